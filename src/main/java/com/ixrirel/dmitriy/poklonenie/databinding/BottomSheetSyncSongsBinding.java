/*
 * Gives typed access to the views of the song sync bottom sheet: a FrameLayout root with a title
 * and a description, a cancel TextView and an ok MaterialButton. inflate builds the tree from
 * R.layout.bottom_sheet_sync_songs and passes it to bind. bind checks the four child ids in order
 * and either returns a binding or throws a NullPointerException that names the first view it could
 * not find.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetSyncSongsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descriptionField;

  @NonNull
  public final MaterialButton okButton;

  /**
   * The same object as the private root returned by getRoot, because bind casts rootView for both.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleField;

  /**
   * Private, so the only way to get an instance is through bind, with every view already checked.
   */
  private BottomSheetSyncSongsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView descriptionField,
      @NonNull MaterialButton okButton, @NonNull FrameLayout rootLayout,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionField = descriptionField;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSyncSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSyncSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the root is added to
    // parent here, and bind still receives the layout root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_sync_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSyncSongsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description_field;
      TextView descriptionField = ViewBindings.findChildViewById(rootView, id);
      if (descriptionField == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Comes from the root itself rather than from a lookup, so it can never trigger the
      // missing-view path.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new BottomSheetSyncSongsBinding((FrameLayout) rootView, cancelButton, descriptionField,
          okButton, rootLayout, titleField);
    }
    // Resolves the id saved by the failed step, for example title_field if only that lookup
    // returned null, into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
