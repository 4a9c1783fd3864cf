/*
 * Declares the single method through which dependencies are injected into a lessons fragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list;

public interface LessonsFragment_GeneratedInjector {
  void injectLessonsFragment(LessonsFragment lessonsFragment);
}
