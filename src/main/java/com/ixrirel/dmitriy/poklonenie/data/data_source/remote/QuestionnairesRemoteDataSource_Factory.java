/*
 * Creates QuestionnairesRemoteDataSource objects for a given FirebaseFirestore. The Firestore
 * provider supplied at creation is kept as the only state. get fetches from it and forwards the
 * instance to newInstance, where the constructor runs.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnairesRemoteDataSource_Factory implements Factory<QuestionnairesRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public QuestionnairesRemoteDataSource_Factory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  // Calling this twice gives two separate data source objects, since nothing is memoized in the
  // factory.
  @Override
  public QuestionnairesRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static QuestionnairesRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new QuestionnairesRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  public static QuestionnairesRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new QuestionnairesRemoteDataSource(firebaseFirestore);
  }
}
