/*
 * Binds the app's long-lived repositories, managers and use cases to their implementations. Each
 * binding is @Singleton, so within the component that installs this module every injector receives
 * the same instance, and any state an implementation holds is shared across screens. Dagger must
 * be able to build each Impl type, for example from an @Inject constructor.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules

import com.ixrirel.dmitriy.poklonenie.data.repository.ConfigRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.NotebookRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.PrayerNotebookRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.QuietTimeRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.ConfigRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.FavoritesSongRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.NotebookRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.PrayerNotebookRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.QuietTimeRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.SongRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.UserRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.AuthManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.CourseManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.AuthManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.CourseManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.PlayerManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.DayNightUseCase
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.DayNightUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersManager
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersManagerImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface SingletonModule {

    @Singleton
    @Binds
    fun bindSongRepository(
        impl: SongRepositoryImpl
    ): SongRepository

    @Singleton
    @Binds
    fun bindAuthManager(
        impl: AuthManagerImpl
    ): AuthManager

    @Singleton
    @Binds
    fun bindUserRepository(
        impl: UserRepositoryImpl
    ): UserRepository

    @Singleton
    @Binds
    fun bindQuietTimeRepository(
        impl: QuietTimeRepositoryImpl
    ): QuietTimeRepository

    @Singleton
    @Binds
    fun bindPlayerManager(
        impl: PlayerManagerImpl
    ): PlayerManager

    @Singleton
    @Binds
    fun bindCourseManager(
        impl: CourseManagerImpl
    ): CourseManager

    @Singleton
    @Binds
    fun bindPrayerNotebookRepository(
        impl: PrayerNotebookRepositoryImpl
    ): PrayerNotebookRepository

    @Singleton
    @Binds
    fun bindNotebookRepository(
        impl: NotebookRepositoryImpl
    ): NotebookRepository

    /**
     * SongFiltersManager lives in the presentation package but is still held app-wide here, so any
     * state it keeps is seen by every screen that injects it.
     */
    @Singleton
    @Binds
    fun bindSongFiltersManager(
        impl: SongFiltersManagerImpl
    ): SongFiltersManager

    @Singleton
    @Binds
    fun bindFavoritesSongRepository(
        impl: FavoritesSongRepositoryImpl,
    ): FavoritesSongRepository

    /**
     * This is the DayNightUseCase injected into ProvodnikApplication, so the theme read at startup
     * comes from the same instance used elsewhere in the app.
     */
    @Singleton
    @Binds
    fun bindDayNightUseCase(
        impl: DayNightUseCaseImpl
    ): DayNightUseCase

    @Singleton
    @Binds
    fun bindConfigRepository(
        impl: ConfigRepositoryImpl
    ): ConfigRepository

}
