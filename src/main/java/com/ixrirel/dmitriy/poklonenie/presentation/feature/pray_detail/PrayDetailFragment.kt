/*
 * Shows an editor for a prayer's title and text, pre-filled from the navigation arguments, and
 * passes user input to PrayDetailViewModel as events. On view creation it fills the fields, sends
 * Setup with the user id and the optional prayer, then observes uiState and uiAction for the
 * view's lifecycle. State only sets the card title, while actions either show a toast or pop the
 * back stack. Save sends whatever the two fields hold at click time.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentPrayDetailBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayDetailFragment: Hilt_PrayDetailFragment(R.layout.fragment_pray_detail) {

    private val binding by viewBinding(FragmentPrayDetailBinding::bind)

    private val viewModel: PrayDetailViewModel by viewModels()

    private val args: PrayDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        initView()

        // initView has already filled the fields from the same args, so the view model and the
        // inputs start from one prayer.
        viewModel.handleEvent(PrayDetailEvent.Setup(args.userId, args.pray))

        observeFlow()

    }

    private fun observeFlow() {
        // Observing with viewLifecycleOwner ties both collections to the view, so binding is not
        // touched after the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { updateUi(it) }
        viewModel.uiAction.observe(viewLifecycleOwner) { handleAction(it) }
    }

    private fun handleAction(action: PrayDetailAction) {
        when (action) {
            is PrayDetailAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
            }

            is PrayDetailAction.GoBack -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun updateUi(state: PrayDetailUiState) {
        // The state holds a string resource id, not text, so it is resolved here against the
        // current context.
        binding.cardTitleField.setText(getString(state.cardTitleResId))
    }

    private fun initView() {
        // A null pray leaves both fields empty, since setText with null shows no text.
        binding.titleTextInputLayout.editText?.setText(args.pray?.title)
        binding.textInputLayout.editText?.setText(args.pray?.prayText)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // A missing EditText or text falls back to an empty string, so the view model never
        // receives null title or text.
        binding.saveButton.setOnClickListener {
            viewModel.handleEvent(
                PrayDetailEvent.SavePrayOnClick(
                    title = binding.titleTextInputLayout.editText?.text?.toString() ?: "",
                    text = binding.textInputLayout.editText?.text?.toString() ?: ""
                )
            )
        }
    }

}
