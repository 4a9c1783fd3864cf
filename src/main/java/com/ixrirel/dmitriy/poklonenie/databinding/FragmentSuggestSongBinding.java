/*
 * Gives typed access to the views of the fragment_suggest_song layout, whose root is a
 * ConstraintLayout. The inflate overloads funnel into bind. bind looks up seven children by id,
 * takes the root itself as rootLayout, and builds the instance only after every lookup has
 * succeeded. Several fields use library widget types: a Lottie animation view, a Material
 * FloatingActionButton, a MaterialButton and a TextInputLayout. The layout must declare these
 * exact classes for the bound ids.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentSuggestSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView attentionField;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final TextView descriptionField;

  /**
   * Not looked up by id; bind fills it with the cast root view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleField;

  /**
   * Reachable only from bind, after every view has passed the null check.
   */
  private FragmentSuggestSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull TextView attentionField,
      @NonNull FloatingActionButton backButton, @NonNull TextView descriptionField,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialButton sendButton,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.animView = animView;
    this.attentionField = attentionField;
    this.backButton = backButton;
    this.descriptionField = descriptionField;
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
    this.textInputLayout = textInputLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false because LayoutInflater would otherwise return the parent, not this
    // layout's root. attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_suggest_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestSongBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.anim_view;
      // findChildViewById casts the found view to the declared type. If the layout puts a
      // different widget class under anim_view, assignment fails with ClassCastException rather
      // than the missing-view path.
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.attention_field;
      TextView attentionField = ViewBindings.findChildViewById(rootView, id);
      if (attentionField == null) {
        break missingId;
      }

      id = R.id.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      // Cast of the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new FragmentSuggestSongBinding((ConstraintLayout) rootView, animView, attentionField,
          backButton, descriptionField, rootLayout, sendButton, textInputLayout, titleField);
    }
    // Only the first id that came back null reaches this point. If attention_field and title_field
    // are both absent, the message names attention_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
