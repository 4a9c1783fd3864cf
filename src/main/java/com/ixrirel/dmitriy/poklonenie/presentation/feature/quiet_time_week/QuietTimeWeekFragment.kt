/*
 * Shows the week of quiet-time entries for the lesson passed in the navigation arguments. Item
 * clicks, checkbox changes and retries go to the view model as events. The view model's state
 * stream drives the list and the error layout. Its action stream drives the auth dialog, error
 * toasts and navigation to a day's detail screen. Insets and the adapter are attached before the
 * Setup event is sent and before either stream is observed.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.quiet_time_week

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentQuietTimeWeekBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import com.ixrirel.dmitriy.poklonenie.util.extension.systemBarInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuietTimeWeekFragment :
    Hilt_QuietTimeWeekFragment(R.layout.fragment_quiet_time_week) {

    private val binding by viewBinding(FragmentQuietTimeWeekBinding::bind)
    private val viewModel: QuietTimeWeekViewModel by viewModels()

    private val args: QuietTimeWeekFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets()
        initView()

        // The Setup event is sent on every view creation with the same lesson argument. The retry
        // button in updateUi sends it again.
        viewModel.handleEvent(QuietTimeWeekEvent.Setup(args.lesson))

        observeFlow()
    }

    override fun onDestroyView() {
        // The adapter is a fragment-level lazy value that outlives the view, so the RecyclerView
        // is detached from it here.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Created once per fragment instance and reused when the view is recreated. Both callbacks
     * only turn list interactions into view model events.
     */
    private val weekAdapter: QuietTimeWeekAdapter by lazy {
        QuietTimeWeekAdapter(
            itemOnClick = { item -> viewModel.handleEvent(QuietTimeWeekEvent.OnItemClick(item)) },
            isCompletedCheckedChanged = { item, isRead ->
                viewModel.handleEvent(
                    QuietTimeWeekEvent.OnItemCheckedChanged(
                        item,
                        isRead
                    )
                )
            }
        )
    }

    /**
     * The toolbar takes the top system bar inset as top padding. The list gets 16 dp at the top,
     * and the bottom inset plus 50 dp at the bottom, so its last rows can scroll clear of the
     * bars.
     */
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.layoutToolbar.toolbar.setPadding(0, insets.systemBarInsets.top, 0, 0)
        binding.recyclerView.setPadding(
            0,
            16.dpToPx,
            0,
            insets.systemBarInsets.bottom + 50.dpToPx
        )
        // Hands the insets on to the view's default handling and returns that result.
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    private fun initView() {
        binding.layoutToolbar.toolbar.title = getString(R.string.title_quiet_time)
        binding.layoutToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_android)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = weekAdapter
    }

    private fun observeFlow() {
        viewModel.uiState.observe(viewLifecycleOwner) { state -> updateUi(state) }
        viewModel.uiAction.observe(viewLifecycleOwner) { action -> handleAction(action) }
    }

    private fun handleAction(action: QuietTimeWeekAction) {
        when (action) {
            QuietTimeWeekAction.ShowAuthDialog ->
                AuthDialog {
                    // After the auth dialog's callback runs, the list reloads its data.
                    weekAdapter.refresh()
                }.show(childFragmentManager, null)

            is QuietTimeWeekAction.ShowErrorMessage -> {
                Toast.makeText(requireContext(), action.messageId, Toast.LENGTH_SHORT)
                    .show()
                // The list is refreshed after the toast so its rows are reloaded after the failed
                // operation.
                weekAdapter.refresh()
            }

            is QuietTimeWeekAction.OpenQuietTimeDetail ->
                findNavController().navigate(
                    QuietTimeWeekFragmentDirections.actionQuietTimeWeekFragmentToQuietTimeDetailFragment(
                        action.quietTime, action.dayOfWeek
                    )
                )
        }
    }

    /**
     * Runs on every state emission. The error layout and the list are never visible together, and
     * the retry listener is set again each time.
     */
    private fun updateUi(state: QuietTimeWeekUiState) = with(binding) {
        includeLayoutError.rootLayout.isVisible = state.showErrorLayout
        includeLayoutError.retryButton.setOnClickListener {
            viewModel.handleEvent(QuietTimeWeekEvent.Setup(args.lesson))
        }
        recyclerView.isVisible = !state.showErrorLayout
        // Each state carries the adapter data that is submitted to the list.
        weekAdapter.submitData(state.adapterData)
    }
}
