/*
 * This Dagger factory builds the Room AppDatabase through AppModule. On each get it first resolves
 * a Context from the injected provider, then passes it to provideRoomDatabase. Opening the
 * database once relies on the component's scoping, because this factory creates a fresh result per
 * call.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules;

import android.content.Context;
import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRoomDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRoomDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context comes from its provider at call time, so the factory never stores a Context of
    // its own.
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideRoomDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  /**
   * A null database from the module throws NullPointerException.
   */
  public static AppDatabase provideRoomDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
  }
}
