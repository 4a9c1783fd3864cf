/*
 * Binds the browser and song detail configuration managers to their implementations. As an
 * abstract class holding only abstract @Binds methods, the module is never instantiated, and the
 * bindings carry no scope.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules

import com.ixrirel.dmitriy.poklonenie.domain.manager.BrowserManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.SongDetailConfigurationManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.BrowserManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.SongDetailConfigurationManagerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelLifecycleModule {

    @Binds
    abstract fun bindBrowserManager(
        impl: BrowserManagerImpl
    ): BrowserManager

    @Binds
    abstract fun bindSongDetailConfigurationManager(
        impl: SongDetailConfigurationManagerImpl
    ): SongDetailConfigurationManager
}
