/*
 * Declares one method that takes a PrayerNotebookFragment so its dependencies can be injected into
 * it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook;

public interface PrayerNotebookFragment_GeneratedInjector {
  void injectPrayerNotebookFragment(PrayerNotebookFragment prayerNotebookFragment);
}
