/*
 * Supplies ConfigurationRemoteDataSource objects wired to Firestore. create or the constructor
 * stores a FirebaseFirestore provider. get resolves that provider and passes the result to
 * newInstance, the single place where the data source constructor is invoked.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationRemoteDataSource_Factory implements Factory<ConfigurationRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public ConfigurationRemoteDataSource_Factory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  // Nothing is cached, so repeated calls create distinct ConfigurationRemoteDataSource objects
  // over whatever Firestore instance the provider returns.
  @Override
  public ConfigurationRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static ConfigurationRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new ConfigurationRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  public static ConfigurationRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new ConfigurationRemoteDataSource(firebaseFirestore);
  }
}
