/*
 * Yields PrayerNotebookRemoteDatasource objects constructed from FirebaseFirestore. Either create
 * or the constructor stores the Firestore provider. get obtains an instance from that provider and
 * hands it to newInstance, which builds the data source directly.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrayerNotebookRemoteDatasource_Factory implements Factory<PrayerNotebookRemoteDatasource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public PrayerNotebookRemoteDatasource_Factory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  // Each invocation constructs another PrayerNotebookRemoteDatasource; the factory itself holds
  // only the provider, never a built object.
  @Override
  public PrayerNotebookRemoteDatasource get() {
    return newInstance(firebaseFirestoreProvider.get());
  }

  public static PrayerNotebookRemoteDatasource_Factory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new PrayerNotebookRemoteDatasource_Factory(firebaseFirestoreProvider);
  }

  public static PrayerNotebookRemoteDatasource newInstance(FirebaseFirestore firebaseFirestore) {
    return new PrayerNotebookRemoteDatasource(firebaseFirestore);
  }
}
