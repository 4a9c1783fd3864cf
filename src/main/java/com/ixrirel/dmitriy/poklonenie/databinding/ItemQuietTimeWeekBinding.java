/*
 * Wraps the item_quiet_time_week layout, a LinearLayout root (also exposed as rootLayout) with
 * day-name and day-place TextViews and a MaterialCheckBox. Both inflate overloads end in bind.
 * bind resolves the three children by id in order and builds the holder only if all exist;
 * otherwise it throws an exception naming the first missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemQuietTimeWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayOfWeekNameField;

  @NonNull
  public final TextView dayOfWeekPlaceField;

  /**
   * The same instance as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialCheckBox weekCheckBox;

  private ItemQuietTimeWeekBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayOfWeekNameField, @NonNull TextView dayOfWeekPlaceField,
      @NonNull LinearLayout rootLayout, @NonNull MaterialCheckBox weekCheckBox) {
    this.rootView = rootView;
    this.dayOfWeekNameField = dayOfWeekNameField;
    this.dayOfWeekPlaceField = dayOfWeekPlaceField;
    this.rootLayout = rootLayout;
    this.weekCheckBox = weekCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuietTimeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuietTimeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_quiet_time_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuietTimeWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order day_of_week_name_field, day_of_week_place_field, week_check_box. For
    // example, if only week_check_box is absent, id holds it at the break and the message names
    // it.
    missingId: {
      id = R.id.day_of_week_name_field;
      TextView dayOfWeekNameField = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekNameField == null) {
        break missingId;
      }

      id = R.id.day_of_week_place_field;
      TextView dayOfWeekPlaceField = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekPlaceField == null) {
        break missingId;
      }

      // Needs no id because it reuses the root. If the root is not a LinearLayout, this throws
      // ClassCastException instead of breaking.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.week_check_box;
      MaterialCheckBox weekCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (weekCheckBox == null) {
        break missingId;
      }

      // Passes the same LinearLayout twice, as root and as rootLayout.
      return new ItemQuietTimeWeekBinding((LinearLayout) rootView, dayOfWeekNameField,
          dayOfWeekPlaceField, rootLayout, weekCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
