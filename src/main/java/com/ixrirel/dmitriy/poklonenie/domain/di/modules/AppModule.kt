/*
 * Supplies app-wide infrastructure objects to Hilt: the Room database, a private SharedPreferences
 * file, Firebase service instances, the cloud messaging service and a network manager. Every
 * provider except provideNetworkManager is @Singleton, so one instance is shared by everyone who
 * injects it.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.ixrirel.dmitriy.poklonenie.domain.manager.NetworkManager
import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase
import com.ixrirel.dmitriy.poklonenie.presentation.feature.cloud_messages.CloudMessagesService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
     * version changes without a migration, so locally stored data is lost on such upgrades.
     */
    @Singleton
    @Provides
    fun provideRoomDatabase(@ApplicationContext context: Context) =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * All callers share one SharedPreferences file named provodnikSp, which only this app can
     * read.
     */
    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("provodnikSp", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideFirebaseFirestore(): FirebaseFirestore = Firebase.firestore

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseStorage(): FirebaseStorage = Firebase.storage

    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    @Provides
    @Singleton
    fun provideCloudMessagingService() = CloudMessagesService()

    @Provides
    @Singleton
    fun provideAuthUI(): AuthUI = AuthUI.getInstance()

    /**
     * This provider is unscoped, so each injection point receives a new NetworkManager bound to
     * the application context.
     */
    @Provides
    fun provideNetworkManager(
        @ApplicationContext context: Context
    ): NetworkManager = NetworkManager(context)

}
