/*
 * Gives typed access to the views of the fragment_feedback layout: an animation, several text
 * fields, a back button, a send button and a text input. The inflate methods build the view tree
 * and hand its root to bind. bind resolves each child by id, stops at the first one that is absent
 * and reports it by resource name, and otherwise passes all views to the private constructor. The
 * resulting object only stores final references and performs no lookups of its own.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView attentionField;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final TextView descriptionField;

  /**
   * Points at the same LinearLayout that rootView holds and getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleField;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull TextView attentionField,
      @NonNull FloatingActionButton backButton, @NonNull TextView descriptionField,
      @NonNull LinearLayout rootLayout, @NonNull MaterialButton sendButton,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; attaching happens in the next step,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Set before every lookup so the throw after the block can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.anim_view;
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

      // The root is cast directly instead of looked up, so id still holds R.id.description_field
      // here and is replaced before the next lookup; a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // Reached only when every lookup returned a view; rootView and rootLayout are passed as the
      // same object.
      return new FragmentFeedbackBinding((LinearLayout) rootView, animView, attentionField,
          backButton, descriptionField, rootLayout, sendButton, textInputLayout, titleField);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
