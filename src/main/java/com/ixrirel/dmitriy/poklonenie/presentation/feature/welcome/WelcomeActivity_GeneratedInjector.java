/*
 * Declares the entry point that receives a WelcomeActivity so its injected members can be filled
 * in.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
