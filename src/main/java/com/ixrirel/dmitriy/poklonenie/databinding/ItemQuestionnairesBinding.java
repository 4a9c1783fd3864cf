/*
 * Wraps the item_questionnaires layout, a CardView root (also exposed as rootLayout) holding four
 * value and title TextView pairs for church, city, date and denomination. The inflate overloads
 * end in bind. bind resolves all eight TextViews by id in a fixed order and builds the holder only
 * if each exists; otherwise it throws an exception with the name of the first missing id.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class ItemQuestionnairesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each value field has a matching title field, and bind looks each pair up value first.
   */
  @NonNull
  public final TextView churchField;

  @NonNull
  public final TextView churchTitleField;

  @NonNull
  public final TextView cityField;

  @NonNull
  public final TextView cityTitleField;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final TextView dateTitleField;

  @NonNull
  public final TextView denominationField;

  @NonNull
  public final TextView denominationTitleField;

  /**
   * The same instance as rootView, obtained by casting the root.
   */
  @NonNull
  public final CardView rootLayout;

  private ItemQuestionnairesBinding(@NonNull CardView rootView, @NonNull TextView churchField,
      @NonNull TextView churchTitleField, @NonNull TextView cityField,
      @NonNull TextView cityTitleField, @NonNull TextView dateField,
      @NonNull TextView dateTitleField, @NonNull TextView denominationField,
      @NonNull TextView denominationTitleField, @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.churchField = churchField;
    this.churchTitleField = churchTitleField;
    this.cityField = cityField;
    this.cityTitleField = cityTitleField;
    this.dateField = dateField;
    this.dateTitleField = dateTitleField;
    this.denominationField = denominationField;
    this.denominationTitleField = denominationTitleField;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnairesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the card root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_questionnaires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnairesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the message names the first failure. For example, with
    // church_field present but church_title_field absent, the break happens at the second check
    // and the message ends with church_title_field.
    missingId: {
      id = R.id.church_field;
      TextView churchField = ViewBindings.findChildViewById(rootView, id);
      if (churchField == null) {
        break missingId;
      }

      id = R.id.church_title_field;
      TextView churchTitleField = ViewBindings.findChildViewById(rootView, id);
      if (churchTitleField == null) {
        break missingId;
      }

      id = R.id.city_field;
      TextView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.city_title_field;
      TextView cityTitleField = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleField == null) {
        break missingId;
      }

      id = R.id.date_field;
      TextView dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.date_title_field;
      TextView dateTitleField = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleField == null) {
        break missingId;
      }

      id = R.id.denomination_field;
      TextView denominationField = ViewBindings.findChildViewById(rootView, id);
      if (denominationField == null) {
        break missingId;
      }

      id = R.id.denomination_title_field;
      TextView denominationTitleField = ViewBindings.findChildViewById(rootView, id);
      if (denominationTitleField == null) {
        break missingId;
      }

      // The root cast comes after all the lookups. A missing child is therefore reported before
      // any ClassCastException for a root of the wrong type.
      CardView rootLayout = (CardView) rootView;

      return new ItemQuestionnairesBinding((CardView) rootView, churchField, churchTitleField,
          cityField, cityTitleField, dateField, dateTitleField, denominationField,
          denominationTitleField, rootLayout);
    }
    // getResourceName turns the failing int id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
