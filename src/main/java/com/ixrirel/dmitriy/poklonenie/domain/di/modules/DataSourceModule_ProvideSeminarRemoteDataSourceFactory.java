/*
 * Supplies a MaterialsRemoteDataSource, built by the module's provideSeminarRemoteDataSource, from
 * a FirebaseFirestore taken from the stored provider. Making the factory creates nothing. Every
 * get fetches the Firestore instance and calls the module anew, and this class keeps no data
 * source between calls.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideSeminarRemoteDataSourceFactory implements Factory<MaterialsRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public DataSourceModule_ProvideSeminarRemoteDataSourceFactory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public MaterialsRemoteDataSource get() {
    return provideSeminarRemoteDataSource(firebaseFirestoreProvider.get());
  }

  public static DataSourceModule_ProvideSeminarRemoteDataSourceFactory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new DataSourceModule_ProvideSeminarRemoteDataSourceFactory(firebaseFirestoreProvider);
  }

  public static MaterialsRemoteDataSource provideSeminarRemoteDataSource(
      FirebaseFirestore firebaseFirestore) {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSeminarRemoteDataSource(firebaseFirestore));
  }
}
