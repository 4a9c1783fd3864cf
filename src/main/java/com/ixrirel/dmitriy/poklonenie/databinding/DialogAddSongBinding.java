/*
 * Gives typed access to the add song dialog: a LinearLayout root with a text field and cancel and
 * send buttons. inflate builds the tree from R.layout.dialog_add_song and passes the root to bind.
 * bind looks up cancel_add_song_dialog, link_field and send_add_song_dialog in that order and
 * returns a binding only when all three exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class DialogAddSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelAddSongDialog;

  /**
   * Editable text field, found by the id link_field.
   */
  @NonNull
  public final EditText linkField;

  @NonNull
  public final Button sendAddSongDialog;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private DialogAddSongBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelAddSongDialog, @NonNull EditText linkField,
      @NonNull Button sendAddSongDialog) {
    this.rootView = rootView;
    this.cancelAddSongDialog = cancelAddSongDialog;
    this.linkField = linkField;
    this.sendAddSongDialog = sendAddSongDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the root's layout params be built for that
    // parent, and the manual addView keeps the binding tied to the layout root.
    View root = inflater.inflate(R.layout.dialog_add_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSongBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // The cancel button is checked first, so if every view is missing the message names
      // cancel_add_song_dialog.
      id = R.id.cancel_add_song_dialog;
      Button cancelAddSongDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddSongDialog == null) {
        break missingId;
      }

      id = R.id.link_field;
      EditText linkField = ViewBindings.findChildViewById(rootView, id);
      if (linkField == null) {
        break missingId;
      }

      id = R.id.send_add_song_dialog;
      Button sendAddSongDialog = ViewBindings.findChildViewById(rootView, id);
      if (sendAddSongDialog == null) {
        break missingId;
      }

      return new DialogAddSongBinding((LinearLayout) rootView, cancelAddSongDialog, linkField,
          sendAddSongDialog);
    }
    // The message names the failed id by its full resource name, which is easier to match against
    // the layout file than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
