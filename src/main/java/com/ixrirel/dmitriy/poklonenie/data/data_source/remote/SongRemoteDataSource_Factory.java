/*
 * Produces SongRemoteDataSource objects backed by FirebaseFirestore. The factory keeps a single
 * Firestore provider from its construction. get resolves it and hands the instance to newInstance,
 * which invokes the data source constructor.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SongRemoteDataSource_Factory implements Factory<SongRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public SongRemoteDataSource_Factory(Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  // A fresh SongRemoteDataSource is returned per call, so repeated requests do not share one
  // object.
  @Override
  public SongRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static SongRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new SongRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  public static SongRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new SongRemoteDataSource(firebaseFirestore);
  }
}
