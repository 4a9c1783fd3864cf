/*
 * Holds direct references to the views of the pray detail layout so callers skip repeated lookups.
 * The inflate overloads build the view tree from R.layout.fragment_pray_detail and hand its root
 * to bind. bind finds each required child by ID and either returns a filled binding or throws,
 * naming the first ID it could not find. The card at the root is exposed twice, through getRoot
 * and the rootLayout field, and instances come only from bind because the constructor is private.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentPrayDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final TextView cardTitleField;

  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final FloatingActionButton saveButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  /**
   * Receives views that bind has already checked for null; rootView and rootLayout get the same
   * object.
   */
  private FragmentPrayDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull FloatingActionButton backButton, @NonNull TextView cardTitleField,
      @NonNull MaterialCardView rootLayout, @NonNull FloatingActionButton saveButton,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardTitleField = cardTitleField;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.textInputLayout = textInputLayout;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static FragmentPrayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView, because an attaching inflate returns
   * the parent and bind needs the layout's own root. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static FragmentPrayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pray_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.card_title_field;
      TextView cardTitleField = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleField == null) {
        break missingId;
      }

      // The root is cast instead of searched because ViewBindings.findChildViewById looks only
      // below the root; a root of another type throws ClassCastException here.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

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

      id = R.id.title_text_input_layout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      return new FragmentPrayDetailBinding(rootLayout, backButton, cardTitleField, rootLayout,
          saveButton, textInputLayout, titleTextInputLayout);
    }
    // id still holds the last ID tried, so if save_button is absent the message ends in
    // id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
