/*
 * Constructs NewsRemoteDataSource objects that take a FirebaseFirestore instance. A Firestore
 * provider kept in the factory is read on each get. The obtained instance is passed to
 * newInstance, which calls the data source constructor.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsRemoteDataSource_Factory implements Factory<NewsRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public NewsRemoteDataSource_Factory(Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  // Returns a freshly constructed data source per call; this class keeps no single shared
  // instance.
  @Override
  public NewsRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static NewsRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new NewsRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  public static NewsRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new NewsRemoteDataSource(firebaseFirestore);
  }
}
