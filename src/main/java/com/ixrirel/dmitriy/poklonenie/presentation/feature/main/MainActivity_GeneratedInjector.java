/*
 * Declares the single method that injects dependencies into the main activity.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
