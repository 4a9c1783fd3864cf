/*
 * Maps the views of the fragment_fullscreen_image layout onto typed fields: a close button, a
 * counter card with its text and an ExtendedViewPager. The inflate methods build the tree and hand
 * its root to bind. bind looks up each child by id and throws with the resource name of the first
 * absent one; otherwise it passes the views to the private constructor.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrirel.dmitriy.poklonenie.R;
import com.ixrirel.dmitriy.poklonenie.presentation.common.ExtendedViewPager;

public final class FragmentFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final CardView counterField;

  @NonNull
  public final TextView fullscreenImageCounterTextView;

  /**
   * Typed as ExtendedViewPager, so the view with this id in the layout must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ExtendedViewPager fullscreenImageViewPager;

  @NonNull
  public final FrameLayout rootLayout;

  private FragmentFullscreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton closeButton, @NonNull CardView counterField,
      @NonNull TextView fullscreenImageCounterTextView,
      @NonNull ExtendedViewPager fullscreenImageViewPager, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.counterField = counterField;
    this.fullscreenImageCounterTextView = fullscreenImageCounterTextView;
    this.fullscreenImageViewPager = fullscreenImageViewPager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached; parent, when given, supplies layout params and is added to only
    // when attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.fragment_fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands on the throw below with id still set. For example, a layout
    // lacking counter_field fails after close_button is found, with id equal to
    // R.id.counter_field.
    missingId: {
      id = R.id.close_button;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counter_field;
      CardView counterField = ViewBindings.findChildViewById(rootView, id);
      if (counterField == null) {
        break missingId;
      }

      id = R.id.fullscreen_image_counter_text_view;
      TextView fullscreenImageCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImageCounterTextView == null) {
        break missingId;
      }

      id = R.id.fullscreen_image_view_pager;
      ExtendedViewPager fullscreenImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImageViewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a FrameLayout root, and
      // rootLayout is the same object as rootView.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new FragmentFullscreenImageBinding((FrameLayout) rootView, closeButton, counterField,
          fullscreenImageCounterTextView, fullscreenImageViewPager, rootLayout);
    }
    // Resolves the id of the failed lookup to its resource name, which the NullPointerException
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
