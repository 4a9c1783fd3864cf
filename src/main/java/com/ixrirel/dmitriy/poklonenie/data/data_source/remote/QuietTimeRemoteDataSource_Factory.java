/*
 * Builds QuietTimeRemoteDataSource objects on top of FirebaseFirestore. A Firestore provider is
 * stored once, at creation through create or the constructor. get asks it for an instance and
 * passes that to newInstance to construct the data source.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuietTimeRemoteDataSource_Factory implements Factory<QuietTimeRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public QuietTimeRemoteDataSource_Factory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public QuietTimeRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static QuietTimeRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new QuietTimeRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  // Lets callers holding a Firestore instance skip the provider and construct the data source
  // directly.
  public static QuietTimeRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new QuietTimeRemoteDataSource(firebaseFirestore);
  }
}
