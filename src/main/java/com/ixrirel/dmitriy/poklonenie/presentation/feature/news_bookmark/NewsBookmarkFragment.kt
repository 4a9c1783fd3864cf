/*
 * Shows a user's bookmarked news as a paged list and passes every user interaction to the view
 * model as an event. When the view is created, the fragment sets inset padding, sets up the
 * toolbar and list, sends a Setup event carrying the user id from the navigation arguments, and
 * then collects state and one-off actions for the view's lifetime. Each state redraws the empty,
 * error, progress and list views and resubmits the items. Actions either show a toast or snackbar
 * or navigate to the image or video screens.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news_bookmark

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentNewsBookmarkBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsRecycleAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.common.pagination.PaginationScrollListener
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsBookmarkFragment : Hilt_NewsBookmarkFragment(R.layout.fragment_news_bookmark) {

    private val binding by viewBinding(FragmentNewsBookmarkBinding::bind)
    internal val viewModel: NewsBookmarkViewModel by viewModels()
    private val args: NewsBookmarkFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initView()
        viewModel.handleEvent(NewsBookmarksEvent.Setup(args.userId))
        observeFlow()
    }

    override fun onDestroyView() {
        // The adapter lives in a lazy fragment field and so outlives the view. Detaching it here
        // removes the RecyclerView's observer from the adapter, so the adapter stops referencing
        // the destroyed view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The top system-bar inset pads the toolbar, and the bottom inset plus 16 dp pads the list.
     * The insets are then handed to ViewCompat.onApplyWindowInsets so the root's default handling
     * still runs.
     */
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.toolbarLayout.toolbar.setPadding(0, insets.getSystemBarInsets().top, 0, 0)
        binding.recyclerView.setPadding(0, 0, 0, insets.getSystemBarInsets().bottom + 16.dpToPx)
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    private fun observeFlow() {
        // Both collections are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and restart with the next view.
        viewModel.uiState.observe(viewLifecycleOwner) { state -> updateUi(state) }
        viewModel.uiAction.observe(viewLifecycleOwner) { action -> handleAction(action) }
    }

    private fun handleAction(action: NewsBookmarkAction) {
        when (action) {
            is NewsBookmarkAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
            }

            is NewsBookmarkAction.OpenImagePreviewScreen -> {
                findNavController().navigate(
                    NewsBookmarkFragmentDirections.actionNewsBookmarkFragmentToFullscreenImageFragment(
                        action.imageUrls.toTypedArray(),
                        action.selectedPosition
                    )
                )
            }

            is NewsBookmarkAction.OpenYoutubePlayerScreen -> {
                findNavController().navigate(
                    NewsBookmarkFragmentDirections.actionNewsBookmarkFragmentToYoutubePlayerActivity(
                        action.videoId
                    )
                )
            }

            is NewsBookmarkAction.ShowPaginateError -> {
                // The snackbar is indefinite, so it stays until Retry is tapped or it is dismissed
                // some other way. Retry runs the lambda that the view model put in the action.
                Snackbar.make(binding.recyclerView, action.message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry) { action.retryAction.invoke() }
                    .show()
            }
        }
    }

    private fun updateUi(uiState: NewsBookmarkUiState) {
        binding.run {
            // The empty layout shows only for a settled, error-free, empty result. For example, a
            // finished load with zero bookmarks shows it, while a failed first load shows the
            // error layout instead.
            emptyLayout.isVisible =
                !uiState.isLoading && !uiState.showErrorLayout && uiState.newsItemList.isEmpty()
            includeLayoutError.apply {
                rootLayout.isVisible = uiState.showErrorLayout
                // The listener is set again on every state; tapping Retry always sends ReloadData.
                retryButton.setOnClickListener { viewModel.handleEvent(NewsBookmarksEvent.ReloadData) }
            }
            recyclerView.isVisible = !uiState.showErrorLayout
            progressLayout.rootLayout.isVisible = uiState.isLoading
            recyclerView.run {
                // Each scroll listener captures the uiState it was built with. The old ones are
                // removed first so that stale loading and last-page flags cannot trigger extra
                // PaginateData events.
                clearOnScrollListeners()
                newsAdapter.submitList(uiState.newsItemList)
                addOnScrollListener(object :
                    PaginationScrollListener(1) {
                    override fun isLoading(): Boolean {
                        // Paging is blocked during both a full load and a page load, so scrolling
                        // near the end cannot request the same page twice.
                        return uiState.isLoading || uiState.isPagingLoading
                    }

                    override fun isLastPage(): Boolean {
                        return uiState.isLastPage
                    }

                    override fun needLoadMoreItems() {
                        viewModel.handleEvent(NewsBookmarksEvent.PaginateData)
                    }
                })
            }
        }
    }


    /**
     * The adapter is created on first use in initView. Media clicks and bookmark toggles become
     * MediaSelected and BookmarksCheckedChanged events.
     */
    private val newsAdapter: NewsRecycleAdapter by lazy {
        NewsRecycleAdapter(
            mediaOnClick = { mediaUrls, position ->
                viewModel.handleEvent(NewsBookmarksEvent.MediaSelected(mediaUrls, position))
            },
            bookmarkCheckedListener = { isChecked, newsItem ->
                viewModel.handleEvent(NewsBookmarksEvent.BookmarksCheckedChanged(isChecked, newsItem))
            }
        )
    }

    private fun initView() = binding.recyclerView.apply {
        binding.toolbarLayout.toolbar.title = getString(R.string.menu_bookmark_title)
        binding.toolbarLayout.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        // The back arrow pops this screen off the navigation back stack.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(requireContext())
        adapter = newsAdapter
    }
}
