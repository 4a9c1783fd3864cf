/*
 * Declares the method Dagger calls to inject dependencies into a NewsBookmarkFragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark;

public interface NewsBookmarkFragment_GeneratedInjector {
  void injectNewsBookmarkFragment(NewsBookmarkFragment newsBookmarkFragment);
}
