/*
 * Holds typed references to the views of the random-song bottom sheet, so callers read fields
 * instead of searching the view tree. A caller either uses an inflate method, which inflates the
 * layout and then calls bind, or passes an already inflated root straight to bind. bind looks up
 * each required child once, in a fixed order, and either builds the holder or throws an exception
 * that names the first view it could not find. Every field is final and is set only by the private
 * constructor, so a binding never changes after bind returns.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetRandomSongBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object as rootLayout, because bind fills
   * both from one cast of the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView numberField;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialButton spinningButton;

  @NonNull
  public final TextView titleField;

  /**
   * Private so that bind is the only way to build an instance; it stores each reference as given,
   * because bind has already rejected nulls.
   */
  private BottomSheetRandomSongBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView favoriteButton, @NonNull TextView numberField,
      @NonNull MaterialButton okButton, @NonNull FrameLayout rootLayout,
      @NonNull MaterialButton spinningButton, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.animView = animView;
    this.contentLayout = contentLayout;
    this.favoriteButton = favoriteButton;
    this.numberField = numberField;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
    this.spinningButton = spinningButton;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout params from the XML get no container to
   * resolve against; use the three-argument form when a parent is known.
   */
  @NonNull
  public static BottomSheetRandomSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRandomSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches below, so the root is added at most once; a non-null
    // parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.bottom_sheet_random_song, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRandomSongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor, so control reaches the
    // throw only with id holding the absent view. Example: if favorite_button is missing, id is
    // R.id.favorite_button at the break, and number_field and the views after it are never
    // searched.
    missingId: {
      id = R.id.anim_view;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id fails with ClassCastException rather than returning null.
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.number_field;
      TextView numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // rootLayout is the root itself, taken by a cast instead of a lookup. The cast runs before
      // the spinning_button check, so a root that is not a FrameLayout throws ClassCastException
      // here, even when a later view is also missing.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.spinning_button;
      MaterialButton spinningButton = ViewBindings.findChildViewById(rootView, id);
      if (spinningButton == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new BottomSheetRandomSongBinding((FrameLayout) rootView, animView, contentLayout,
          favoriteButton, numberField, okButton, rootLayout, spinningButton, titleField);
    }
    // getResourceName turns the id of the failed lookup into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
