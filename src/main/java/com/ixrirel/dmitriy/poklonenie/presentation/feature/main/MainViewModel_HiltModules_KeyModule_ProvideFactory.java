/*
 * Supplies the String from MainViewModel_HiltModules.KeyModule.provide to Dagger as a Factory,
 * through a single static path.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every create() call.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        // Delegates to the static provide, so calling it directly or through the Factory gives the
        // same value.
        return provide();
    }

    public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The instance is built when the nested holder class first loads, which happens on the
        // first create call. The JVM initializes that class once, so no lock is needed.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws NullPointerException at once if the module returns null for the key.
        return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
