/*
 * Shows the user's favorite songs in a list, with a toolbar for search and filtering. In
 * onViewCreated it handles window insets, sets up the toolbar and list, and then starts collecting
 * the view model's uiState and uiAction flows. State updates switch between the empty-data views
 * and the list. Actions show a toast, open the song detail screen or open the filter bottom sheet.
 * Filter taps, song taps and favorite toggles go to the view model as events, while search
 * navigates directly, so the fragment keeps no list state of its own.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentFavoriteSongBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.adapter.FavoriteSongAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersBottomSheet
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteSongFragment : Hilt_FavoriteSongFragment(R.layout.fragment_favorite_song) {

    private val binding: FragmentFavoriteSongBinding by viewBinding(FragmentFavoriteSongBinding::bind)

    private val viewModel by viewModels<FavoriteSongViewModel>()

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_favorite, menu)
        }

        // Returns true for every item, including ids that neither branch matches, so every
        // selection counts as handled.
        override fun onMenuItemSelected(menuItem: MenuItem) =
            true.also {
                when (menuItem.itemId) {
                    R.id.menu_item_search ->
                        findNavController().navigate(
                            FavoriteSongFragmentDirections.actionFavoriteSongFragmentToSongSearchFragment(null),
                        )

                    R.id.menu_item_filter ->
                        viewModel.handleEvent(FavoriteSongEvent.FilterOnClick)
                }
            }
    }

    /**
     * Belongs to the fragment rather than the view, so one adapter instance is created on first
     * use and handed to every RecyclerView this fragment's views create.
     */
    private val favoriteSongAdapter by lazy {
        FavoriteSongAdapter(
            viewType = FavoriteSongAdapter.ViewType.DEFAULT,
            itemOnClick = { song -> viewModel.handleEvent(FavoriteSongEvent.SongOnClick(song)) },
            favoriteCheckedChanged = { id, bool -> viewModel.handleEvent(FavoriteSongEvent.IsFavoriteChanged(id, bool)) },
        )
    }

    /**
     * Puts the top system-bar inset on the toolbar so its content sits below the status bar. Gives
     * the list its bottom inset plus 16 dp so the last item clears the navigation bar.
     */
    private val insetListener =
        OnApplyWindowInsetsListener { view, insets ->
            binding.layoutToolbar.toolbar.setPadding(
                /* left = */ 0,
                /* top = */ insets.getSystemBarInsets().top,
                /* right = */ 0,
                /* bottom = */ 0,
            )

            // updatePadding changes only the bottom and keeps the list's other padding, whereas
            // setPadding above sets the toolbar's left, right and bottom to 0.
            binding.recycleView.updatePadding(
                bottom = insets.getSystemBarInsets().bottom + 16.dpToPx,
            )

            // Runs the root view's own inset handling and returns its result as this listener's
            // result.
            ViewCompat.onApplyWindowInsets(view, insets)
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Insets, toolbar and adapter are set up before collection starts, so the first state is
        // drawn into a configured list.
        applyInsets()
        initView()
        observeFlow()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    private fun observeFlow() {
        // Both flows are observed against viewLifecycleOwner, not the fragment itself.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }

        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: FavoriteSongAction) {
        when (action) {
            is FavoriteSongAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
            }

            is FavoriteSongAction.OpenSongDetailScreen -> {
                findNavController().navigate(
                    FavoriteSongFragmentDirections.actionFavoriteSongFragmentToSongDetailFragment(action.song),
                )
            }

            is FavoriteSongAction.OpenFilterBottomSheet -> {
                // The sheet is attached to childFragmentManager with no tag, and the old/new added
                // filters are always turned on.
                SongFiltersBottomSheet(
                    songFilters = action.songFilters,
                    showOldNewAddedFilters = true,
                    sortingOnSelected = action.sortingSelected,
                ).show(childFragmentManager, null)
            }
        }
    }

    private fun updateUi(uiState: FavoriteSongUiState) {
        // A null itemList leaves every view as it is. An empty list shows the empty image and text
        // and hides the list, and any other list does the reverse.
        uiState.itemList?.let { favoriteSongItems ->
            binding.favoriteEmptyDataImage.isVisible = favoriteSongItems.isEmpty()
            binding.favoriteEmptyDataText.isVisible = favoriteSongItems.isEmpty()

            binding.recycleView.isVisible = favoriteSongItems.isNotEmpty()

            favoriteSongAdapter.submitList(favoriteSongItems)
        }
    }

    private fun initView() =
        with(binding) {
            layoutToolbar.toolbar.apply {
                // The menu is shown only while the view lifecycle is at least RESUMED and is
                // removed with the view.
                addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

                title = getString(R.string.song_favorites_title)
                navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
                setNavigationOnClickListener {
                    // Back navigation pops this screen off the navigation back stack.
                    findNavController().popBackStack()
                }
            }

            recycleView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = favoriteSongAdapter
            }
        }
}
