/*
 * Shows a news feed split into category tabs, with a toolbar menu item that opens bookmarks. User
 * input (tab changes, bookmark toggles, media taps, reaching the end of the list, retry buttons)
 * is turned into NewsEvent values and passed to viewModel.handleEvent. The view model answers
 * through two streams: uiState, which updateUi redraws in full each time, and uiAction, which
 * handleAction turns into navigation, toasts, a retry snackbar or the auth dialog. The adapter is
 * created once per fragment instance and outlives each view, so it is attached in initView and
 * detached in onDestroyView.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.news

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaUrl
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentNewsBinding
import com.ixrirel.dmitriy.poklonenie.presentation.common.Scrollable
import com.ixrirel.dmitriy.poklonenie.presentation.common.pagination.PaginationScrollListener
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsItem
import com.ixrirel.dmitriy.poklonenie.presentation.feature.news.adapter.NewsRecycleAdapter
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : Scrollable, Hilt_NewsFragment(R.layout.fragment_news) {

    private val viewModel: NewsViewModel by viewModels()

    private val binding: FragmentNewsBinding by viewBinding(FragmentNewsBinding::bind)

    /**
     * Sets the top padding to the system bar height and zeroes the other three sides, then passes
     * the insets on through the default handling so child views still receive them.
     */
    private val toolbarInsetListener = OnApplyWindowInsetsListener { view, insets ->

        view.setPadding(0, insets.getSystemBarInsets().top, 0, 0)
        return@OnApplyWindowInsetsListener ViewCompat.onApplyWindowInsets(view, insets)
    }

    /**
     * Lazy, so one adapter serves every view the fragment creates. Both callbacks only forward the
     * tapped data to the view model as events.
     */
    private val newsAdapter: NewsRecycleAdapter by lazy {
        NewsRecycleAdapter(
            mediaOnClick = { mediaUrls: List<MediaUrl>, pressedPosition: Int ->
                viewModel.handleEvent(NewsEvent.MediaSelected(mediaUrls, pressedPosition))
            },
            bookmarkCheckedListener = { isCheck: Boolean, newsItem: NewsItem ->
                viewModel.handleEvent(NewsEvent.BookmarksCheckedChanged(isCheck, newsItem))
            }
        )
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.news_menu, menu)
        }

        // Returns true for every item, so all menu clicks count as handled. Only the bookmark item
        // sends an event.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.menu_item_bookmark) {
                viewModel.handleEvent(NewsEvent.BookmarkMenuOnClick)
            }
            return true
        }
    }

    /**
     * The view is set up and the Setup event sent before the two streams are observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initView()
        viewModel.handleEvent(NewsEvent.Setup)
        observeFlow()
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so it is detached here; otherwise it keeps the
        // destroyed RecyclerView reachable.
        binding.newsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.collapsingToolbarLayout, toolbarInsetListener
        )
    }

    private fun observeFlow() {
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed and restarts
        // with the new binding.
        viewModel.uiState.observe(viewLifecycleOwner) {
            updateUi(it)
        }
        viewModel.uiAction.observe(viewLifecycleOwner) {
            handleAction(it)
        }

    }

    private fun handleAction(action: NewsAction) {
        when (action) {
            is NewsAction.OpenImagePreviewScreen -> {
                showImageFullscreen(action.imageUrls, action.selectedPosition)
            }

            is NewsAction.OpenYoutubePlayerScreen -> {
                val youtubeDirections = NewsFragmentDirections.actionNewsMainScreenToYoutubePlayerActivity(
                    action.videoId
                )
                findNavController().navigate(youtubeDirections)
            }

            is NewsAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
            }

            is NewsAction.OpenAuthDialog -> {
                // Once the dialog calls back, the list is refreshed so it can pick up data tied to
                // the new session.
                AuthDialog {
                    newsAdapter.refresh()
                }.show(childFragmentManager, null)
            }

            is NewsAction.ShowPaginateError -> {
                // LENGTH_INDEFINITE keeps the message on screen until the user taps retry or
                // dismisses it. Retry runs the lambda that came with the action.
                val snackBar = Snackbar.make(
                    binding.newsRecyclerView,
                    action.message,
                    Snackbar.LENGTH_INDEFINITE
                )
                snackBar.setAction(R.string.retry) {
                    action.retryAction.invoke()
                }
                snackBar.show()
            }

            is NewsAction.OpenNewsBookmarkScreen ->{
                val newsBookmarkDirections =  NewsFragmentDirections.actionNewsMainScreenToNewsBookmarkFragment(
                    action.userId
                )
                findNavController().navigate(newsBookmarkDirections)
            }
        }
    }



    private fun updateUi(uiState: NewsUiState) {

        // The error layout and the list are shown in turn, never both at once. The progress
        // overlay is separate and can sit over either.
        binding.includeLayoutError.rootLayout.isVisible = uiState.showErrorLayout

        binding.includeLayoutError.retryButton.setOnClickListener {
            viewModel.handleEvent(NewsEvent.RefreshNews)
        }

        binding.newsRecyclerView.isVisible = uiState.showErrorLayout.not()

        binding.progressLayout.rootLayout.isVisible = uiState.isLoading

        // The pagination listener below captures this particular uiState, so older listeners must
        // be removed first. Otherwise they pile up and read stale loading flags, which can send
        // PaginateData more than once.
        binding.newsRecyclerView.clearOnScrollListeners()

        newsAdapter.submitList(uiState.newsItemList)

        binding.newsRecyclerView.addOnScrollListener(object : PaginationScrollListener(
            LinearLayoutManager.VERTICAL
        ) {
            // Blocks paging during any load. For example, isLoading false with isPagingLoading
            // true returns true, so no further page is requested.
            override fun isLoading(): Boolean {
                return uiState.isLoading || uiState.isPagingLoading
            }

            override fun isLastPage(): Boolean {
                return uiState.isLastPage
            }

            override fun needLoadMoreItems() {
                viewModel.handleEvent(NewsEvent.PaginateData)
            }
        })
    }

    private fun initView(): RecyclerView = with(binding) {
        // The provider is active only while the view lifecycle is at least RESUMED and is removed
        // when it drops below that.
        toolbarLayout.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        toolbarLayout.toolbar.title = getString(R.string.title_news)
        (toolbarLayout.toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

        // BOOKMARK gets no tab because it has its own screen. Each tab's id is set to the category
        // id, so the listener can map a tab back to its category.
        NewsCategory.values().forEach { category ->
            if (category != NewsCategory.BOOKMARK) {
                tabLayout.addTab(
                    tabLayout.newTab().apply {
                        id = category.getID()
                        text = category.getLocalizeTitle(requireContext())
                    }
                )
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Maps the tab id back to a category. Any id not listed falls back to ALL_NEWS, so
                // a new category also needs its own branch here.
                viewModel.handleEvent(NewsEvent.SelectCategory(
                    when {
                        tab.id == NewsCategory.ALL_NEWS.getID() -> NewsCategory.ALL_NEWS
                        tab.id == NewsCategory.NEWS.getID() -> NewsCategory.NEWS
                        tab.id == NewsCategory.NOTIFICATION.getID() -> NewsCategory.NOTIFICATION
                        tab.id == NewsCategory.FOCUS_MISSII.getID() -> NewsCategory.FOCUS_MISSII
                        tab.id == NewsCategory.EDIFICATION.getID() -> NewsCategory.EDIFICATION
                        else -> NewsCategory.ALL_NEWS
                    }
                ))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Tapping the tab that is already selected reloads the news.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                viewModel.handleEvent(NewsEvent.RefreshNews)
            }
        })

        newsRecyclerView.setHasFixedSize(true)
        newsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        newsRecyclerView.adapter = newsAdapter

        // Returns the configured list; onViewCreated does not use the value.
        newsRecyclerView
    }

    private fun showImageFullscreen(imageUrls: List<String>, pressedPosition: Int) {
        // The navigation argument takes an array, so the list is converted first.
        val directions = NewsFragmentDirections.actionNewsMainScreenToFullscreenImageFragment(
            imageUrls = imageUrls.toTypedArray(),
            selectedPosition = pressedPosition
        )
        findNavController().navigate(directions)
    }

    /**
     * Expands the app bar with animation and jumps the list to its first item without smooth
     * scrolling.
     */
    override fun scroll() {
        binding.appbarLayout.setExpanded(true, true)
        binding.newsRecyclerView.scrollToPosition(0)
    }
}
