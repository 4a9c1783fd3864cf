/*
 * Gives typed access to one welcome slide. inflate builds item_welcome and hands the root to bind,
 * which looks up six child views in a fixed order. The first id not found stops the lookups, and a
 * NullPointerException reports it by resource name. Otherwise all six views and the LinearLayout
 * root are stored in final fields, through which callers fill the slide, and the slide is attached
 * via getRoot.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Binding for item_welcome, one slide of the welcome screen.
 */
public final class ItemWelcomeBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. Unlike the error, progress and user-status bindings,
   * this class has no rootLayout field that mirrors it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout imageViewRootLayout;

  @NonNull
  public final TextView titleField;

  /**
   * The constructor is private and only bind calls it, so every field holds a view that was found
   * in the tree.
   */
  private ItemWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull LottieAnimationView animationView, @NonNull TextView descriptionField,
      @NonNull ImageView imageView, @NonNull FrameLayout imageViewRootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.descriptionField = descriptionField;
    this.imageView = imageView;
    this.imageViewRootLayout = imageViewRootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are built from the root's layout attributes until the view is
   * added somewhere.
   */
  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is a separate step. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // If image_view is absent, the first three lookups succeed and the fourth breaks out, so the
    // message names image_view and the later views are never checked.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_root_layout;
      FrameLayout imageViewRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRootLayout == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemWelcomeBinding((LinearLayout) rootView, actionButton, animationView,
          descriptionField, imageView, imageViewRootLayout, titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
