/*
 * Supplies a UserRemoteDataSource to the dependency graph. On each call, get() takes a
 * FirebaseFirestore from the stored provider and passes it to the static provide method, which
 * delegates to DataSourceModule.INSTANCE. The constructor and create only keep the provider, so
 * the Firestore instance is looked up lazily.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideUserRemoteDataSourceFactory implements Factory<UserRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public DataSourceModule_ProvideUserRemoteDataSourceFactory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    return provideUserRemoteDataSource(firebaseFirestoreProvider.get());
  }

  public static DataSourceModule_ProvideUserRemoteDataSourceFactory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new DataSourceModule_ProvideUserRemoteDataSourceFactory(firebaseFirestoreProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method yields null, so a
   * null data source never reaches the caller.
   */
  public static UserRemoteDataSource provideUserRemoteDataSource(
      FirebaseFirestore firebaseFirestore) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserRemoteDataSource(firebaseFirestore));
  }
}
