/*
 * Declares the method through which the choose-course fragment receives its injected dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course;

public interface ChooseCourseFragment_GeneratedInjector {
  void injectChooseCourseFragment(ChooseCourseFragment chooseCourseFragment);
}
