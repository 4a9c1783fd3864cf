/*
 * Supplies, through Dagger's Factory interface, the String returned by
 * NoteDetailViewModel_HiltModules.KeyModule.provide, null-checked, using one shared factory
 * instance.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Nothing is cached: each get runs provide again.
    return provide();
  }

  public static NoteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is shared. The holder class creates it on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the @Provides method returns null, instead of passing null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(NoteDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises InstanceHolder once and under its own lock, so INSTANCE needs no further
     * synchronisation.
     */
    private static final NoteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
