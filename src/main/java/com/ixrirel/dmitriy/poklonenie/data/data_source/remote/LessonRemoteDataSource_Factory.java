/*
 * Makes LessonRemoteDataSource objects from a FirebaseFirestore instance. The Firestore provider
 * captured at construction is queried on each get. The value it returns goes through newInstance,
 * which directly constructs the data source.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LessonRemoteDataSource_Factory implements Factory<LessonRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public LessonRemoteDataSource_Factory(Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  // No instance is retained between calls; every get builds another LessonRemoteDataSource.
  @Override
  public LessonRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static LessonRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new LessonRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  public static LessonRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new LessonRemoteDataSource(firebaseFirestore);
  }
}
