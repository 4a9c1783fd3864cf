/*
 * Binds the first questionnaire page: four EditText fields, cancel and next Buttons, three
 * RadioButtons and a RadioGroup. inflate builds R.layout.fragment_questions_page1 and passes its
 * root to bind. bind finds the ten views by ID in a fixed order, checks each for null, and throws
 * at the first missing one. Unlike the other bindings, this one has no rootLayout field, so the
 * RelativeLayout root is reachable only through getRoot. The radio buttons and their group are
 * exposed as separate fields.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrirel.dmitriy.poklonenie.R;

public final class FragmentQuestionsPage1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText quizChurchEditText;

  @NonNull
  public final EditText quizCityEditText;

  @NonNull
  public final EditText quizDenominationEditText;

  @NonNull
  public final EditText quizOtherStatusEditText;

  @NonNull
  public final Button quizPage1CancelButton;

  @NonNull
  public final Button quizPage1NextButton;

  @NonNull
  public final RadioButton quizRadioButtonOther;

  @NonNull
  public final RadioButton quizRadioButtonSmallGroupLeader;

  @NonNull
  public final RadioButton quizRadioButtonYouthLider;

  /**
   * Bound separately from the three RadioButton fields, so callers can use either the group or
   * each button directly.
   */
  @NonNull
  public final RadioGroup quizStatusRadioGroup;

  /**
   * The parameter order must match the call in bind. The four EditTexts, the two Buttons and the
   * three RadioButtons each sit together with the same type, so a swapped argument would compile
   * and bind the wrong field.
   */
  private FragmentQuestionsPage1Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText quizChurchEditText, @NonNull EditText quizCityEditText,
      @NonNull EditText quizDenominationEditText, @NonNull EditText quizOtherStatusEditText,
      @NonNull Button quizPage1CancelButton, @NonNull Button quizPage1NextButton,
      @NonNull RadioButton quizRadioButtonOther, @NonNull RadioButton quizRadioButtonSmallGroupLeader,
      @NonNull RadioButton quizRadioButtonYouthLider, @NonNull RadioGroup quizStatusRadioGroup) {
    this.rootView = rootView;
    this.quizChurchEditText = quizChurchEditText;
    this.quizCityEditText = quizCityEditText;
    this.quizDenominationEditText = quizDenominationEditText;
    this.quizOtherStatusEditText = quizOtherStatusEditText;
    this.quizPage1CancelButton = quizPage1CancelButton;
    this.quizPage1NextButton = quizPage1NextButton;
    this.quizRadioButtonOther = quizRadioButtonOther;
    this.quizRadioButtonSmallGroupLeader = quizRadioButtonSmallGroupLeader;
    this.quizRadioButtonYouthLider = quizRadioButtonYouthLider;
    this.quizStatusRadioGroup = quizStatusRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, no attachment and no container layout
   * params.
   */
  @NonNull
  public static FragmentQuestionsPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then uses addView, since an attaching inflate returns the
   * parent while bind needs the layout's root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentQuestionsPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questions_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsPage1Binding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // If the root is not a ViewGroup, findChildViewById returns null and quiz_church_editText, the
    // first ID, is reported missing.
    missingId: {
      id = R.id.quiz_church_editText;
      EditText quizChurchEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizChurchEditText == null) {
        break missingId;
      }

      id = R.id.quiz_city_editText;
      EditText quizCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizCityEditText == null) {
        break missingId;
      }

      id = R.id.quiz_denomination_editText;
      EditText quizDenominationEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizDenominationEditText == null) {
        break missingId;
      }

      id = R.id.quiz_other_status_editText;
      EditText quizOtherStatusEditText = ViewBindings.findChildViewById(rootView, id);
      if (quizOtherStatusEditText == null) {
        break missingId;
      }

      id = R.id.quiz_page1_cancel_button;
      Button quizPage1CancelButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPage1CancelButton == null) {
        break missingId;
      }

      id = R.id.quiz_page1_next_button;
      Button quizPage1NextButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPage1NextButton == null) {
        break missingId;
      }

      id = R.id.quiz_radio_button_other;
      RadioButton quizRadioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (quizRadioButtonOther == null) {
        break missingId;
      }

      id = R.id.quiz_radio_button_small_group_leader;
      RadioButton quizRadioButtonSmallGroupLeader = ViewBindings.findChildViewById(rootView, id);
      if (quizRadioButtonSmallGroupLeader == null) {
        break missingId;
      }

      id = R.id.quiz_radio_button_youth_lider;
      RadioButton quizRadioButtonYouthLider = ViewBindings.findChildViewById(rootView, id);
      if (quizRadioButtonYouthLider == null) {
        break missingId;
      }

      // The group is looked up after the three radio buttons. findChildViewById searches the whole
      // subtree below the root, so the buttons are found wherever they sit in it.
      id = R.id.quiz_status_radio_group;
      RadioGroup quizStatusRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (quizStatusRadioGroup == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a RelativeLayout throws
      // ClassCastException after all ten lookups have passed.
      return new FragmentQuestionsPage1Binding((RelativeLayout) rootView, quizChurchEditText,
          quizCityEditText, quizDenominationEditText, quizOtherStatusEditText,
          quizPage1CancelButton, quizPage1NextButton, quizRadioButtonOther,
          quizRadioButtonSmallGroupLeader, quizRadioButtonYouthLider, quizStatusRadioGroup);
    }
    // For example, if quiz_other_status_editText is absent, the three EditTexts before it were
    // found, id still holds its ID, and the message ends in id/quiz_other_status_editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
