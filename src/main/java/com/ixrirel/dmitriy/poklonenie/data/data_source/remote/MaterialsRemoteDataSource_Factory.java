/*
 * Turns a FirebaseFirestore provider into MaterialsRemoteDataSource objects. The provider is saved
 * when the factory is made through create or its constructor. get then pulls a Firestore instance
 * and delegates construction to the static newInstance.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialsRemoteDataSource_Factory implements Factory<MaterialsRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public MaterialsRemoteDataSource_Factory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public MaterialsRemoteDataSource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static MaterialsRemoteDataSource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new MaterialsRemoteDataSource_Factory(firebaseFirestoreProvider);
  }

  // Usable on its own when a Firestore instance is already available, bypassing the stored
  // provider.
  public static MaterialsRemoteDataSource newInstance(FirebaseFirestore firebaseFirestore) {
    return new MaterialsRemoteDataSource(firebaseFirestore);
  }
}
