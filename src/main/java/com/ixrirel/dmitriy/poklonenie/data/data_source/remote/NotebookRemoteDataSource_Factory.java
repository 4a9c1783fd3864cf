/*
 * Provides NotebookRemoteDataSource objects built over FirebaseFirestore. The factory holds one
 * Firestore provider set at creation. get resolves it and routes the instance through newInstance,
 * which performs the actual constructor call.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotebookRemoteDataSource_Factory implements Factory<NotebookRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public NotebookRemoteDataSource_Factory(Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  // Because a new object is made here on every request, any shared notebook state must live
  // outside the data source instances.
  @Override
  public NotebookRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static NotebookRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new NotebookRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  public static NotebookRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new NotebookRemoteDataSource(firebaseFirestore);
  }
}
