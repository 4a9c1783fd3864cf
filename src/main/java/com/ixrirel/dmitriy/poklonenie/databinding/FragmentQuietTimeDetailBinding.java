/*
 * Binds the fragment_quiet_time_detail layout, whose CoordinatorLayout root holds an app bar with
 * a collapsing toolbar, a nested scroll area with a text view and a text input layout, and a
 * floating save button. Callers inflate through an inflate overload or hand an existing view to
 * bind, and both paths meet in bind. bind finds the children by ID, takes the root itself as
 * rootLayout, and throws with the name of the first missing child. A successful result therefore
 * holds every view, and rootLayout and getRoot return the same object.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentQuietTimeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView quietTimeText;

  /**
   * Same object as the root returned by getRoot; bind fills both from the one view passed to it.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private FragmentQuietTimeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView quietTimeText, @NonNull CoordinatorLayout rootLayout,
      @NonNull FloatingActionButton saveButton, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.nestedScroll = nestedScroll;
    this.quietTimeText = quietTimeText;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuietTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuietTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater. Passing true here would make inflate return
    // the parent instead of the CoordinatorLayout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_quiet_time_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuietTimeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so the break that leaves this block always carries the ID of
    // the first child not found. Children are checked in this order: appbar_layout, nested_scroll,
    // quiet_time_text, save_button, text_input_layout, toolbar, toolbar_layout.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.quiet_time_text;
      TextView quietTimeText = ViewBindings.findChildViewById(rootView, id);
      if (quietTimeText == null) {
        break missingId;
      }

      // The root is not searched for, because the lookups scan only the root's children. It is
      // cast instead, and a root that is not a CoordinatorLayout throws ClassCastException here,
      // before save_button is even checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FragmentQuietTimeDetailBinding((CoordinatorLayout) rootView, appbarLayout,
          nestedScroll, quietTimeText, rootLayout, saveButton, textInputLayout, toolbar,
          toolbarLayout);
    }
    // Example: if every view up to save_button is found but text_input_layout is not, id holds
    // R.id.text_input_layout, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
