/*
 * Binds a layout whose RelativeLayout root has no views exposed by id. inflate builds it from
 * R.layout.content_user_profile, and bind only guards against a null root before wrapping it, so
 * getRoot is the sole access point.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ContentUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentUserProfileBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No children are looked up. A null root throws a NullPointerException, and a root that is not a
   * RelativeLayout fails the cast with a ClassCastException.
   */
  @NonNull
  public static ContentUserProfileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentUserProfileBinding((RelativeLayout) rootView);
  }
}
