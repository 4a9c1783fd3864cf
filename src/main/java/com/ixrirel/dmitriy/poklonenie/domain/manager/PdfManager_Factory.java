/*
 * Builds a PdfManager from a Context. get() fetches the Context from its provider on each call and
 * hands it to newInstance, which calls the constructor, so every get() returns a new PdfManager.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfManager_Factory implements Factory<PdfManager> {
  private final Provider<Context> contextProvider;

  public PdfManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfManager get() {
    return newInstance(contextProvider.get());
  }

  public static PdfManager_Factory create(Provider<Context> contextProvider) {
    return new PdfManager_Factory(contextProvider);
  }

  public static PdfManager newInstance(Context context) {
    return new PdfManager(context);
  }
}
