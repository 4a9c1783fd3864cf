/*
 * Binds the activity_welcome layout: a RecyclerView, a ScrollingPagerIndicator and the FrameLayout
 * root. Both inflate overloads create the tree and pass its root to bind. bind finds the two
 * children by id in a fixed order and builds the binding through the private constructor, whose
 * fields are final. rootLayout and getRoot() return the same FrameLayout.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicatorView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout rootLayout;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollingPagerIndicator indicatorView, @NonNull RecyclerView recycleView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, not by the inflater, so root is
    // always the layout's own FrameLayout. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the id of the first absent view. For
    // example, if indicator_view is present and recycle_view is absent, the exception names
    // recycle_view.
    missingId: {
      id = R.id.indicator_view;
      ScrollingPagerIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is bound by cast because child lookups never match the root itself. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ActivityWelcomeBinding((FrameLayout) rootView, indicatorView, recycleView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
