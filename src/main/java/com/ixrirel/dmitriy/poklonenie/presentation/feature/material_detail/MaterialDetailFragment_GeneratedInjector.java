/*
 * Declares the single method that injects dependencies into the material detail fragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail;

public interface MaterialDetailFragment_GeneratedInjector {
  void injectMaterialDetailFragment(MaterialDetailFragment materialDetailFragment);
}
