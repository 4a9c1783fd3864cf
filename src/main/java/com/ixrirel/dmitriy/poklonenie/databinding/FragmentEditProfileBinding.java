/*
 * Wraps the views of the fragment_edit_profile layout so callers reach them as typed fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an existing root to bind, and both paths end in bind. bind finds every required
 * child, wraps three included layouts in their own binding objects, and passes all of them to the
 * private constructor. Once built, the binding holds fixed references and does no further lookups.
 * A missing view fails the whole bind with an exception naming the absent id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and rootLayout points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adminPanel;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextView currentStatusField;

  @NonNull
  public final TextView deleteProfileButton;

  @NonNull
  public final LinearLayout deletedUserSuccessLayout;

  @NonNull
  public final ImageView downloadImageButton;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Binding for an included layout, built by LayoutErrorBinding.bind on the included root view, so
   * the include's own children are reached through this object rather than looked up here.
   */
  @NonNull
  public final LayoutErrorBinding includeLayoutError;

  @NonNull
  public final LayoutProgressSyncDataBinding includeLayoutProgress;

  /**
   * Same LinearLayout as rootView, exposed publicly; bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final MaterialCardView userAvatarRootLayout;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Only stores references that are already resolved; all checking for missing views happens in
   * bind before this is called.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adminPanel, @NonNull LottieAnimationView animView,
      @NonNull TextInputLayout cityTextInputLayout, @NonNull FloatingActionButton closeButton,
      @NonNull NestedScrollView contentLayout, @NonNull TextView currentStatusField,
      @NonNull TextView deleteProfileButton, @NonNull LinearLayout deletedUserSuccessLayout,
      @NonNull ImageView downloadImageButton, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull LayoutErrorBinding includeLayoutError,
      @NonNull LayoutProgressSyncDataBinding includeLayoutProgress,
      @NonNull LinearLayout rootLayout, @NonNull MaterialButton saveButton,
      @NonNull ToolbarBinding toolbarLayout, @NonNull ImageView userAvatarImageView,
      @NonNull MaterialCardView userAvatarRootLayout,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.adminPanel = adminPanel;
    this.animView = animView;
    this.cityTextInputLayout = cityTextInputLayout;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.currentStatusField = currentStatusField;
    this.deleteProfileButton = deleteProfileButton;
    this.deletedUserSuccessLayout = deletedUserSuccessLayout;
    this.downloadImageButton = downloadImageButton;
    this.emailTextInputLayout = emailTextInputLayout;
    this.includeLayoutError = includeLayoutError;
    this.includeLayoutProgress = includeLayoutProgress;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.toolbarLayout = toolbarLayout;
    this.userAvatarImageView = userAvatarImageView;
    this.userAvatarRootLayout = userAvatarRootLayout;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the explicit
    // addView below does the attaching. If attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; it is assigned before each lookup so that, on a
    // break, it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return inside means all views were found. For example, if admin_panel and anim_view are
    // found but city_text_input_layout is not, id holds R.id.city_text_input_layout at the break
    // and the message names that resource. Lookups run in this order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.admin_panel;
      LinearLayout adminPanel = ViewBindings.findChildViewById(rootView, id);
      if (adminPanel == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.city_text_input_layout;
      TextInputLayout cityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_status_field;
      TextView currentStatusField = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusField == null) {
        break missingId;
      }

      id = R.id.delete_profile_button;
      TextView deleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      id = R.id.deleted_user_success_layout;
      LinearLayout deletedUserSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (deletedUserSuccessLayout == null) {
        break missingId;
      }

      id = R.id.download_image_button;
      ImageView downloadImageButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageButton == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.include_layout_error;
      // Included layouts are fetched as a plain View and passed to their own bind, which runs its
      // own checks and can throw for views missing inside the include.
      View includeLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_includeLayoutError = LayoutErrorBinding.bind(includeLayoutError);

      id = R.id.include_layout_progress;
      View includeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutProgress == null) {
        break missingId;
      }
      LayoutProgressSyncDataBinding binding_includeLayoutProgress = LayoutProgressSyncDataBinding.bind(includeLayoutProgress);

      // The root itself serves as rootLayout, so no lookup or id is involved; the cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.user_avatar_image_view;
      ImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      id = R.id.user_avatar_root_layout;
      MaterialCardView userAvatarRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRootLayout == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      return new FragmentEditProfileBinding((LinearLayout) rootView, adminPanel, animView,
          cityTextInputLayout, closeButton, contentLayout, currentStatusField, deleteProfileButton,
          deletedUserSuccessLayout, downloadImageButton, emailTextInputLayout,
          binding_includeLayoutError, binding_includeLayoutProgress, rootLayout, saveButton,
          binding_toolbarLayout, userAvatarImageView, userAvatarRootLayout,
          usernameTextInputLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only through a break, so id always holds the target of a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
