/*
 * Gives typed access to layout_error. inflate builds the layout and passes its root to bind, which
 * finds the animation view and the retry button by id. If both exist, the binding stores them and
 * passes the LinearLayout root twice: once as rootView for getRoot and once as the public
 * rootLayout. Otherwise a NullPointerException names the first missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Binding for the shared error layout: an animation and a retry button in a LinearLayout root.
 */
public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  /**
   * The binding sets no listener on this button, so any click behaviour comes from the code that
   * holds the binding.
   */
  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout rootLayout;

  private LayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animView,
      @NonNull MaterialButton retryButton,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.animView = animView;
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The view is added to it below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Both root arguments are the same cast view, so rootLayout and getRoot() are the same
      // object. A root that is not a LinearLayout throws ClassCastException.
      return new LayoutErrorBinding((LinearLayout) rootView, animView, retryButton, (LinearLayout) rootView);
    }
    // id still holds the lookup that failed, for example retry_button when only anim_view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
