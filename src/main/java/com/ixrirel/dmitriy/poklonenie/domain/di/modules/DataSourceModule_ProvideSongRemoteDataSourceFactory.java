/*
 * Supplies a SongRemoteDataSource to the dependency graph. On each call, get() takes a
 * FirebaseFirestore from the stored provider and hands it to the static provide method, which
 * delegates to DataSourceModule.INSTANCE. The constructor and create only store the provider;
 * nothing is resolved until get() runs.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.SongRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideSongRemoteDataSourceFactory implements Factory<SongRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public DataSourceModule_ProvideSongRemoteDataSourceFactory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public SongRemoteDataSource get() {
    return provideSongRemoteDataSource(firebaseFirestoreProvider.get());
  }

  public static DataSourceModule_ProvideSongRemoteDataSourceFactory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new DataSourceModule_ProvideSongRemoteDataSourceFactory(firebaseFirestoreProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
   * returns null, so callers of get() never receive a null source.
   */
  public static SongRemoteDataSource provideSongRemoteDataSource(
      FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSongRemoteDataSource(firebaseFirestore));
  }
}
