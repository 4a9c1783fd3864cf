/*
 * Gives typed access to two editable fields inside a NestedScrollView root: a title field and a
 * text field. inflate builds the tree from R.layout.content_detail_pray and passes it to bind,
 * which looks up detail_pray_text_field and then pray_title. It builds the binding only if both
 * are found, and otherwise throws a NullPointerException that names the missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ContentDetailPrayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An EditText, so callers can read and change its text through this field.
   */
  @NonNull
  public final EditText detailPrayTextField;

  @NonNull
  public final EditText prayTitle;

  private ContentDetailPrayBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText detailPrayTextField, @NonNull EditText prayTitle) {
    this.rootView = rootView;
    this.detailPrayTextField = detailPrayTextField;
    this.prayTitle = prayTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailPrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailPrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. Adding the root to parent happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_detail_pray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailPrayBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // detail_pray_text_field is checked first, so if both views are absent the message names
      // this id rather than pray_title.
      id = R.id.detail_pray_text_field;
      EditText detailPrayTextField = ViewBindings.findChildViewById(rootView, id);
      if (detailPrayTextField == null) {
        break missingId;
      }

      id = R.id.pray_title;
      EditText prayTitle = ViewBindings.findChildViewById(rootView, id);
      if (prayTitle == null) {
        break missingId;
      }

      return new ContentDetailPrayBinding((NestedScrollView) rootView, detailPrayTextField,
          prayTitle);
    }
    // The message holds the full resource name of the id that failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
