/*
 * Declares how Hilt builds each data source. Every remote one wraps the shared FirebaseFirestore,
 * and the two local ones wrap the Room AppDatabase, both of which come from AppModule. None of
 * these providers is scoped, so every injection gets a fresh wrapper around the same underlying
 * singleton.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules

import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.data.data_source.local.FavoriteSongDataLocalDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.local.SongLocalDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.ConfigurationRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.LessonRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NewsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.NotebookRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.PrayerNotebookRemoteDatasource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuestionnairesRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.SongRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase
import dagger.Module
import dagger.Provides

/**
 * This is an object module, so Dagger calls these providers statically without creating a module
 * instance.
 */
@Module
object DataSourceModule {
    /**
     * Each call builds a new NewsRemoteDataSource, so state kept inside one instance is not seen
     * by another injection site.
     */
    @Provides
    fun provideNewsRemoteDataSource(
        firebaseFirestore: FirebaseFirestore
    ): NewsRemoteDataSource = NewsRemoteDataSource(firebaseFirestore)

    @Provides
    fun provideUserRemoteDataSource(
        firebaseFirestore: FirebaseFirestore
    ): UserRemoteDataSource = UserRemoteDataSource(firebaseFirestore)

    @Provides
    fun provideLessonDataSource(
        firebaseFirestore: FirebaseFirestore
    ): LessonRemoteDataSource = LessonRemoteDataSource(firebaseFirestore)

    @Provides
    fun provideSongRemoteDataSource(
        firebaseFirestore: FirebaseFirestore
    ): SongRemoteDataSource = SongRemoteDataSource(firebaseFirestore)


    /**
     * Local sources reach the database passed in here. Because AppDatabase is a singleton, all of
     * them read and write the same database file.
     */
    @Provides
    fun provideSongLocalDataSource(
        appDatabase: AppDatabase
    ): SongLocalDataSource = SongLocalDataSource(appDatabase)

    @Provides
    fun provideSFavoriteSongDataLocalDataSource(
        appDatabase: AppDatabase
    ): FavoriteSongDataLocalDataSource = FavoriteSongDataLocalDataSource(appDatabase)


    /**
     * The notebook and prayer notebook sources are separate types built from the same Firestore
     * client, so each holds its own wrapper.
     */
    @Provides
    fun provideNotebookDataSource(
        firebaseFirestore: FirebaseFirestore
    ): NotebookRemoteDataSource = NotebookRemoteDataSource(firebaseFirestore)

    @Provides
    fun providePrayerNotebookDataSource(
        firebaseFirestore: FirebaseFirestore
    ): PrayerNotebookRemoteDatasource = PrayerNotebookRemoteDatasource(firebaseFirestore)

    /**
     * Dagger matches bindings by return type only, so the function name has no effect. This
     * provider is what satisfies any request for MaterialsRemoteDataSource.
     */
    @Provides
    fun provideSeminarRemoteDataSource(
        firebaseFirestore: FirebaseFirestore
    ): MaterialsRemoteDataSource = MaterialsRemoteDataSource(firebaseFirestore)

    @Provides
    fun provideQuestionnairesRemoteDataSource(
        firebaseFirestore: FirebaseFirestore
    ): QuestionnairesRemoteDataSource = QuestionnairesRemoteDataSource(firebaseFirestore)

    @Provides
    fun provideConfigurationRemoteDataSource(
        firebaseFirestore: FirebaseFirestore
    ): ConfigurationRemoteDataSource = ConfigurationRemoteDataSource(firebaseFirestore)

}
