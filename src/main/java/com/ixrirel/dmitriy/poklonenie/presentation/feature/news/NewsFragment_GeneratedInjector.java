/*
 * Declares the method Dagger calls to inject dependencies into a NewsFragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
