/*
 * Binds the bottom_sheet_delete_user_require_auth layout, exposing its FrameLayout root and eleven
 * child views: text fields, buttons, three LottieAnimationView instances, and two LinearLayout
 * groups with ids start_layout and error_layout. Both inflate overloads build the tree and hand
 * the root to bind. bind resolves every child by id in alphabetical field order and builds the
 * binding in one constructor call. Callers therefore get either every reference non-null or an
 * exception. rootLayout and getRoot() return the same FrameLayout.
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

public final class BottomSheetDeleteUserRequireAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final MaterialButton okButton;

  @NonNull
  public final LottieAnimationView progressAnimView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LottieAnimationView successAnimView;

  @NonNull
  public final TextView titleField;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. Arguments must
   * follow the field order. Swapping two of the same type, such as the three LottieAnimationView
   * or two MaterialButton arguments, would still compile but bind the wrong views.
   */
  private BottomSheetDeleteUserRequireAuthBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView descriptionField,
      @NonNull LottieAnimationView errorAnimationView, @NonNull TextView errorCancelButton,
      @NonNull LinearLayout errorLayout, @NonNull MaterialButton okButton,
      @NonNull LottieAnimationView progressAnimView, @NonNull MaterialButton retryButton,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout startLayout,
      @NonNull LottieAnimationView successAnimView, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionField = descriptionField;
    this.errorAnimationView = errorAnimationView;
    this.errorCancelButton = errorCancelButton;
    this.errorLayout = errorLayout;
    this.okButton = okButton;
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
  public static BottomSheetDeleteUserRequireAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // The default entry uses no parent and no attach. The returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteUserRequireAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the FrameLayout root rather
    // than the parent. The add happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_user_require_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteUserRequireAuthBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eleven searches, so a break leaves the first missing one. For
    // example, if the first seven lookups succeed and retry_button is absent, id holds
    // R.id.retry_button. The later views, such as start_layout and title_field, are never
    // searched.
    missingId: {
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
      // Matching is by id only. If the view with this id is not a LottieAnimationView, the
      // assignment throws ClassCastException; the same holds for each typed lookup here.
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

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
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

      // The root is cast rather than looked up because child searches do not match the root
      // itself. A root of another type throws ClassCastException, not the missing-id error.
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

      return new BottomSheetDeleteUserRequireAuthBinding((FrameLayout) rootView, cancelButton,
          descriptionField, errorAnimationView, errorCancelButton, errorLayout, okButton,
          progressAnimView, retryButton, rootLayout, startLayout, successAnimView, titleField);
    }
    // The id is turned into its full resource name, for example package:id/retry_button in the
    // case traced above, and that name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
