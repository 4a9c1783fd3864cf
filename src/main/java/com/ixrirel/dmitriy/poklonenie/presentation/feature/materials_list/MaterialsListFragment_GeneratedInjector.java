/*
 * Declares the method Dagger calls to inject dependencies into a MaterialsListFragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list;

public interface MaterialsListFragment_GeneratedInjector {
  void injectMaterialsListFragment(MaterialsListFragment materialsListFragment);
}
