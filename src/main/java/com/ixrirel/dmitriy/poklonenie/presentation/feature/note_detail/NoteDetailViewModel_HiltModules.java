/*
 * Registers NoteDetailViewModel with Hilt through two Dagger modules keyed by the same fully
 * qualified class name string.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoteDetailViewModel_HiltModules {
  private NoteDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds NoteDetailViewModel to the ViewModel map under its class name. The key must match the
     * string KeyModule adds below.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailViewModel")
    public abstract ViewModel binds(NoteDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the identical class name to the key set, and it must stay in step with the
     * StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailViewModel";
    }
  }
}
