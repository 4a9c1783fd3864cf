/*
 * Supplies a QuestionnairesRemoteDataSource to the injection graph. The constructor and create
 * only store the FirebaseFirestore provider, so nothing is built when the factory is made. Each
 * get call pulls a Firestore instance from that provider and passes it to
 * DataSourceModule.INSTANCE. This class caches nothing, so every get calls the module again.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuestionnairesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideQuestionnairesRemoteDataSourceFactory implements Factory<QuestionnairesRemoteDataSource> {
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public DataSourceModule_ProvideQuestionnairesRemoteDataSourceFactory(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public QuestionnairesRemoteDataSource get() {
    return provideQuestionnairesRemoteDataSource(firebaseFirestoreProvider.get());
  }

  public static DataSourceModule_ProvideQuestionnairesRemoteDataSourceFactory create(
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new DataSourceModule_ProvideQuestionnairesRemoteDataSourceFactory(firebaseFirestoreProvider);
  }

  public static QuestionnairesRemoteDataSource provideQuestionnairesRemoteDataSource(
      FirebaseFirestore firebaseFirestore) {
    // checkNotNullFromProvides throws if the module returns null, so a null data source never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideQuestionnairesRemoteDataSource(firebaseFirestore));
  }
}
