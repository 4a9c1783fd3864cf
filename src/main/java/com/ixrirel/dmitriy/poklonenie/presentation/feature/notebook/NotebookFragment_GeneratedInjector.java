/*
 * Declares one method that takes a NotebookFragment so its dependencies can be injected into it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook;

public interface NotebookFragment_GeneratedInjector {
  void injectNotebookFragment(NotebookFragment notebookFragment);
}
