/*
 * Binds the bottom_sheet_quiz_dialog layout, whose root is a LinearLayout rather than the
 * FrameLayout used by the other bottom sheets here, holding cancel and go buttons. inflate creates
 * the tree and defers to bind, which finds both buttons by id and wraps them with the root.
 * quizBottomSheetDialog is that same root, also returned by getRoot.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class BottomSheetQuizDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain Button type; a MaterialButton in the layout also satisfies it, since that class extends
   * Button.
   */
  @NonNull
  public final Button cancelQuizDialogButton;

  @NonNull
  public final Button goQuizDialogButton;

  @NonNull
  public final LinearLayout quizBottomSheetDialog;

  private BottomSheetQuizDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelQuizDialogButton, @NonNull Button goQuizDialogButton,
      @NonNull LinearLayout quizBottomSheetDialog) {
    this.rootView = rootView;
    this.cancelQuizDialogButton = cancelQuizDialogButton;
    this.goQuizDialogButton = goQuizDialogButton;
    this.quizBottomSheetDialog = quizBottomSheetDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuizDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuizDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the root manually below, so parent only lends layout params; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_quiz_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuizDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_quiz_dialog_button;
      Button cancelQuizDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelQuizDialogButton == null) {
        break missingId;
      }

      id = R.id.go_quiz_dialog_button;
      Button goQuizDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (goQuizDialogButton == null) {
        break missingId;
      }

      // There is no lookup for the root: casting rootView means a root that is not a LinearLayout
      // throws ClassCastException after both buttons are found.
      LinearLayout quizBottomSheetDialog = (LinearLayout) rootView;

      return new BottomSheetQuizDialogBinding((LinearLayout) rootView, cancelQuizDialogButton,
          goQuizDialogButton, quizBottomSheetDialog);
    }
    // If go_quiz_dialog_button is absent, id still holds it and the message ends with
    // :id/go_quiz_dialog_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
