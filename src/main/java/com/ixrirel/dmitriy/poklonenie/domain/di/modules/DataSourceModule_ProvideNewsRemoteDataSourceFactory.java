/*
 * This Dagger factory turns FirebaseFirestore into a NewsRemoteDataSource. On each get it asks the
 * Firestore provider for an instance and passes it to
 * DataSourceModule.provideNewsRemoteDataSource. It stores only the provider, because the module is
 * a Kotlin object reached through INSTANCE.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NewsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideNewsRemoteDataSourceFactory implements Factory<NewsRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public DataSourceModule_ProvideNewsRemoteDataSourceFactory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public NewsRemoteDataSource get() {
    // No result is cached here, so each call yields whatever the module builds from the current
    // Firestore.
    return provideNewsRemoteDataSource(firebaseFirestoreProvider.get());
  }

  public static DataSourceModule_ProvideNewsRemoteDataSourceFactory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new DataSourceModule_ProvideNewsRemoteDataSourceFactory(firebaseFirestoreProvider);
  }

  public static NewsRemoteDataSource provideNewsRemoteDataSource(
      FirebaseFirestore firebaseFirestore) {
    // A null from the module throws NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideNewsRemoteDataSource(firebaseFirestore));
  }
}
