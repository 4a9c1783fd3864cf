/*
 * Declares the method through which the lesson detail fragment receives its injected dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail;

public interface LessonDetailFragment_GeneratedInjector {
  void injectLessonDetailFragment(LessonDetailFragment lessonDetailFragment);
}
