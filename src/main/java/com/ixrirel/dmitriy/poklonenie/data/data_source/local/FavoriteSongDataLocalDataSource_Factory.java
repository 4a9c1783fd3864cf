/*
 * Creates FavoriteSongDataLocalDataSource objects backed by an AppDatabase. The database provider
 * given to create or the constructor is kept. get asks that provider for a database and passes it
 * to newInstance, which calls the data source constructor.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.local;

import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteSongDataLocalDataSource_Factory implements Factory<FavoriteSongDataLocalDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public FavoriteSongDataLocalDataSource_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // A new data source is built on every call; any reuse must come from how this factory is bound,
  // not from here.
  @Override
  public FavoriteSongDataLocalDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static FavoriteSongDataLocalDataSource_Factory create(
      Provider<AppDatabase> databaseProvider) {
    return new FavoriteSongDataLocalDataSource_Factory(databaseProvider);
  }

  public static FavoriteSongDataLocalDataSource newInstance(AppDatabase database) {
    return new FavoriteSongDataLocalDataSource(database);
  }
}
