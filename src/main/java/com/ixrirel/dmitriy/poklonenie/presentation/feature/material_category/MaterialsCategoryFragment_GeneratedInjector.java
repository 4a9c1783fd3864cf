/*
 * Declares the single method that injects dependencies into the materials category fragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category;

public interface MaterialsCategoryFragment_GeneratedInjector {
  void injectMaterialsCategoryFragment(MaterialsCategoryFragment materialsCategoryFragment);
}
