/*
 * Shows one quiet time entry with its title, its HTML body and an editable answer, and lets the
 * user save that answer. On view creation the fragment sets up insets and listeners, sends a Setup
 * event with the navigation arguments to the view model, and then observes two streams. Each state
 * redraws the screen, and each action opens the auth dialog or shows a toast. Typing enables the
 * save button only for non-blank text, and pressing it sends a SaveAnswer event with the trimmed
 * text.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.appbar.AppBarLayout
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentQuietTimeDetailBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.imeInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import com.ixrirel.dmitriy.poklonenie.util.extension.systemBarInsets

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

@AndroidEntryPoint
class QuietTimeDetailFragment :
    Hilt_QuietTimeDetailFragment(R.layout.fragment_quiet_time_detail) {

    private val binding by viewBinding(FragmentQuietTimeDetailBinding::bind)
    private val viewModel: QuietTimeDetailViewModel by viewModels()
    private val args by navArgs<QuietTimeDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets()
        initView()

        // The Setup event carries both navigation arguments, so the view model knows which entry
        // and day it is working with.
        viewModel.handleEvent(
            QuietTimeDetailEvent.Setup(
                quietTime = args.quietTime,
                dayOfWeek = args.dayOfWeek,
            )
        )

        observeFlow()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.nestedScroll, insetListener)
    }

    // Keeps the content above the system bars and scrolls to the bottom when the keyboard opens
    private val insetListener = OnApplyWindowInsetsListener { v, insets ->

        binding.nestedScroll.updatePadding(
            bottom = 16.dpToPx + insets.systemBarInsets.bottom
        )

        binding.rootLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The bottom margin equals the keyboard height, so the layout ends above the keyboard.
            // When the keyboard closes the inset is 0 and the margin resets.
            bottomMargin = insets.imeInsets.bottom
        }

        if (insets.imeInsets.bottom > 0) {
            // Posting waits until after the layout pass that applies the new margin. The scroll
            // target is the full height of the content, which brings the view to its end over 300
            // ms.
            binding.nestedScroll.post {
                binding.nestedScroll.smoothScrollTo(
                    0,
                    binding.nestedScroll.getChildAt(0).height,
                    300
                )
            }
        }

        // The insets are passed on to the view's default handling after the adjustments above.
        ViewCompat.onApplyWindowInsets(v, insets)
    }

    private fun observeFlow() {
        viewModel.uiState.observe(viewLifecycleOwner) { state -> updateUi(state) }
        viewModel.uiAction.observe(viewLifecycleOwner) { action -> handleAction(action) }
    }

    private fun handleAction(action: QuietTimeDetailAction) = when (action) {
        is QuietTimeDetailAction.ShowAuthDialog -> {
            AuthDialog(
                onSuccess = {}
            ).show(childFragmentManager, null)
        }
        is QuietTimeDetailAction.ShowMessage -> {
            Toast.makeText(requireContext(), action.messageId, Toast.LENGTH_LONG).show()
        }
    }

    private fun updateUi(state: QuietTimeDetailUiState) {
        binding.apply {

            toolbar.title = state.title

            // A null htmlText renders as empty text. Flag 0 is the legacy HTML parsing mode.
            quietTimeText.text = HtmlCompat.fromHtml(state.htmlText ?: "", 0)

            // Setting the text fires the TextWatcher below, so the save button follows the state's
            // answer. A blank answer leaves the button disabled.
            textInputLayout.editText?.setText(state.answer)
        }
    }

    private fun initView() {
        binding.apply {

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

                if (abs(verticalOffset) >= EXPANDED_VERTICAL_OFFSET) {
                    toolbar.setNavigationIconTint(
                        ContextCompat.getColor(requireContext(), R.color.toolbar_navigation_icon_color)
                    )
                } else {
                    toolbar.setNavigationIconTint(
                        ContextCompat.getColor(requireContext(), R.color.white_clear_and_white_dark)
                    )
                }
            })

            textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only input such as "   " counts as blank and disables the button.
                    binding.saveButton.isEnabled = !s.isNullOrBlank()
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            saveButton.setOnClickListener {
                val answer = textInputLayout.editText?.text.toString().trim()

                // This repeats the blank check on the trimmed text, so no SaveAnswer event is sent
                // for empty input.
                if (answer.isBlank()) return@setOnClickListener

                viewModel.handleEvent(QuietTimeDetailEvent.SaveAnswer(answer))
            }
        }
    }

    companion object {
        /**
         * This is in pixels and is compared with the absolute app bar offset.
         */
        private const val EXPANDED_VERTICAL_OFFSET = 500
    }
}
