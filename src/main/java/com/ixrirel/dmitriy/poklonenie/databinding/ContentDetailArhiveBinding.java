/*
 * Gives typed access to four TextViews inside a NestedScrollView root: a begin date, an end date,
 * a text and an answer text. inflate builds the tree from R.layout.content_detail_arhive and
 * passes it to bind. bind finds each view by id in a fixed order and returns the binding only when
 * all four exist. Otherwise it throws a NullPointerException naming the first one missing. Unlike
 * the bottom sheet bindings, it has no public field for the root, so the scroll view is reached
 * only through getRoot.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ContentDetailArhiveBinding implements ViewBinding {
  /**
   * The scrolling root. It is kept private and is reachable only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView beginDateArhiveDetail;

  @NonNull
  public final TextView endDateArhiveDetail;

  @NonNull
  public final TextView textAnswerPrayArhiveDetail;

  @NonNull
  public final TextView textPrayArhiveDetail;

  /**
   * Private, so instances are made only by bind after all four views have passed the null checks.
   */
  private ContentDetailArhiveBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView beginDateArhiveDetail, @NonNull TextView endDateArhiveDetail,
      @NonNull TextView textAnswerPrayArhiveDetail, @NonNull TextView textPrayArhiveDetail) {
    this.rootView = rootView;
    this.beginDateArhiveDetail = beginDateArhiveDetail;
    this.endDateArhiveDetail = endDateArhiveDetail;
    this.textAnswerPrayArhiveDetail = textAnswerPrayArhiveDetail;
    this.textPrayArhiveDetail = textPrayArhiveDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailArhiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailArhiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach. parent, when given, still shapes the root's layout
    // params before the optional addView below.
    View root = inflater.inflate(R.layout.content_detail_arhive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailArhiveBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // If, for example, begin_date_arhive_detail is found but end_date_arhive_detail is not, the
      // break leaves id set to end_date_arhive_detail.
      id = R.id.begin_date_arhive_detail;
      TextView beginDateArhiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (beginDateArhiveDetail == null) {
        break missingId;
      }

      id = R.id.end_date_arhive_detail;
      TextView endDateArhiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (endDateArhiveDetail == null) {
        break missingId;
      }

      id = R.id.text_answer_pray_arhive_detail;
      TextView textAnswerPrayArhiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerPrayArhiveDetail == null) {
        break missingId;
      }

      id = R.id.text_pray_arhive_detail;
      TextView textPrayArhiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (textPrayArhiveDetail == null) {
        break missingId;
      }

      return new ContentDetailArhiveBinding((NestedScrollView) rootView, beginDateArhiveDetail,
          endDateArhiveDetail, textAnswerPrayArhiveDetail, textPrayArhiveDetail);
    }
    // Converts the numeric id left by the failed step into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
