/*
 * Declares the method through which an EditProfileFragment receives its injected dependencies.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
