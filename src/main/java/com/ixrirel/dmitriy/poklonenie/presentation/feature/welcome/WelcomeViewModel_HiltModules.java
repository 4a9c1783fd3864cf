/*
 * Registers WelcomeViewModel with Dagger multibindings in two halves. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings. The two string constants must match exactly, or the key set and
 * the map disagree.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeViewModel_HiltModules {
    private WelcomeViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeViewModel")
        public abstract ViewModel binds(WelcomeViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeViewModel";
        }
    }
}
