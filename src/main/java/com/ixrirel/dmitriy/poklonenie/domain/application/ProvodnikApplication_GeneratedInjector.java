/*
 * Declares the one method through which SingletonC, the root component, injects the application
 * object.
 */
package com.ixrirel.dmitriy.poklonenie.domain.application;

public interface ProvodnikApplication_GeneratedInjector {
  void injectProvodnikApplication(ProvodnikApplication provodnikApplication);
}
