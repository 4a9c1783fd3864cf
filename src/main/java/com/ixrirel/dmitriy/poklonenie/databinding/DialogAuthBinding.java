/*
 * Holds typed references to the views of the dialog_auth layout: a FrameLayout root with buttons,
 * text fields, two LinearLayout groups and three LottieAnimationView instances. Both inflate
 * overloads lead into bind, which looks up each required child by id in a fixed order and passes
 * them to the private constructor. An instance therefore exists only once all eleven id lookups
 * and the root cast have succeeded. The fields are final and set once, and rootLayout is the same
 * object that getRoot returns. A layout lacking any of the ids makes bind throw instead of
 * returning a partial binding.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton authButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final LottieAnimationView errorAnimationView;

  @NonNull
  public final TextView errorCancelButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LottieAnimationView progressAnimView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Same object as rootView, taken by casting in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LottieAnimationView successAnimView;

  @NonNull
  public final TextView titleField;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked for null.
   */
  private DialogAuthBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton authButton,
      @NonNull TextView cancelButton, @NonNull TextView descriptionField,
      @NonNull LottieAnimationView errorAnimationView, @NonNull TextView errorCancelButton,
      @NonNull LinearLayout errorLayout, @NonNull LottieAnimationView progressAnimView,
      @NonNull MaterialButton retryButton, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout startLayout, @NonNull LottieAnimationView successAnimView,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.cancelButton = cancelButton;
    this.descriptionField = descriptionField;
    this.errorAnimationView = errorAnimationView;
    this.errorCancelButton = errorCancelButton;
    this.errorLayout = errorLayout;
    this.progressAnimView = progressAnimView;
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
    this.startLayout = startLayout;
    this.successAnimView = successAnimView;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's XML
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the inflater returns the layout root
    // itself rather than parent, which bind needs; parent, when given, still supplies layout
    // params, and the add is done by hand below.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both auth_button and title_field are absent,
      // only auth_button appears in the message.
      id = R.id.auth_button;
      MaterialButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.error_animation_view;
      LottieAnimationView errorAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (errorAnimationView == null) {
        break missingId;
      }

      id = R.id.error_cancel_button;
      TextView errorCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (errorCancelButton == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progress_anim_view;
      LottieAnimationView progressAnimView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root, so rootLayout comes from a
      // cast; a root that is not a FrameLayout throws ClassCastException here, after the first
      // eight lookups have passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.success_anim_view;
      LottieAnimationView successAnimView = ViewBindings.findChildViewById(rootView, id);
      if (successAnimView == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and rootLayout return one
      // object.
      return new DialogAuthBinding((FrameLayout) rootView, authButton, cancelButton, descriptionField,
          errorAnimationView, errorCancelButton, errorLayout, progressAnimView, retryButton,
          rootLayout, startLayout, successAnimView, titleField);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, so a
    // missing first lookup yields a name ending in id/auth_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
