/*
 * Binds the fragment_quiet_time_week layout, a LinearLayout root holding an included error layout,
 * an included toolbar and a RecyclerView. The two included views are wrapped in their own binding
 * objects, LayoutErrorBinding and ToolbarBinding, so callers reach their children through those
 * nested bindings. The inflate overloads inflate the layout and then call bind. bind throws as
 * soon as a required view is missing, which means a returned binding has every field set.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentQuietTimeWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included error layout, not a plain view.
   */
  @NonNull
  public final LayoutErrorBinding includeLayoutError;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentQuietTimeWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutErrorBinding includeLayoutError, @NonNull ToolbarBinding layoutToolbar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.includeLayoutError = includeLayoutError;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuietTimeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuietTimeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below, so the inflater returns
    // the LinearLayout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_quiet_time_week, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuietTimeWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_layout_error;
      View includeLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutError == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout propagates directly and skips the
      // missing-ID message below.
      LayoutErrorBinding binding_includeLayoutError = LayoutErrorBinding.bind(includeLayoutError);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by casting because the lookups search only its children. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentQuietTimeWeekBinding((LinearLayout) rootView, binding_includeLayoutError,
          binding_layoutToolbar, recyclerView, rootLayout);
    }
    // Example: if both includes are found but recycler_view is not, id holds R.id.recycler_view,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
