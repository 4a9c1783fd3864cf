/*
 * Declares the method through which the administration fragment receives its injected
 * dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration;

public interface AdministrationFragment_GeneratedInjector {
  void injectAdministrationFragment(AdministrationFragment administrationFragment);
}
