/*
 * Shows a user's notes in a list and turns every tap into a NotebookEvent for NotebookViewModel.
 * It renders each NotebookUiState and each one-off NotebookAction that the view model emits back.
 * On view creation it sets up insets, then wires the toolbar, list and add button, then sends
 * Setup with the userId navigation argument, and only then starts observing. Actions navigate to
 * the note detail screen, open the note menu or confirm dialog, or show a toast. The dialog
 * callbacks report the note id back as new events.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.notebook

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentNotebookBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.dialog_confirm.ConfirmDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.note_menu.NoteMenuBottomSheet
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotebookFragment : Hilt_NotebookFragment(R.layout.fragment_notebook) {

    private val binding by viewBinding(FragmentNotebookBinding::bind)

    private val viewModel: NotebookViewModel by viewModels()

    private val args: NotebookFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView for that reason.
     */
    private val notebookAdapter: NotebookAdapter by lazy {
        NotebookAdapter(
            noteOnClick = { note ->
                viewModel.handleEvent(NotebookEvent.NoteOnClick(note))
            },
            moreButtonOnClick = { noteId ->
                viewModel.handleEvent(NotebookEvent.NoteMoreButtonOnClick(noteId))
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initView()
        // Runs on every view creation, so the view model receives Setup again whenever the view is
        // recreated, for example after returning from the detail screen.
        viewModel.handleEvent(NotebookEvent.Setup(args.userId))
        observeFlow()
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed RecyclerView no longer holds the adapter, which
        // lives as long as the fragment.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    // Pushes the toolbar below the status bar and lifts the add button above the navigation bar.
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.toolbarLayout.toolbar.apply {
            updatePadding(
                top = insets.getSystemBarInsets().top
            )
        }.also {
            binding.addButton.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The bottom inset is read afresh on each dispatch. For example, a 48 px
                    // navigation bar plus 16.dpToPx (32 px at 2x density) gives an 80 px margin.
                    bottomMargin = insets.getSystemBarInsets().bottom + 16.dpToPx
                }
            }
        }
        // Hands the unchanged insets to the view's default handling and returns that result, so
        // child views still receive them.
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    private fun observeFlow() {
        // Collection is tied to viewLifecycleOwner, not the fragment, so updates stop with the
        // view and never touch a destroyed binding.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            updateUi(state)
        }

        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: NotebookAction) = when (action) {
        is NotebookAction.OpenNoteDetailScreen -> findNavController().navigate(
            NotebookFragmentDirections.actionNotebookFragmentToNoteDetailFragment(
                userId = action.userId,
                note = action.note
            )
        )

        is NotebookAction.OpenNoteMenuDialog -> {
            // The lambda captures this action's noteId, so a delete click reports the note the
            // menu was opened for.
            NoteMenuBottomSheet(
                deleteOnClick = {
                    viewModel.handleEvent(NotebookEvent.DeleteOnClick(action.noteId))
                }
            ).show(childFragmentManager, null)
        }

        is NotebookAction.OpenConfirmDialog -> {
            // Confirmation sends a separate event, so deletion happens only after this second
            // click.
            ConfirmDialog(
                confirmOnClick = {
                    viewModel.handleEvent(NotebookEvent.ConfirmDeleteNoteOnClick(action.noteId))
                }
            ).show(childFragmentManager, null)
        }

        is NotebookAction.ShowMessage -> {
            Toast.makeText(
                requireContext(),
                action.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * While loading, only the progress bar shows. Once loaded, the add button shows together with
     * either the list (at least one item) or the empty layout (zero items).
     */
    private fun updateUi(state: NotebookUiState) {
        binding.apply {
            progressBar.isVisible = state.isLoading
            addButton.isVisible = !state.isLoading
            recycleView.isVisible = !state.isLoading && state.adapterData.isNotEmpty()
            emptyLayout.isVisible = !state.isLoading && state.adapterData.isEmpty()
        }

        // Submitted even while loading, so the hidden list already holds the latest data when it
        // becomes visible.
        notebookAdapter.submitList(state.adapterData)
    }

    private fun initView() {
        binding.apply {
            toolbarLayout.toolbar.title = getString(R.string.notebook)
            toolbarLayout.toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            toolbarLayout.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            recycleView.adapter = notebookAdapter
            addButton.setOnClickListener {
                viewModel.handleEvent(NotebookEvent.CreateNewNoteButtonOnClick)
            }
        }
    }
}
