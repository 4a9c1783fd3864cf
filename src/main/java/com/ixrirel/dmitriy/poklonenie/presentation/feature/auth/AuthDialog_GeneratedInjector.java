/*
 * Declares the method through which the auth dialog receives its injected dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.auth;

public interface AuthDialog_GeneratedInjector {
  void injectAuthDialog(AuthDialog authDialog);
}
