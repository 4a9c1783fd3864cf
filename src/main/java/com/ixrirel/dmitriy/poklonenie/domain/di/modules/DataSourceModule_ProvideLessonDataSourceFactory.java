/*
 * This Dagger factory creates LessonRemoteDataSource from FirebaseFirestore. Each get resolves
 * Firestore from its provider and passes it to DataSourceModule.provideLessonDataSource. There is
 * no module field, because the module is reached through its static INSTANCE.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.LessonRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideLessonDataSourceFactory implements Factory<LessonRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public DataSourceModule_ProvideLessonDataSourceFactory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public LessonRemoteDataSource get() {
    // Firestore is resolved on every call, so this factory depends on the component's binding for
    // that instance.
    return provideLessonDataSource(firebaseFirestoreProvider.get());
  }

  public static DataSourceModule_ProvideLessonDataSourceFactory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new DataSourceModule_ProvideLessonDataSourceFactory(firebaseFirestoreProvider);
  }

  public static LessonRemoteDataSource provideLessonDataSource(
      FirebaseFirestore firebaseFirestore) {
    // DataSourceModule is a Kotlin object, so its single INSTANCE is called directly. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideLessonDataSource(firebaseFirestore));
  }
}
