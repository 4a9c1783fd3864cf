/*
 * Shows one note for editing, filled from navigation arguments, and hands user input to
 * NoteDetailViewModel as events. On view creation it sets up insets and the toolbar, puts the
 * passed note's text into the field, sends Setup with the user id and note, and then starts
 * handling the view model's actions. Actions either focus the text field or show a short toast.
 * The save button sends the field's current text.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail

import android.graphics.Color.TRANSPARENT
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentNoteDetailBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailAction.ShowKeyboard
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailAction.ShowMessage
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailEvent.SaveNoteOnClick
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_detail.NoteDetailEvent.Setup
import com.ixrirel.dmitriy.poklonenie.util.extension.focus
import com.ixrirel.dmitriy.poklonenie.util.extension.getImeInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoteDetailFragment : Hilt_NoteDetailFragment(R.layout.fragment_note_detail) {

    private val binding by viewBinding(FragmentNoteDetailBinding::bind)

    private val viewModel: NoteDetailViewModel by viewModels()

    private val args by navArgs<NoteDetailFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets()
        initView()

        // Setup is sent after initView, so the text field already holds the passed note's text by
        // the time the view model reacts.
        viewModel.handleEvent(Setup(args.userId, args.note))

        observeFlow()
    }

    private fun applyInsets() {
        // The listener is attached to the text input layout, but it adjusts the toolbar and the
        // root layout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.textInputLayout, insetListener)
    }

    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.toolbarLayout.toolbar.updatePadding(top = insets.getSystemBarInsets().top)

        // The bottom margin follows the keyboard's bottom inset, so the content sits above it. For
        // example, an 800 px keyboard gives an 800 px margin, and it returns to 0 when the
        // keyboard hides.
        binding.rootLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.getImeInsets().bottom
        }
        // This passes the insets on to the view's default handling, so the view itself still gets
        // them.
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    private fun observeFlow() {
        viewModel.uiAction.observe(viewLifecycleOwner) {
            handleAction(it)
        }
    }

    private fun handleAction(action: NoteDetailAction) {
        // Any action type other than these two is ignored.
        when (action) {
            is ShowKeyboard -> {
                binding.textInputLayout.editText?.focus()
            }

            is ShowMessage -> {
                Toast.makeText(
                    requireContext(),
                    action.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {}
        }
    }

    private fun initView() {
        binding.toolbarLayout.toolbar.title = getString(R.string.note)
        binding.toolbarLayout.toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The note argument is nullable. With no note, the field receives null text.
        binding.textInputLayout.editText?.setText(args.note?.text)

        binding.editText.setShadowLayer(
            binding.editText.extendedPaddingBottom.toFloat(),
            0F,
            0F,
            TRANSPARENT,
        )

        binding.saveButton.setOnClickListener {
            // A missing edit text or text falls back to an empty string, so SaveNoteOnClick always
            // gets a non-null value.
            val text = binding.textInputLayout.editText?.text?.toString() ?: ""
            viewModel.handleEvent(SaveNoteOnClick(text))
        }
    }
}
