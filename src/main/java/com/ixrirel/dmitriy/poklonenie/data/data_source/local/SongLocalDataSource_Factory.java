/*
 * Produces SongLocalDataSource instances. A stored AppDatabase provider feeds get, which forwards
 * the database it obtains to newInstance. newInstance wraps the data source constructor so a
 * database in hand can be used without a provider.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.local;

import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongLocalDataSource_Factory implements Factory<SongLocalDataSource> {
  private final Provider<AppDatabase> databaseProvider;

  public SongLocalDataSource_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  // Each call yields a separate data source object, even if the provider hands back the same
  // database.
  @Override
  public SongLocalDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static SongLocalDataSource_Factory create(Provider<AppDatabase> databaseProvider) {
    return new SongLocalDataSource_Factory(databaseProvider);
  }

  public static SongLocalDataSource newInstance(AppDatabase database) {
    return new SongLocalDataSource(database);
  }
}
