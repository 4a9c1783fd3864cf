/*
 * Binds the bottom_sheet_questionnaires layout: a FrameLayout root with sixteen required child
 * views, made up of fourteen text views, two MaterialButtons and a line view. inflate builds the
 * tree and passes it to bind, which resolves the children by id one by one and builds the binding
 * only when all are present. The ids mix camelCase and snake_case names, and each lookup must
 * match the layout's spelling exactly. rootLayout and getRoot both give the root object.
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

public final class BottomSheetQuestionnairesBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView areMaterialsNeededField;

  @NonNull
  public final View bottomSheetLine;

  @NonNull
  public final TextView churchField;

  @NonNull
  public final TextView cityField;

  @NonNull
  public final TextView cityTitleField;

  @NonNull
  public final TextView dateField;

  @NonNull
  public final TextView denominationField;

  @NonNull
  public final TextView howCanWeHelpYouWithThisField;

  @NonNull
  public final TextView howDidYouFindAboutProvodnikField;

  @NonNull
  public final TextView howDoYouUseTheProgrammField;

  /**
   * readButton and unReadButton are both required, so a layout holding only one of them fails
   * bind.
   */
  @NonNull
  public final MaterialButton readButton;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView statusField;

  @NonNull
  public final MaterialButton unReadButton;

  @NonNull
  public final TextView whatAdditionalFunctionalityField;

  @NonNull
  public final TextView whatAreTheAdvantagesField;

  @NonNull
  public final TextView whatAreTheConsField;

  /**
   * Parameter order matches the call in bind. With eighteen parameters, many of the same TextView
   * type, swapping two arguments still compiles, so the call and this list must be kept aligned by
   * hand.
   */
  private BottomSheetQuestionnairesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView areMaterialsNeededField, @NonNull View bottomSheetLine,
      @NonNull TextView churchField, @NonNull TextView cityField, @NonNull TextView cityTitleField,
      @NonNull TextView dateField, @NonNull TextView denominationField,
      @NonNull TextView howCanWeHelpYouWithThisField,
      @NonNull TextView howDidYouFindAboutProvodnikField,
      @NonNull TextView howDoYouUseTheProgrammField, @NonNull MaterialButton readButton,
      @NonNull FrameLayout rootLayout, @NonNull TextView statusField,
      @NonNull MaterialButton unReadButton,
      @NonNull TextView whatAdditionalFunctionalityField,
      @NonNull TextView whatAreTheAdvantagesField, @NonNull TextView whatAreTheConsField) {
    this.rootView = rootView;
    this.areMaterialsNeededField = areMaterialsNeededField;
    this.bottomSheetLine = bottomSheetLine;
    this.churchField = churchField;
    this.cityField = cityField;
    this.cityTitleField = cityTitleField;
    this.dateField = dateField;
    this.denominationField = denominationField;
    this.howCanWeHelpYouWithThisField = howCanWeHelpYouWithThisField;
    this.howDidYouFindAboutProvodnikField = howDidYouFindAboutProvodnikField;
    this.howDoYouUseTheProgrammField = howDoYouUseTheProgrammField;
    this.readButton = readButton;
    this.rootLayout = rootLayout;
    this.statusField = statusField;
    this.unReadButton = unReadButton;
    this.whatAdditionalFunctionalityField = whatAdditionalFunctionalityField;
    this.whatAreTheAdvantagesField = whatAreTheAdvantagesField;
    this.whatAreTheConsField = whatAreTheConsField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent layout params and stays detached
   * until the caller places it.
   */
  @NonNull
  public static BottomSheetQuestionnairesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so the root gets matching layout params. Attachment is done
   * by addView below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static BottomSheetQuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_questionnaires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuestionnairesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Sixteen lookups run in sequence. The first null breaks out with id still naming that view,
    // so only one missing id is reported per failure even if several are absent.
    missingId: {
      id = R.id.areMaterialsNeeded_field;
      TextView areMaterialsNeededField = ViewBindings.findChildViewById(rootView, id);
      if (areMaterialsNeededField == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_line;
      View bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.church_field;
      TextView churchField = ViewBindings.findChildViewById(rootView, id);
      if (churchField == null) {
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

      id = R.id.denomination_field;
      TextView denominationField = ViewBindings.findChildViewById(rootView, id);
      if (denominationField == null) {
        break missingId;
      }

      // The lookup result is cast to TextView at this assignment, so a non-TextView carrying this
      // id fails with ClassCastException, not the missing-view message.
      id = R.id.howCanWeHelpYouWithThis_field;
      TextView howCanWeHelpYouWithThisField = ViewBindings.findChildViewById(rootView, id);
      if (howCanWeHelpYouWithThisField == null) {
        break missingId;
      }

      id = R.id.howDidYouFindAboutProvodnik_field;
      TextView howDidYouFindAboutProvodnikField = ViewBindings.findChildViewById(rootView, id);
      if (howDidYouFindAboutProvodnikField == null) {
        break missingId;
      }

      id = R.id.howDoYouUseTheProgramm_field;
      TextView howDoYouUseTheProgrammField = ViewBindings.findChildViewById(rootView, id);
      if (howDoYouUseTheProgrammField == null) {
        break missingId;
      }

      id = R.id.read_button;
      MaterialButton readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      // The cast sits between read_button and status_field. A non-FrameLayout root therefore
      // raises ClassCastException only after the eleven lookups above succeed, and before the
      // remaining five run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.status_field;
      TextView statusField = ViewBindings.findChildViewById(rootView, id);
      if (statusField == null) {
        break missingId;
      }

      id = R.id.un_read_button;
      MaterialButton unReadButton = ViewBindings.findChildViewById(rootView, id);
      if (unReadButton == null) {
        break missingId;
      }

      id = R.id.whatAdditionalFunctionality_field;
      TextView whatAdditionalFunctionalityField = ViewBindings.findChildViewById(rootView, id);
      if (whatAdditionalFunctionalityField == null) {
        break missingId;
      }

      id = R.id.whatAreTheAdvantages_field;
      TextView whatAreTheAdvantagesField = ViewBindings.findChildViewById(rootView, id);
      if (whatAreTheAdvantagesField == null) {
        break missingId;
      }

      id = R.id.whatAreTheCons_field;
      TextView whatAreTheConsField = ViewBindings.findChildViewById(rootView, id);
      if (whatAreTheConsField == null) {
        break missingId;
      }

      // Arguments mirror the constructor order; rootView is passed both as the cast root and,
      // through rootLayout, as a public field.
      return new BottomSheetQuestionnairesBinding((FrameLayout) rootView, areMaterialsNeededField,
          bottomSheetLine, churchField, cityField, cityTitleField, dateField, denominationField,
          howCanWeHelpYouWithThisField, howDidYouFindAboutProvodnikField,
          howDoYouUseTheProgrammField, readButton, rootLayout, statusField, unReadButton,
          whatAdditionalFunctionalityField, whatAreTheAdvantagesField, whatAreTheConsField);
    }
    // For example, if howDidYouFindAboutProvodnik_field is absent, the eight lookups before it
    // succeed and the message ends with :id/howDidYouFindAboutProvodnik_field; later ids such as
    // status_field go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
