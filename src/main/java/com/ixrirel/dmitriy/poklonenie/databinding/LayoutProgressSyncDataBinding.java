/*
 * Gives typed access to layout_progress_sync_data. inflate builds the layout, optionally adds it
 * to a parent, and hands the root to bind. bind needs exactly one child, the progress animation
 * view. If it is found, the LinearLayout root is stored twice, as rootView and rootLayout;
 * otherwise a NullPointerException names the missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

/**
 * Binding for the shared progress layout: a progress animation in a LinearLayout root.
 */
public final class LayoutProgressSyncDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressAnimView;

  @NonNull
  public final LinearLayout rootLayout;

  private LayoutProgressSyncDataBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressAnimView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.progressAnimView = progressAnimView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressSyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives LayoutParams without attaching the view. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_progress_sync_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressSyncDataBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so any failure always reports progress_anim_view.
    missingId: {
      id = R.id.progress_anim_view;
      LottieAnimationView progressAnimView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimView == null) {
        break missingId;
      }

      // The same cast view fills both root fields. A root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutProgressSyncDataBinding((LinearLayout) rootView, progressAnimView, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
