/*
 * Shows a user's archived prayers as a list and passes user input to the view model as events. It
 * then draws the state and one-off actions that the view model emits. On view creation it applies
 * insets and sets up the toolbar and adapter. Next it sends a Setup event with the userId from the
 * navigation arguments, then collects state and actions tied to the view lifecycle. Dialog and
 * menu callbacks send their own events back to the view model rather than acting directly.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentPrayArchiveBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.dialog_confirm.ConfirmDialog
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchivePrayFragment : Hilt_ArchivePrayFragment(R.layout.fragment_pray_archive) {

    private val binding by viewBinding(FragmentPrayArchiveBinding::bind)
    private val viewModel: ArchivePrayViewModel by viewModels()
    private val args by navArgs<ArchivePrayFragmentArgs>()

    /**
     * Created once per fragment instance, so it outlives each view. That is why onDestroyView
     * detaches it. Its click lambdas only wrap the clicked item in an event.
     */
    private val archiveAdapter: ArchivePrayAdapter by lazy {
        ArchivePrayAdapter (
            prayOnClick = { viewModel.handleEvent(ArchivePrayEvent.PrayOnClick(it)) },
            moreButtonOnClick = { viewModel.handleEvent(ArchivePrayEvent.MoreButtonOnClick(it)) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyInsets()
        initView()
        // Runs on every view creation, including returning from the detail screen, so Setup may be
        // handled more than once per fragment.
        viewModel.handleEvent(ArchivePrayEvent.Setup(args.userId))
        observeFlow()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it keeping the destroyed
        // RecyclerView reachable.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    private fun observeFlow() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            updateUi(it)
        }
        viewModel.uiAction.observe(viewLifecycleOwner) {
            handleAction(it)
        }
    }

    private fun handleAction(action: ArchivePrayAction) {
        when (action) {
            is ArchivePrayAction.OpenPrayScreen -> {
                findNavController().navigate(
                    ArchivePrayFragmentDirections.actionArchivePrayFragmentToPrayArchiveDetailFragment(
                        action.pray
                    )
                )
            }
            is ArchivePrayAction.OpenConfirmDialog -> {
                // The lambda captures action.pray, so confirming acts on the item that produced
                // this action, not on a later one.
                ConfirmDialog(
                    confirmOnClick = { viewModel.handleEvent(ArchivePrayEvent.ConfirmDeleteSuccessOnClick(action.pray)) }
                ).show(childFragmentManager, null)
            }
            is ArchivePrayAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
            }
            is ArchivePrayAction.ShowMoreMenu -> {
                ArchivePrayMenu(
                    onDeleteClick = { viewModel.handleEvent(ArchivePrayEvent.DeletePrayOnClick(action.pray)) }
                ).show(childFragmentManager, null)
            }
        }
    }

    private fun updateUi(state: ArchivePrayUiState) {
        // Exactly one of the three views shows. Loading shows only the progress bar. Not loading
        // with an empty list shows the empty layout. Not loading with items shows the list.
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.recycleView.visibility = if (!state.isLoading && state.adapterData.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.emptyLayout.visibility = if (!state.isLoading && state.adapterData.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Submitted even while loading, so the list is already filled when it becomes visible.
        archiveAdapter.submitList(state.adapterData)
    }

    private fun initView() {
        binding.toolbarLayout.toolbar.title = getString(R.string.pray_archive_title)
        binding.toolbarLayout.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.recycleView.adapter = archiveAdapter
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, insets ->
            binding.toolbarLayout.toolbar.updatePadding(top = insets.getSystemBarInsets().top)
            // Bottom padding is a fixed 64dp plus the system bar inset, so the last rows can
            // scroll above the navigation bar.
            binding.recycleView.updatePadding(bottom = 64.dpToPx + insets.getSystemBarInsets().bottom)
            // Passing the insets on to the default handling lets child views still receive them.
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }
}
