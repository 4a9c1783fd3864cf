/*
 * Binds five use case interfaces to their implementations. No binding is scoped, so each injection
 * point may get its own instance, while shared use cases such as DayNightUseCase are bound in
 * SingletonModule.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules

import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetAllSongThemeUseCase
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import com.ixrirel.dmitriy.poklonenie.domain.use_case.IsFirstEnterForAppUseCase
import com.ixrirel.dmitriy.poklonenie.domain.use_case.NetworkConnectivityUseCase
import com.ixrirel.dmitriy.poklonenie.domain.use_case.PrayerNotebookTeachUseCase
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetAllSongThemeUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetStringFromResourcesUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.IsFirstEnterForAppUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.NetworkConnectivityUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.PrayerNotebookTeachUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface UseCaseModule {

    @Binds
    fun bindIsFirstEnterForAppUseCase(
        impl: IsFirstEnterForAppUseCaseImpl
    ): IsFirstEnterForAppUseCase

    @Binds
    fun bindPrayerNotebookTeachUseCase(
        impl: PrayerNotebookTeachUseCaseImpl
    ): PrayerNotebookTeachUseCase

    /**
     * The binding is resolved by the GetAllSongThemeUseCase return type, not by the method name.
     */
    @Binds
    fun bindGetSongThemeUseCase(
        impl: GetAllSongThemeUseCaseImpl
    ): GetAllSongThemeUseCase

    @Binds
    fun bindNetworkConnectivityUseCase(
        impl: NetworkConnectivityUseCaseImpl
    ): NetworkConnectivityUseCase

    @Binds
    fun bindGetStringFromResourcesUseCase(
        impl: GetStringFromResourcesUseCaseImpl
    ): GetStringFromResourcesUseCase
}
