/*
 * Binds the song settings bottom sheet, whose root is a FrameLayout, to a holder of 28 public view
 * references plus the private root. Most of these views are named for capo, tonality, text size,
 * scroll speed, chord and autoscroll settings, and one of them, a PlayerItemView, comes from the
 * app's audio player package. inflate reads the layout and hands the root to bind. bind first
 * casts the root, then looks up 27 children in alphabetical order of id, and either returns the
 * holder or throws naming the first child that is absent. The holder stores only final references,
 * so it carries no state beyond the views themselves.
 */
package com.ixrirel.dmitriy.poklonenie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixrirel.dmitriy.poklonenie.R;
import com.ixrirel.dmitriy.poklonenie.presentation.feature.audio_player.PlayerItemView;

public final class BottomSheetSongLayoutBinding implements ViewBinding {
  /**
   * The same instance as bottomSheet; both come from the one cast of the root in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, not a child: unlike every other field it can never be missing, only of the
   * wrong class.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final TextView capodastrCounterField;

  @NonNull
  public final ImageView capodastrDecreaseButton;

  @NonNull
  public final ImageView capodastrIncreaseButton;

  @NonNull
  public final TextView capodastrText;

  @NonNull
  public final CardView chordColorButton;

  @NonNull
  public final TextView chordColorTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView decreaseScrollSpeedButton;

  @NonNull
  public final ImageView decreaseTextButton;

  @NonNull
  public final TextView emptySongExampleTextView;

  @NonNull
  public final TextView hideChordsTitle;

  @NonNull
  public final ImageView increaseScrollSpeedButton;

  @NonNull
  public final ImageView increaseTextButton;

  @NonNull
  public final TextView increaseTextDescription;

  /**
   * A custom view type, so the layout must declare that class, or a subclass of it, under
   * player_item_view; any other class makes the typed lookup throw ClassCastException.
   */
  @NonNull
  public final PlayerItemView playerItemView;

  @NonNull
  public final TextView sampleTitle;

  @NonNull
  public final TextView scrollSpeedCounter;

  @NonNull
  public final TextView scrollSpeedDescription;

  /**
   * Both this and startAutoscrollCheckbox are typed SwitchMaterial, so the layout must use that
   * class, or a subclass of it, under both ids.
   */
  @NonNull
  public final SwitchMaterial showChordsSwitch;

  @NonNull
  public final SwitchMaterial startAutoscrollCheckbox;

  @NonNull
  public final TextView startAutoscrollDescription;

  @NonNull
  public final TextView textSizeCounter;

  @NonNull
  public final TextView tonalityCounterField;

  @NonNull
  public final ImageView tonalityDecreaseButton;

  @NonNull
  public final ImageView tonalityIncreaseButton;

  @NonNull
  public final TextView tonalityText;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Twenty-nine parameters, many of the same type, are bound by position. The call at the end of
   * bind must list them in exactly this order, because swapping two TextViews or two ImageViews
   * compiles and silently mislabels the fields.
   */
  private BottomSheetSongLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull TextView capodastrCounterField,
      @NonNull ImageView capodastrDecreaseButton, @NonNull ImageView capodastrIncreaseButton,
      @NonNull TextView capodastrText, @NonNull CardView chordColorButton,
      @NonNull TextView chordColorTitle, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView decreaseScrollSpeedButton, @NonNull ImageView decreaseTextButton,
      @NonNull TextView emptySongExampleTextView, @NonNull TextView hideChordsTitle,
      @NonNull ImageView increaseScrollSpeedButton, @NonNull ImageView increaseTextButton,
      @NonNull TextView increaseTextDescription, @NonNull PlayerItemView playerItemView,
      @NonNull TextView sampleTitle, @NonNull TextView scrollSpeedCounter,
      @NonNull TextView scrollSpeedDescription, @NonNull SwitchMaterial showChordsSwitch,
      @NonNull SwitchMaterial startAutoscrollCheckbox,
      @NonNull TextView startAutoscrollDescription, @NonNull TextView textSizeCounter,
      @NonNull TextView tonalityCounterField, @NonNull ImageView tonalityDecreaseButton,
      @NonNull ImageView tonalityIncreaseButton, @NonNull TextView tonalityText,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.capodastrCounterField = capodastrCounterField;
    this.capodastrDecreaseButton = capodastrDecreaseButton;
    this.capodastrIncreaseButton = capodastrIncreaseButton;
    this.capodastrText = capodastrText;
    this.chordColorButton = chordColorButton;
    this.chordColorTitle = chordColorTitle;
    this.constraintLayout = constraintLayout;
    this.decreaseScrollSpeedButton = decreaseScrollSpeedButton;
    this.decreaseTextButton = decreaseTextButton;
    this.emptySongExampleTextView = emptySongExampleTextView;
    this.hideChordsTitle = hideChordsTitle;
    this.increaseScrollSpeedButton = increaseScrollSpeedButton;
    this.increaseTextButton = increaseTextButton;
    this.increaseTextDescription = increaseTextDescription;
    this.playerItemView = playerItemView;
    this.sampleTitle = sampleTitle;
    this.scrollSpeedCounter = scrollSpeedCounter;
    this.scrollSpeedDescription = scrollSpeedDescription;
    this.showChordsSwitch = showChordsSwitch;
    this.startAutoscrollCheckbox = startAutoscrollCheckbox;
    this.startAutoscrollDescription = startAutoscrollDescription;
    this.textSizeCounter = textSizeCounter;
    this.tonalityCounterField = tonalityCounterField;
    this.tonalityDecreaseButton = tonalityDecreaseButton;
    this.tonalityIncreaseButton = tonalityIncreaseButton;
    this.tonalityText = tonalityText;
    this.view = view;
  }

  /**
   * Returns the FrameLayout type, so callers can use FrameLayout methods without a cast; it is the
   * same instance as bottomSheet.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without a container to resolve its layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent only supplies layout params, and attaching
    // happens below so the root is added exactly once.
    View root = inflater.inflate(R.layout.bottom_sheet_song_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSongLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    // The 27 lookups run in id order, and the first null breaks out. Example: if tonality_text is
    // missing, the 25 lookups before it succeed, id holds R.id.tonality_text at the break, and
    // view is never searched.
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException at once,
      // before any missing-view message can be built.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      // findChildViewById searches the root's children and their descendants, not the root itself,
      // which is why the root is taken by the cast above.
      id = R.id.capodastr_counter_field;
      // Each lookup's type comes from its variable, so a view of a different class under an id
      // throws ClassCastException here rather than breaking out.
      TextView capodastrCounterField = ViewBindings.findChildViewById(rootView, id);
      if (capodastrCounterField == null) {
        break missingId;
      }

      id = R.id.capodastr_decrease_button;
      ImageView capodastrDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (capodastrDecreaseButton == null) {
        break missingId;
      }

      id = R.id.capodastr_increase_button;
      ImageView capodastrIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (capodastrIncreaseButton == null) {
        break missingId;
      }

      id = R.id.capodastr_text;
      TextView capodastrText = ViewBindings.findChildViewById(rootView, id);
      if (capodastrText == null) {
        break missingId;
      }

      id = R.id.chord_color_button;
      CardView chordColorButton = ViewBindings.findChildViewById(rootView, id);
      if (chordColorButton == null) {
        break missingId;
      }

      id = R.id.chord_color_title;
      TextView chordColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (chordColorTitle == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.decrease_scroll_speed_button;
      ImageView decreaseScrollSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseScrollSpeedButton == null) {
        break missingId;
      }

      id = R.id.decrease_text_button;
      ImageView decreaseTextButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseTextButton == null) {
        break missingId;
      }

      id = R.id.empty_song_example_text_view;
      TextView emptySongExampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySongExampleTextView == null) {
        break missingId;
      }

      id = R.id.hide_chords_title;
      TextView hideChordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideChordsTitle == null) {
        break missingId;
      }

      id = R.id.increase_scroll_speed_button;
      ImageView increaseScrollSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseScrollSpeedButton == null) {
        break missingId;
      }

      id = R.id.increase_text_button;
      ImageView increaseTextButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseTextButton == null) {
        break missingId;
      }

      id = R.id.increase_text_description;
      TextView increaseTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (increaseTextDescription == null) {
        break missingId;
      }

      id = R.id.player_item_view;
      PlayerItemView playerItemView = ViewBindings.findChildViewById(rootView, id);
      if (playerItemView == null) {
        break missingId;
      }

      id = R.id.sample_title;
      TextView sampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (sampleTitle == null) {
        break missingId;
      }

      id = R.id.scroll_speed_counter;
      TextView scrollSpeedCounter = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpeedCounter == null) {
        break missingId;
      }

      id = R.id.scroll_speed_description;
      TextView scrollSpeedDescription = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpeedDescription == null) {
        break missingId;
      }

      id = R.id.show_chords_switch;
      SwitchMaterial showChordsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showChordsSwitch == null) {
        break missingId;
      }

      id = R.id.start_autoscroll_checkbox;
      SwitchMaterial startAutoscrollCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (startAutoscrollCheckbox == null) {
        break missingId;
      }

      id = R.id.start_autoscroll_description;
      TextView startAutoscrollDescription = ViewBindings.findChildViewById(rootView, id);
      if (startAutoscrollDescription == null) {
        break missingId;
      }

      id = R.id.text_size_counter;
      TextView textSizeCounter = ViewBindings.findChildViewById(rootView, id);
      if (textSizeCounter == null) {
        break missingId;
      }

      id = R.id.tonality_counter_field;
      TextView tonalityCounterField = ViewBindings.findChildViewById(rootView, id);
      if (tonalityCounterField == null) {
        break missingId;
      }

      id = R.id.tonality_decrease_button;
      ImageView tonalityDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (tonalityDecreaseButton == null) {
        break missingId;
      }

      id = R.id.tonality_increase_button;
      ImageView tonalityIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (tonalityIncreaseButton == null) {
        break missingId;
      }

      id = R.id.tonality_text;
      TextView tonalityText = ViewBindings.findChildViewById(rootView, id);
      if (tonalityText == null) {
        break missingId;
      }

      // The last lookup; control reaches the constructor only when this one and all 26 before it
      // have succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again here, but bottomSheet already came from the same cast of the same
      // object, so this cast cannot fail once the first one passed.
      return new BottomSheetSongLayoutBinding((FrameLayout) rootView, bottomSheet,
          capodastrCounterField, capodastrDecreaseButton, capodastrIncreaseButton, capodastrText,
          chordColorButton, chordColorTitle, constraintLayout, decreaseScrollSpeedButton,
          decreaseTextButton, emptySongExampleTextView, hideChordsTitle, increaseScrollSpeedButton,
          increaseTextButton, increaseTextDescription, playerItemView, sampleTitle,
          scrollSpeedCounter, scrollSpeedDescription, showChordsSwitch, startAutoscrollCheckbox,
          startAutoscrollDescription, textSizeCounter, tonalityCounterField,
          tonalityDecreaseButton, tonalityIncreaseButton, tonalityText, view);
    }
    // Runs only after a break, so id always names the lookup that failed; getResourceName turns it
    // into the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of the 27 ids in the layout therefore fails here, when bind runs,
    // rather than later when a field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
