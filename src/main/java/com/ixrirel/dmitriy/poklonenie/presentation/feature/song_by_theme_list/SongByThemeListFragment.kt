/*
 * Shows the songs that belong to one theme, which arrives as a navigation argument, under a
 * collapsing app bar that loads the theme's preview image. List taps, favorite toggles and the
 * search menu item are turned into events and sent to the view model. The view model replies on
 * two streams: UI state sets the toolbar title and the list contents, and one-off actions show a
 * toast or the auth dialog, or navigate. On each view creation the views are set up first, then
 * the theme is sent with Setup, then both streams are collected. The app bar's scroll offset
 * switches the icon tints and the scroll-to-top button between two states.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.appbar.AppBarLayout
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentSongByThemeListBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListAction.OpenSearchScreen
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListAction.OpenSongDetailScreen
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListAction.ShowAuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListAction.ShowMessage
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListEvent.FavoriteCheckedChanged
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListEvent.ItemOnClick
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListEvent.SearchOnClick
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_by_theme_list.SongByThemeListEvent.Setup
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongListAdapter
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class SongByThemeListFragment :
    Hilt_SongByThemeListFragment(R.layout.fragment_song_by_theme_list) {
    private val binding by viewBinding(FragmentSongByThemeListBinding::bind)
    private val viewModel by viewModels<SongByThemeListViewModel>()
    private val args: SongByThemeListFragmentArgs by navArgs()

    /**
     * Holds the search icon drawable captured when the menu is inflated; it stays null until then,
     * so the offset listener skips tinting it through the safe calls.
     */
    private var searchMenuItem: Drawable? = null

    /**
     * Created once per fragment instance and reused when the view is recreated; each callback only
     * forwards a matching event to the view model.
     */
    private val songListAdapter by lazy {
        SongListAdapter(
            itemOnClick = { song -> viewModel.handleEvent(ItemOnClick(song)) },
            favoriteCheckedChanged = { song, isChecked ->
                viewModel.handleEvent(
                    FavoriteCheckedChanged(song, isChecked)
                )
            },
        )
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_search, menu)
            searchMenuItem = menu.findItem(R.id.menu_item_search).icon
        }

        // Returns true for every selected item, so any menu id counts as handled, not only the
        // search item.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.menu_item_search -> {
                    viewModel.handleEvent(SearchOnClick)
                }
            }
            return true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs on every view creation, including a return from the back stack, so the view model
        // receives the theme each time the view is rebuilt.
        viewModel.handleEvent(Setup(args.theme))
        observeFlow()
    }

    override fun onDestroyView() {
        // The adapter belongs to the fragment and outlives the view, so detaching it lets the
        // destroyed RecyclerView be released.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    private fun observeFlow() {
        // Both streams are bound to the view's lifecycle owner rather than the fragment's,
        // matching the binding they write to.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState -> updateUi(uiState) }
        viewModel.uiAction.observe(viewLifecycleOwner) { uiAction -> handleAction(uiAction) }
    }

    private fun handleAction(uiAction: SongByThemeListAction) {
        when (uiAction) {
            is ShowMessage -> {
                Toast.makeText(requireContext(), uiAction.message, Toast.LENGTH_SHORT).show()
            }
            is OpenSearchScreen -> {
                val action =
                    SongByThemeListFragmentDirections.actionSongByThemeListFragmentToSongSearchFragment(
                        uiAction.query
                    )
                findNavController().navigate(action)
            }
            is ShowAuthDialog -> {
                AuthDialog(
                    onSuccess = { songListAdapter.refresh() },
                ).show(childFragmentManager, null)
            }
            is OpenSongDetailScreen -> {
                val action =
                    SongByThemeListFragmentDirections.actionSongByThemeToDetailSong(
                        uiAction.song
                    )
                findNavController().navigate(action)
            }
        }
    }

    private fun updateUi(uiState: SongByThemeListUiState) {
        // The title is uppercased on every state update, whatever case the view model supplies.
        binding.toolbar.title = uiState.title.uppercase()
        songListAdapter.submitList(uiState.itemList, false)
    }

    private fun initView() {
        val bind = binding
        val context = requireContext()

        // With RESUMED, the menu is present only while the view is at least resumed, and it is
        // removed when the view's lifecycle ends.
        bind.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        bind.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset: Int ->
                if (abs(verticalOffset) >= EXPANDED_VERTICAL_OFFSET) {
                    bind.toolbar.setNavigationIconTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.toolbar_navigation_icon_color
                        )
                    )
                    // mutate() gives this drawable its own state, so the tint does not spread to
                    // other users of the same icon resource.
                    searchMenuItem?.mutate()?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.toolbar_navigation_icon_color
                        )
                    )
                    bind.scrollTopButton.show()
                } else {
                    bind.toolbar.setNavigationIconTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white_clear_and_white_dark
                        )
                    )
                    searchMenuItem?.mutate()?.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white_clear_and_white_dark
                        )
                    )
                    bind.scrollTopButton.hide()
                }
            },
        )

        bind.recycleView.layoutManager = LinearLayoutManager(context)
        bind.recycleView.adapter = songListAdapter

        bind.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Coil loads the theme's preview URL into the header image asynchronously; this view code
        // does not handle loading or error states.
        Coil.imageLoader(bind.themePreviewImageView.context).enqueue(
            ImageRequest.Builder(bind.themePreviewImageView.context)
                .data(args.theme.previewUrl)
                .target(bind.themePreviewImageView)
                .build()
        )

        bind.scrollTopButton.setOnClickListener {
            // Expanding the app bar and jumping to the first row together restore the fully open
            // layout, because scrolling the list alone would leave the bar collapsed.
            bind.appbarLayout.setExpanded(true, true)
            bind.recycleView.scrollToPosition(0)
        }
    }

    companion object {
        /**
         * Collapse distance in pixels, compared against the absolute app bar offset, at which the
         * toolbar switches to its collapsed look.
         */
        private const val EXPANDED_VERTICAL_OFFSET = 500
    }
}
