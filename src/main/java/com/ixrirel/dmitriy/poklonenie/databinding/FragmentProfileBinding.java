/*
 * Binds the profile layout: a NestedScrollView, a toolbar, a login card, a profile card with
 * avatar and name views, and LinearLayout rows named about, admin, theme, donate, feedback,
 * notebook, prayer notebook and seminars. inflate creates the tree from R.layout.fragment_profile
 * and passes the root to bind. bind searches for nineteen views by ID in a fixed order, casts the
 * root as a twentieth, and throws at the first absent view. The toolbar comes back as a nested
 * ToolbarBinding, and getRoot and rootLayout are the same LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutButton;

  @NonNull
  public final LinearLayout adminButton;

  @NonNull
  public final LinearLayout appThemeButton;

  @NonNull
  public final LinearLayout donateButton;

  /**
   * Typed as ImageView, not Button, so only ImageView and View methods are available on it.
   */
  @NonNull
  public final ImageView editProfileButton;

  @NonNull
  public final LinearLayout feedbackButton;

  /**
   * loginButton and logoutButton are TextViews, so any click behaviour has to be set on them as
   * plain views.
   */
  @NonNull
  public final TextView loginButton;

  /**
   * loginCard and profileCard are plain CardViews, while userAvatarRootLayout is a
   * MaterialCardView; code that uses Material card styling works only on the latter.
   */
  @NonNull
  public final CardView loginCard;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout notebookButton;

  @NonNull
  public final LinearLayout prayerNotebookButton;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seminarsButton;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object, not
   * searched for on the profile root.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final ImageView userAvatarImageView;

  @NonNull
  public final MaterialCardView userAvatarRootLayout;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Takes twenty-one references, and rootView and rootLayout are the same object. Many
   * neighbouring parameters share the LinearLayout or TextView type, so the argument order in bind
   * must match this list exactly; a swap would compile and silently bind the wrong rows.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutButton,
      @NonNull LinearLayout adminButton, @NonNull LinearLayout appThemeButton,
      @NonNull LinearLayout donateButton, @NonNull ImageView editProfileButton,
      @NonNull LinearLayout feedbackButton, @NonNull TextView loginButton,
      @NonNull CardView loginCard, @NonNull TextView logoutButton,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull LinearLayout notebookButton,
      @NonNull LinearLayout prayerNotebookButton, @NonNull CardView profileCard,
      @NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout seminarsButton, @NonNull ToolbarBinding toolbarLayout,
      @NonNull ImageView userAvatarImageView, @NonNull MaterialCardView userAvatarRootLayout,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.adminButton = adminButton;
    this.appThemeButton = appThemeButton;
    this.donateButton = donateButton;
    this.editProfileButton = editProfileButton;
    this.feedbackButton = feedbackButton;
    this.loginButton = loginButton;
    this.loginCard = loginCard;
    this.logoutButton = logoutButton;
    this.lottieAnimationView = lottieAnimationView;
    this.notebookButton = notebookButton;
    this.prayerNotebookButton = prayerNotebookButton;
    this.profileCard = profileCard;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.seminarsButton = seminarsButton;
    this.toolbarLayout = toolbarLayout;
    this.userAvatarImageView = userAvatarImageView;
    this.userAvatarRootLayout = userAvatarRootLayout;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the root detached and without layout params
   * from a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the view by hand, because an attaching inflate
   * returns the parent and bind needs the layout's own root. attachToParent set to true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // A root that is not a ViewGroup makes every findChildViewById call return null, so the first
    // ID, about_button, is reported.
    missingId: {
      id = R.id.about_button;
      LinearLayout aboutButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutButton == null) {
        break missingId;
      }

      id = R.id.admin_button;
      LinearLayout adminButton = ViewBindings.findChildViewById(rootView, id);
      if (adminButton == null) {
        break missingId;
      }

      id = R.id.app_theme_button;
      LinearLayout appThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (appThemeButton == null) {
        break missingId;
      }

      id = R.id.donate_button;
      LinearLayout donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_button;
      ImageView editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      LinearLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_card;
      CardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.notebook_button;
      LinearLayout notebookButton = ViewBindings.findChildViewById(rootView, id);
      if (notebookButton == null) {
        break missingId;
      }

      id = R.id.prayer_notebook_button;
      LinearLayout prayerNotebookButton = ViewBindings.findChildViewById(rootView, id);
      if (prayerNotebookButton == null) {
        break missingId;
      }

      id = R.id.profile_card;
      CardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only at descendants.
      // The cast comes after profile_card, so a missing view among the first thirteen is reported
      // before a wrong root type raises ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seminars_button;
      LinearLayout seminarsButton = ViewBindings.findChildViewById(rootView, id);
      if (seminarsButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        // The view is null-checked first, so ToolbarBinding.bind never receives null.
        break missingId;
      }
      // Runs before the last three lookups, so if this call throws, the avatar and user name views
      // are never checked.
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

      id = R.id.user_name_text_view;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as rootLayout, so both fields point at one
      // view.
      return new FragmentProfileBinding((LinearLayout) rootView, aboutButton, adminButton,
          appThemeButton, donateButton, editProfileButton, feedbackButton, loginButton, loginCard,
          logoutButton, lottieAnimationView, notebookButton, prayerNotebookButton, profileCard,
          rootLayout, scrollView, seminarsButton, binding_toolbarLayout, userAvatarImageView,
          userAvatarRootLayout, userNameTextView);
    }
    // For example, if user_name_text_view is absent, the eighteen earlier lookups succeeded, id
    // still holds its ID, and the message ends in id/user_name_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
