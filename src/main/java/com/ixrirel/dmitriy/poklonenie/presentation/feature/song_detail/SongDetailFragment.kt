/*
 * Shows one song's text, toolbar, settings bottom sheet, player and fullscreen mode. Most taps are
 * sent to SongDetailViewModel as SongDetailEvent values, and the screen is redrawn from the three
 * streams it exposes. onViewCreated first installs the inset listener and wires the views, then
 * sends Setup with the navigation-argument song, and only then starts observing. One-off
 * SongDetailAction values drive side effects: moving the sheet, the color picker, toasts, the
 * player and fullscreen. The inset listener, updateSettingsUi and enableFullscreenMode all set
 * padding on the same scroll view and sheet layout, so whichever runs last decides it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.dhaval2404.colorpicker.ColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentSongDetailBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import com.ixrirel.dmitriy.poklonenie.util.extension.showNavigationBar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SongDetailFragment : Hilt_SongDetailFragment(R.layout.fragment_song_detail) {

    /**
     * Valid only while the fragment's view exists, which is why every method that reads it runs
     * between onViewCreated and onDestroyView or captures it first.
     */
    private val binding by viewBinding(FragmentSongDetailBinding::bind)
    private val viewModel: SongDetailViewModel by viewModels()
    private val args: SongDetailFragmentArgs by navArgs()
    /**
     * Room in pixels kept free for the player. It is added to the scroll view's bottom padding in
     * insetListener and to the sheet content's bottom padding when needPlaceFromPlayer is true.
     */
    private val playerPickHeight = 90.dpToPx

    /**
     * Last non-zero bottom system-bar inset, starting at 0. When a later pass reports 0, for
     * example with the navigation bar hidden in fullscreen, this value raises the floating
     * settings layout by the old bar height.
     */
    private var defaultBottomInsets: Int = 0

    /**
     * Read from the current view each time, because the binding exists only while the view does.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(binding.includeBottomSheet.bottomSheet)

    /**
     * Created disabled. onStateChanged enables it only while the sheet is expanded, so back hides
     * the sheet first. Once the sheet is hidden the callback disables itself, and the next back
     * press reaches normal navigation.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            changeBottomSheetState(false)
        }
    }

    /**
     * Runs on every inset dispatch to scrollView and recomputes three things from the same insets:
     * the floating layout margin, the sheet padding, and the scroll padding (16dp top, player room
     * plus bar inset at the bottom). Returning ViewCompat.onApplyWindowInsets lets the view's
     * default inset handling still run.
     */
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        calculateFloatingSettingLayoutMargin(insets)
        // keep the bottom sheet content above the system bars
        binding.includeBottomSheet.constraintLayout.setPadding(0, 0, 0, insets.getSystemBarInsets().bottom)
        binding.scrollView.setPadding(0, 16.dpToPx, 0, playerPickHeight + insets.getSystemBarInsets().bottom)
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is installed before initView so the first inset pass finds all views bound.
        applyInsets()
        initView()
        // Hands the song from the navigation arguments to the view model before any observer is
        // attached.
        viewModel.handleEvent(SongDetailEvent.Setup(args.song))
        observeFlow()
    }

    override fun onPause() {
        // Stops whatever item the player view currently holds whenever the fragment leaves the
        // foreground. The binding is still valid here.
        viewModel.handleEvent(SongDetailEvent.StopPlayer(binding.includeBottomSheet.playerItemView.mediaItem))
        super.onPause()
    }

    override fun onDestroyView() {
        // Clears the window flag and shows the toolbar and navigation bar again, because these
        // belong to the activity and would otherwise persist after this screen. This must run
        // before super, while the binding still exists.
        enableFullscreenMode(false)
        // The callback is a fragment field that outlives the view, so it is detached here and can
        // be added again by the next initView.
        backPressedCallback.remove()
        super.onDestroyView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, insetListener)
    }

    /**
     * Example with a 48px bar: that pass stores 48 and sets the margin to 100dp. A later pass with
     * 0 sets it to 100dp + 48px. If no non-zero inset was ever seen, the 0 case gives just 100dp.
     */
    private fun calculateFloatingSettingLayoutMargin(insets: WindowInsetsCompat) {
        when {
            (insets.getSystemBarInsets().bottom > 0) -> {
                defaultBottomInsets = insets.getSystemBarInsets().bottom
                binding.floatingSettingsLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 100.dpToPx
                }
            }

            else -> binding.floatingSettingsLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 100.dpToPx + defaultBottomInsets
            }
        }
    }

    private fun observeFlow() {
        viewModel.uiState.observe(viewLifecycleOwner) { updateUi(it) }
        viewModel.uiStateSettings.observe(viewLifecycleOwner) { updateSettingsUi(it) }
        viewModel.uiAction.observe(viewLifecycleOwner) { handleAction(it) }
    }

    private fun handleAction(action: SongDetailAction) {
        // Every SongDetailAction branch maps to one view-side effect. The sheet opens or closes
        // here, not in the settings button listener.
        when (action) {
            is SongDetailAction.ChangeConfigSongBottomSheetState -> changeBottomSheetState(action.open)
            is SongDetailAction.OpenChordColorDialog -> showColorPickerDialog()
            is SongDetailAction.ScrollSong -> {
                // Moves the text by one pixel per action, so autoscroll speed depends entirely on
                // how often ScrollSong arrives.
                binding.scrollView.smoothScrollBy(0, 1)
            }

            is SongDetailAction.ShowToast -> Toast.makeText(requireContext(), action.messageId, Toast.LENGTH_SHORT).show()
            is SongDetailAction.SetSongExample -> binding.includeBottomSheet.playerItemView.setup(action.mediaItem, action.mediaController)
            is SongDetailAction.EnableFullscreenMode -> enableFullscreenMode(action.enabled)
            is SongDetailAction.ShowAuthDialog -> AuthDialog().show(childFragmentManager, null)
        }
    }

    private fun updateUi(state: SongDetailUiState) {
        with(binding) {
            // The scroll view and progress bar are always opposites, so exactly one is visible.
            scrollView.isGone = state.isLoading
            progressBar.isGone = !state.isLoading
            when (state.isFavorite) {
                true -> favoriteButton.setImageResource(R.drawable.ic_favorite_fill)
                else -> favoriteButton.setImageResource(R.drawable.ic_favorite)
            }
            toolbarSongNumberField.text = state.songNumber.toString()
            toolbarTitleField.text = state.songTitle
            // Hidden for null or blank titles; the text is still assigned, so a blank value is
            // simply not shown.
            toolbarEnglishTitleField.isVisible = !state.songEnglishTitle.isNullOrBlank()
            toolbarEnglishTitleField.text = state.songEnglishTitle
            // Parsed in legacy mode so that markup in the song text is rendered as styled spans
            // rather than shown as literal tags.
            songTextField.text = HtmlCompat.fromHtml(state.songText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // TextView.setTextSize(float) reads the value as sp, so it scales with the user's font
            // setting.
            songTextField.textSize = state.songTextSize
        }
    }

    private fun updateSettingsUi(state: SongDetailSettingsUiState) {
        with(binding.includeBottomSheet) {
            showChordsSwitch.isChecked = state.showChords
            // A capo position of 0 shows the "not" string; any other value, e.g. 3, is formatted
            // into the value string as "3".
            capodastrCounterField.text = when (state.capoPosition) {
                0 -> getString(R.string.song_settings_capodastr_value_not)
                else -> getString(R.string.song_settings_capodastr_value, state.capoPosition.toString())
            }
            // Tonality and chord-color controls are shown only while chords are shown.
            showConfigTonality(state.showChords)
            tonalityCounterField.text = state.tonalityCount.toString()
            showConfigChordColor(state.showChords)
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so
            // songChordColorHex must be a valid color string such as "#RRGGBB".
            chordColorButton.setCardBackgroundColor(Color.parseColor(state.songChordColorHex))
            // Truncates, so a size of 17.5 is shown as "17".
            textSizeCounter.text = state.songTextSize.toInt().toString()
            scrollSpeedCounter.text = state.songAutoscrollSpeedText
            // The empty-example text and the player are always opposites.
            emptySongExampleTextView.isGone = state.showSongExample
            playerItemView.isVisible = state.showSongExample
            // Re-registered on every settings emission. It reads mediaItem at click time, so it
            // sends whatever item the last SetSongExample installed.
            playerItemView.setOnClickListener {
                viewModel.handleEvent(SongDetailEvent.PlayerItemViewOnClick(playerItemView.mediaItem))
            }
            // null leaves the padding as it is. true adds playerPickHeight above the bar inset,
            // e.g. 48px + 90dp, and false keeps only the inset. Missing root insets before
            // attachment count as 0.
            when (state.needPlaceFromPlayer) {
                null -> {}
                true -> {
                    val bottomInset = ViewCompat.getRootWindowInsets(constraintLayout)?.getSystemBarInsets()?.bottom ?: 0
                    constraintLayout.setPadding(0, 0, 0, bottomInset + playerPickHeight)
                }

                false -> {
                    val bottomInset = ViewCompat.getRootWindowInsets(constraintLayout)?.getSystemBarInsets()?.bottom ?: 0
                    constraintLayout.setPadding(0, 0, 0, bottomInset)
                }
            }
        }
        with(binding) {
            // The PDF button and its spinner swap while conversion runs.
            toPdfButton.isVisible = !state.htmlToPdfIsConverting
            toPdfProgressBar.isVisible = state.htmlToPdfIsConverting
        }
    }

    private fun showConfigChordColor(showColorSettings: Boolean) {
        with(binding.includeBottomSheet) {
            chordColorButton.isVisible = showColorSettings
            chordColorTitle.isVisible = showColorSettings
        }
    }

    private fun showConfigTonality(showTonalitySettings: Boolean) {
        with(binding.includeBottomSheet) {
            tonalityDecreaseButton.isVisible = showTonalitySettings
            tonalityText.isVisible = showTonalitySettings
            tonalityCounterField.isVisible = showTonalitySettings
            tonalityIncreaseButton.isVisible = showTonalitySettings
        }
    }

    private fun showColorPickerDialog() {
        // On confirmation, the chosen hex string goes to the view model; the button color changes
        // only when songChordColorHex comes back in the settings state.
        ColorPickerDialog.Builder(requireActivity())
            .setColorShape(ColorShape.CIRCLE)
            .setPositiveButton(R.string.color_picker_positive_button_text)
            .setColorListener { _, colorHex -> viewModel.handleEvent(SongDetailEvent.ChordColorSelected(colorHex)) }
            .show()
    }

    /**
     * The sheet rests only expanded or hidden; a collapsed state is turned into hidden by
     * onStateChanged.
     */
    private fun changeBottomSheetState(open: Boolean) {
        when {
            open -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            else -> bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Everything is toggled together: the on/off buttons swap, the PDF button hides, and the
     * toolbar and navigation bar do the opposite of enable. The window flag lives on the activity
     * window, so onDestroyView has to reset it.
     */
    private fun enableFullscreenMode(enable: Boolean) = requireActivity().apply {
        binding.fullscreenOnButton.isGone = enable
        binding.fullscreenOffButton.isVisible = enable
        binding.toPdfButton.isGone = enable
        showToolbar(enable.not())
        showNavigationBar(enable.not())
        if (enable) {
            // 56dp top padding keeps the first lines clear of the fullscreen-off button area, and
            // bottom padding is reset to 0 until the next inset pass rewrites it.
            binding.scrollView.setPadding(0, 56.dpToPx, 0, 0)
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            binding.scrollView.setPadding(0, 16.dpToPx, 0, 0)
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun showToolbar(show: Boolean) {
        // The animation may outlive the view (leaving in fullscreen), so it keeps this view's binding.
        val binding = binding
        // Uses the toolbar's top margin as its shown/hidden state: 0 means shown, negative means
        // hidden. Showing only animates when the margin is non-zero, and hiding only when it is
        // zero, so repeated calls do nothing. A layout without MarginLayoutParams counts as margin
        // 0.
        if (show && ((binding.toolbarLayout.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) != 0) {
            ValueAnimator
                .ofInt((binding.toolbarLayout.layoutParams as? MarginLayoutParams)?.topMargin ?: 0, 0)
                .apply {
                    // Made visible at the start so the slide-in can be seen.
                    doOnStart { binding.toolbarLayout.isVisible = true }
                    addUpdateListener {
                        binding.toolbarLayout.updateLayoutParams<MarginLayoutParams> { topMargin = it.animatedValue as Int }
                    }
                    duration = 300
                }.start()
        } else if (!show && ((binding.toolbarLayout.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) == 0) {
            ValueAnimator
                .ofInt((binding.toolbarLayout.layoutParams as? MarginLayoutParams)?.topMargin ?: 0, 0 - binding.toolbarLayout.height)
                .apply {
                    addUpdateListener {
                        binding.toolbarLayout.updateLayoutParams<MarginLayoutParams> { topMargin = it.animatedValue as Int }
                    }
                    duration = 300
                    // Gone only after the slide finishes, so the motion stays visible.
                    doOnEnd { binding.toolbarLayout.isGone = true }
                }.start()
        }
    }

    private fun initView() = with(binding) {
        // Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Back handling follows the sheet: it is on while expanded and off in every other
                // state.
                backPressedCallback.isEnabled = newState == BottomSheetBehavior.STATE_EXPANDED
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // A drag that stops at collapsed is pushed on to hidden, keeping the sheet
                    // two-state.
                    changeBottomSheetState(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // nothing
            }
        })

        // The sheet starts hidden each time the view is created.
        changeBottomSheetState(false)
        // Tapping the song text dismisses the sheet locally, without asking the view model.
        songTextField.setOnClickListener { changeBottomSheetState(false) }

        lifecycleScope.launch {
            // start the title marquee after a short delay
            delay(2.seconds)
            toolbarTitleField.isSelected = true
        }
        toolbarBackButton.setOnClickListener { findNavController().popBackStack() }
        toolbarSettingsButton.setOnClickListener {
            // Sends whether the sheet is expanded right now; the sheet itself moves only when a
            // ChangeConfigSongBottomSheetState action comes back.
            viewModel.handleEvent(SongDetailEvent.SettingButtonOnClick(bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED))
        }
        favoriteButton.setOnClickListener {
            viewModel.handleEvent(SongDetailEvent.FavoriteClicked)
        }
        // Set once from the navigation argument, not from ui state.
        detailSongCopyrightView.text = args.song.copyright
        includeBottomSheet.capodastrIncreaseButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.CapodastrIncreaseButtonOnClick) }
        includeBottomSheet.capodastrDecreaseButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.CapodastrDecreaseButtonOnClick) }
        includeBottomSheet.tonalityIncreaseButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.TonalityIncreaseButtonOnClick) }
        includeBottomSheet.tonalityDecreaseButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.TonalityDecreaseButtonOnClick) }
        includeBottomSheet.showChordsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleEvent(SongDetailEvent.ShowChordSwitchChanged(isChecked))
        }
        includeBottomSheet.chordColorButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.ChordColorButtonOnClick) }
        includeBottomSheet.increaseTextButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.IncreaseTextSizeOnClick) }
        includeBottomSheet.decreaseTextButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.DecreaseTextSizeOnClick) }
        includeBottomSheet.increaseScrollSpeedButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.IncreaseAutoscrollSpeedOnClick) }
        includeBottomSheet.decreaseScrollSpeedButton.setOnClickListener { viewModel.handleEvent(SongDetailEvent.DecreaseAutoscrollSpeedOnClick) }
        // The checkbox is the single source of autoscroll state. When checked, the button is
        // tinted with the accent color at full alpha; when unchecked, it uses the navigation icon
        // color at 0.3 alpha. The event is sent after restyling.
        includeBottomSheet.startAutoscrollCheckbox.setOnCheckedChangeListener { _, isChecked ->
            val colorInt = when {
                isChecked -> ContextCompat.getColor(requireContext(), R.color.colorAccent)
                else -> ContextCompat.getColor(requireContext(), R.color.toolbar_navigation_icon_color)
            }
            autoscrollButton.setColorFilter(colorInt)
            autoscrollButton.alpha = when {
                isChecked -> 1f
                else -> 0.3f
            }
            viewModel.handleEvent(SongDetailEvent.ChangeAutoscrollState(isChecked))
        }
        autoscrollButton.setOnClickListener {
            // Toggling the checkbox instead of sending an event makes the button reuse the
            // checkbox listener, so the styling and the event stay in one place.
            binding.includeBottomSheet.startAutoscrollCheckbox.isChecked = binding.includeBottomSheet.startAutoscrollCheckbox.isChecked.not()
        }
        autoscrollButton.setOnLongClickListener {
            TeachElementBottomSheet(
                TeachElementBottomSheet.Data(
                    imageSrcRes = R.drawable.ic_scroll,
                    titleRes = R.string.autoscroll_title,
                    descriptionRes = R.string.autoscroll_description
                )
            ).show(childFragmentManager, null)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        fullscreenOnButton.setOnClickListener {
            // Fullscreen is not applied here; the view changes only when an EnableFullscreenMode
            // action arrives.
            viewModel.handleEvent(SongDetailEvent.FullscreenOnButtonClick)
        }
        fullscreenOnButton.setOnLongClickListener {
            TeachElementBottomSheet(
                TeachElementBottomSheet.Data(
                    imageSrcRes = R.drawable.ic_fullscreen,
                    titleRes = R.string.fullscreen_title,
                    descriptionRes = R.string.fullscreen_description
                )
            ).show(childFragmentManager, null)
            true
        }
        fullscreenOffButton.setOnClickListener {
            viewModel.handleEvent(SongDetailEvent.FullscreenOffButtonClick)
        }
        toPdfButton.setOnLongClickListener {
            TeachElementBottomSheet(
                TeachElementBottomSheet.Data(
                    imageSrcRes = R.drawable.ic_pdf_file,
                    titleRes = R.string.pdf_convert_button_teach_title,
                    descriptionRes = R.string.pdf_convert_button_teach_description
                )
            ).show(childFragmentManager, null)
            // Consumed, so a long press shows the explanation without also starting a PDF
            // conversion.
            true
        }
        toPdfButton.setOnClickListener {
            viewModel.handleEvent(SongDetailEvent.ToPdfButtonClick)
        }
    }
}
