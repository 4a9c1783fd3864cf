/*
 * Shows one lesson's detail screen by rendering state from LessonDetailViewModel and sending user
 * events back to it. On view creation it wires the app bar and PDF button listeners, passes the
 * navigation argument's lesson to the view model as a Setup event, then collects uiState and
 * uiAction. Each state emission rewrites the whole screen, and actions produce one-off effects
 * such as toasts.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.size.Scale
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentLessonDetailBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class LessonDetailFragment : Hilt_LessonDetailFragment(R.layout.fragment_lesson_detail) {

    private val args by navArgs<LessonDetailFragmentArgs>()
    private val binding by viewBinding(FragmentLessonDetailBinding::bind)
    private val viewModel by viewModels<LessonDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Hands the lesson received through navigation arguments to the view model, which builds
        // the state rendered below.
        viewModel.handleEvent(LessonDetailEvent.Setup(args.lesson))
        observeFlow()
    }

    private fun observeFlow() {
        // Collection is tied to viewLifecycleOwner, so it follows the view's lifecycle rather than
        // the fragment's.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }

        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: LessonDetailsAction) {
        when (action) {
            is LessonDetailsAction.ShowToast -> {
                val toast = Toast.makeText(requireContext(), getString(action.messageId), Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }

    private fun updateUi(uiState: LessonDetailUiState) {
        with(binding) {
            // The content and the spinner are toggled from the same flag, so exactly one of them
            // is visible.
            scrollView.isVisible = uiState.isLoading.not()
            progressBar.isVisible = uiState.isLoading

            lessonImageView.load(uiState.imageUrl) {
                crossfade(false)
                placeholder(R.drawable.image_placeholder)
                scale(Scale.FILL)
            }
            toolbar.title = uiState.title.uppercase()
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Legacy mode separates HTML block elements with blank lines in the resulting text.
            descriptionField.text = HtmlCompat.fromHtml(uiState.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            keyPlaceField.text = uiState.keyPlace
            keyVerse.text = uiState.keyVerse
            textField.text = HtmlCompat.fromHtml(uiState.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Hiding the button while conversion runs prevents another ToPdfClick until the state
            // clears the flag.
            toPdfButton.isVisible = uiState.htmlToPdfIsConverting.not()
            toPdfProgressBar.isVisible = uiState.htmlToPdfIsConverting
        }
    }

    private fun initView() {
        with(binding) {
            appbarLayout.addOnOffsetChangedListener { _, verticalOffset ->
                if (abs(verticalOffset) >= expandedVerticalOffset) {
                    toolbar.setNavigationIconTint(
                        ContextCompat.getColor(requireContext(), R.color.toolbar_navigation_icon_color)
                    )
                } else {
                    toolbar.setNavigationIconTint(
                        ContextCompat.getColor(requireContext(), R.color.white_clear_and_white_dark)
                    )
                }
            }
            toPdfButton.setOnClickListener {
                viewModel.handleEvent(LessonDetailEvent.ToPdfClick)
            }
        }
    }

    companion object {
        /**
         * Pixel distance compared with the app bar's absolute vertical offset.
         */
        private const val expandedVerticalOffset = 500
    }
}
