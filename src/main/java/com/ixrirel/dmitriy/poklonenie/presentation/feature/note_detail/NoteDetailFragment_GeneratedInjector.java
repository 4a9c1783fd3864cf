/*
 * Declares the method Dagger calls to inject dependencies into a NoteDetailFragment.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail;

public interface NoteDetailFragment_GeneratedInjector {
  void injectNoteDetailFragment(NoteDetailFragment noteDetailFragment);
}
