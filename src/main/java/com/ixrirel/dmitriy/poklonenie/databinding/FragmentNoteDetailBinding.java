/*
 * Builds the note detail screen and exposes its text input, save button and toolbar as typed
 * fields on one immutable holder. The inflate overloads create the tree and pass it to bind. bind
 * checks each required child in a fixed order and wraps the included toolbar in a ToolbarBinding.
 * The root must be a ConstraintLayout, and a missing child stops binding with an exception naming
 * its id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  /**
   * The same view object as rootView, reached through its own field name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Binding of the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  private FragmentNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText, @NonNull ConstraintLayout rootLayout,
      @NonNull FloatingActionButton saveButton, @NonNull TextInputLayout textInputLayout,
      @NonNull ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.textInputLayout = textInputLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      // Looks only among the root's descendants. A null result means the layout lacks this id or
      // the view there has no such id.
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of the wrong type throws ClassCastException
      // even if later children are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_button;
      FloatingActionButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The included toolbar root is found as a plain View. ToolbarBinding.bind then resolves its
      // inner views and can throw for its own missing ids.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new FragmentNoteDetailBinding((ConstraintLayout) rootView, editText, rootLayout,
          saveButton, textInputLayout, binding_toolbarLayout);
    }
    // Turns the id of the first failed lookup into its full resource name, e.g. one ending in
    // id/save_button when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
