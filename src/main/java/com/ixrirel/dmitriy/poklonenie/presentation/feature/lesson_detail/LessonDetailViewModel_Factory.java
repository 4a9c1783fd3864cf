/*
 * Builds LessonDetailViewModel instances for Dagger. It keeps a provider of PdfManager and
 * resolves it on each request, handing the result to the constructor.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail;

import com.ixrirel.dmitriy.poklonenie.domain.manager.PdfManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonDetailViewModel_Factory implements Factory<LessonDetailViewModel> {
  /**
   * This is resolved lazily in get(), not when the factory is built.
   */
  private final Provider<PdfManager> pdfManagerProvider;

  public LessonDetailViewModel_Factory(Provider<PdfManager> pdfManagerProvider) {
    this.pdfManagerProvider = pdfManagerProvider;
  }

  @Override
  public LessonDetailViewModel get() {
    // A new ViewModel comes back each time. Whether PdfManager is reused depends on the provider's
    // scope.
    return newInstance(pdfManagerProvider.get());
  }

  public static LessonDetailViewModel_Factory create(Provider<PdfManager> pdfManagerProvider) {
    return new LessonDetailViewModel_Factory(pdfManagerProvider);
  }

  /**
   * Builds the ViewModel directly from a supplied manager, and get() delegates here.
   */
  public static LessonDetailViewModel newInstance(PdfManager pdfManager) {
    return new LessonDetailViewModel(pdfManager);
  }
}
