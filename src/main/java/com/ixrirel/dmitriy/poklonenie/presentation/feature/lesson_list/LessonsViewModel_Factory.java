/*
 * Builds a LessonsViewModel from five dependency providers, asking each provider for its value
 * every time get is called. The factory holds only the providers, so one factory can produce many
 * view models. create wraps a set of providers in a new factory. newInstance makes the constructor
 * call from values that are already resolved, so callers that hold the dependencies themselves can
 * skip the providers.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list;

import android.app.Application;

import com.ixrirel.dmitriy.poklonenie.data.repository.LessonRepository;
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository;
import com.ixrirel.dmitriy.poklonenie.domain.manager.CourseManager;
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonsViewModel_Factory implements Factory<LessonsViewModel> {
  /**
   * Providers are stored instead of values so that each dependency is resolved only when a view
   * model is actually built, not when the factory is created.
   */
  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<CourseManager> courseManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MaterialsRepository> materialsRepositoryProvider;

  private final Provider<GetStringFromResourcesUseCase> getStringUseCaseProvider;

  public LessonsViewModel_Factory(Provider<LessonRepository> lessonRepositoryProvider,
      Provider<CourseManager> courseManagerProvider, Provider<Application> applicationProvider,
      Provider<MaterialsRepository> materialsRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringUseCaseProvider) {
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.courseManagerProvider = courseManagerProvider;
    this.applicationProvider = applicationProvider;
    this.materialsRepositoryProvider = materialsRepositoryProvider;
    this.getStringUseCaseProvider = getStringUseCaseProvider;
  }

  @Override
  public LessonsViewModel get() {
    // Providers are resolved left to right in constructor parameter order; if any one of them
    // throws, get fails before the constructor runs and the factory's final fields are left as
    // they were.
    return newInstance(lessonRepositoryProvider.get(), courseManagerProvider.get(), applicationProvider.get(), materialsRepositoryProvider.get(), getStringUseCaseProvider.get());
  }

  public static LessonsViewModel_Factory create(
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<CourseManager> courseManagerProvider, Provider<Application> applicationProvider,
      Provider<MaterialsRepository> materialsRepositoryProvider,
      Provider<GetStringFromResourcesUseCase> getStringUseCaseProvider) {
    // Each call returns a new factory; nothing is cached between factories built from the same
    // providers.
    return new LessonsViewModel_Factory(lessonRepositoryProvider, courseManagerProvider, applicationProvider, materialsRepositoryProvider, getStringUseCaseProvider);
  }

  public static LessonsViewModel newInstance(LessonRepository lessonRepository,
      CourseManager courseManager, Application application,
      MaterialsRepository materialsRepository, GetStringFromResourcesUseCase getStringUseCase) {
    // The argument order must match the LessonsViewModel constructor: lesson repository, course
    // manager, application, materials repository, then string use case.
    return new LessonsViewModel(lessonRepository, courseManager, application, materialsRepository, getStringUseCase);
  }
}
