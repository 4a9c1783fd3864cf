/*
 * Supplies the UserRemoteDataSource that MainPresenter receives through field injection. A stored
 * FirebaseFirestore provider is read on each get, and the instance goes to newInstance, which
 * calls the data source constructor.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public UserRemoteDataSource_Factory(Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  // Every call builds a new data source; this factory keeps no built instance between calls.
  @Override
  public UserRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static UserRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new UserRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  public static UserRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new UserRemoteDataSource(firebaseFirestore);
  }
}
