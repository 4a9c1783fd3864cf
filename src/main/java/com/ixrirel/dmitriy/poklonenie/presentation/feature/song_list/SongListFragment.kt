/*
 * Runs the main song screen: taps, toggles, menu items and voice-search results become
 * SongListEvent values passed to SongListViewModel.handleEvent, and the view model answers through
 * two streams, uiState and uiAction. updateUi renders each uiState into the sections, and
 * handleAction turns each uiAction into navigation, a dialog, a toast or a scroll. The adapters
 * are created lazily once per fragment instance, attached to their recycler views in initView and
 * detached in onDestroyView. onViewCreated runs initView before observeFlow, so adapters and
 * listeners are in place before the first state is handled.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentSongListBinding
import com.ixrirel.dmitriy.poklonenie.presentation.common.Scrollable
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.CarouselMaterialsAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_favorite.adapter.FavoriteSongAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersBottomSheet
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongListAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongThemeAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random.RandomSongBottomSheet
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_sync.SyncSongsBottomSheet
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements Scrollable so a host can call scroll() to expand the app bar and return the song list
 * to its first item.
 */
@AndroidEntryPoint
class SongListFragment : Hilt_SongListFragment(R.layout.fragment_song_list), Scrollable {

    /**
     * The binding belongs to the current view, so it is used only between onViewCreated and
     * onDestroyView.
     */
    private val binding: FragmentSongListBinding by viewBinding(FragmentSongListBinding::bind)

    /**
     * Scoped to this fragment by viewModels(), so the same instance and its state survive view
     * recreation and configuration changes.
     */
    internal val viewModel: SongListViewModel by viewModels()

    /**
     * Lazy and held by the fragment, not the view, so a recreated view reuses this adapter and its
     * data. Both callbacks send the song or song id to the view model instead of acting locally.
     */
    private val songListAdapter: SongListAdapter by lazy {
        SongListAdapter(
            itemOnClick = { viewModel.handleEvent(SongListEvent.ItemOnClick(it.song)) },
            favoriteCheckedChanged = { songId, isChecked ->
                viewModel.handleEvent(
                    SongListEvent.FavoriteCheckedChanged(
                        songId = songId,
                        isChecked = isChecked
                    )
                )
            }
        )
    }

    /**
     * The favorites, new and popular sections each get their own FavoriteSongAdapter, because one
     * adapter instance serves one RecyclerView and each section shows a different list. Their
     * callbacks are identical.
     */
    private val favoriteSongAdapter: FavoriteSongAdapter by lazy {
        FavoriteSongAdapter(
            viewType = FavoriteSongAdapter.ViewType.SMALL,
            itemOnClick = { viewModel.handleEvent(SongListEvent.ItemOnClick(it.song)) },
            favoriteCheckedChanged = { songId, isChecked ->
                viewModel.handleEvent(
                    SongListEvent.FavoriteCheckedChanged(
                        songId = songId,
                        isChecked = isChecked
                    )
                )
            }
        )
    }

    private val newSongAdapter: FavoriteSongAdapter by lazy {
        FavoriteSongAdapter(
            viewType = FavoriteSongAdapter.ViewType.SMALL,
            itemOnClick = { viewModel.handleEvent(SongListEvent.ItemOnClick(it.song)) },
            favoriteCheckedChanged = { songId, isChecked ->
                viewModel.handleEvent(
                    SongListEvent.FavoriteCheckedChanged(
                        songId = songId,
                        isChecked = isChecked
                    )
                )
            }
        )
    }

    private val popularSongsAdapter: FavoriteSongAdapter by lazy {
        FavoriteSongAdapter(
            viewType = FavoriteSongAdapter.ViewType.SMALL,
            itemOnClick = { viewModel.handleEvent(SongListEvent.ItemOnClick(it.song)) },
            favoriteCheckedChanged = { songId, isChecked ->
                viewModel.handleEvent(
                    SongListEvent.FavoriteCheckedChanged(
                        songId = songId,
                        isChecked = isChecked
                    )
                )
            }
        )
    }

    /**
     * Material taps go to the view model, which answers with OpenMaterialDetailScreen.
     */
    private val materialAdapter: CarouselMaterialsAdapter by lazy {
        CarouselMaterialsAdapter { viewModel.handleEvent(SongListEvent.MaterialOnClick(it)) }
    }

    /**
     * A tapped theme goes to the view model, which answers with OpenSongThemeListScreen.
     */
    private val songThemeRecycleAdapter: SongThemeAdapter by lazy {
        SongThemeAdapter {
            viewModel.handleEvent(SongListEvent.ThemeItemOnClick(it))
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val searchVoiceResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled recognizer or a result with no EXTRA_RESULTS list is ignored.
                val matches = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (matches != null) {
                    // Only the first entry is used, as the search text. The recognizer orders its
                    // results by confidence.
                    val text = matches[0]
                    viewModel.handleEvent(SongListEvent.Search(text))
                }
            }
        }

    /**
     * The toolbar search item sends Search(null), the same event as tapping searchView.
     */
    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_search, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.menu_item_search -> {
                viewModel.handleEvent(SongListEvent.Search(null))
                true
            }
            else -> {
                // Returning true marks every other item as handled too, so it is not passed on to
                // other handlers.
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeFlow()
    }

    /**
     * Detaching each adapter before super lets the RecyclerViews release them. The adapters
     * outlive the view as lazy fields, so leaving them attached would keep the destroyed views
     * reachable through them.
     */
    override fun onDestroyView() {
        binding.songListRecycleView.adapter = null
        binding.lastFavoritesRecyclerView.adapter = null
        binding.carouselRecyclerView.adapter = null
        binding.newSongsRecyclerView.adapter = null
        binding.popularSongsRecyclerView.adapter = null
        binding.materialsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun observeFlow() {
        // Both streams are observed with viewLifecycleOwner, not the fragment, so their lifetime
        // is tied to the current view.
        viewModel.uiState.observe(viewLifecycleOwner) {
            updateUi(it)
        }
        viewModel.uiAction.observe(viewLifecycleOwner) {
            handleAction(it)
        }
    }

    /**
     * The when must cover every SongListAction subtype: it is used as a statement, so an unhandled
     * subtype would do nothing here.
     */
    private fun handleAction(action: SongListAction) {
        when (action) {
            is SongListAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
            }
            SongListAction.OpenFavoriteScreen -> {
                findNavController().navigate(SongListFragmentDirections.actionSongMainScreenToFavoriteSongFragment())
            }

            is SongListAction.OpenSongThemeListScreen -> findNavController()
                .navigate(
                    SongListFragmentDirections.actionSongMainScreenToSongByThemeListFragment(action.theme)
                )

            is SongListAction.OpenSongSearchScreen -> {
                findNavController().navigate(
                    SongListFragmentDirections.actionSongMainScreenToSongSearchFragment(action.query)
                )
            }
            SongListAction.ShowAuthDialog -> {
                // After the auth dialog calls back, songListAdapter.refresh() is called so the
                // song list can reflect the new sign-in state.
                AuthDialog { songListAdapter.refresh() }.show(childFragmentManager, null)
            }

            SongListAction.OpenSuggestSongScreen -> {
                findNavController().navigate(
                    SongListFragmentDirections.actionSongMainScreenToSuggestSongFragment()
                )
            }

            is SongListAction.OpenSongDetailScreen -> {
                findNavController().navigate(
                    SongListFragmentDirections.actionSongMainScreenToSongDetailFragment(action.song)
                )
            }
            is SongListAction.OpenMaterialDetailScreen -> {
                findNavController().navigate(
                    SongListFragmentDirections.actionSongMainScreenToMaterialDetailGraph(action.material)
                )
            }
            is SongListAction.OpenMaterialsListScreen -> {
                findNavController().navigate(
                    SongListFragmentDirections.actionSongMainScreenToMaterialsListGraph(
                        action.seminarCategory,
                        action.seminarTitle
                    )
                )
            }
            is SongListAction.OpenSongFilterBottomSheet -> {
                // The filters and the selection callback both come from the action, so a chosen
                // sorting goes back through that callback, not through this fragment.
                SongFiltersBottomSheet(
                    songFilters = action.songFilters,
                    sortingOnSelected = action.onSelected
                ).show(childFragmentManager, null)
            }
            is SongListAction.ScrollSongListToTop -> {
                // The app bar is collapsed only when showOnlySongs is set. Otherwise the header
                // sections stay visible while the list jumps to position 0.
                if (action.showOnlySongs) {
                    binding.appbarLayout.setExpanded(false, true)
                }
                binding.songListRecycleView.scrollToPosition(0)
            }
            is SongListAction.ScrollSongListToBottom -> {
                binding.appbarLayout.setExpanded(false, true)
                // The last index is itemCount - 1. With 40 songs, for example, this scrolls to
                // position 39, after collapsing the app bar so the list has the most room.
                binding.songListRecycleView.scrollToPosition(songListAdapter.itemCount - 1)
            }
            SongListAction.OpenPopularSongsScreen -> {
                findNavController().navigate(SongListFragmentDirections.actionSongMainScreenToPopularSongsFragment())
            }
        }
    }

    /**
     * Every state emission re-renders all sections. This relies on the adapters' submitList
     * handling a resubmitted list.
     */
    private fun updateUi(uiState: SongListUiState) {
        binding.progressLayout.isVisible = uiState.showSyncProgressLayout

        when (uiState.showErrorLayout) {
            true -> {
                binding.includeLayoutError.rootLayout.isVisible = true
                // The retry listener is set each time the error layout is shown. Reassigning it
                // replaces the previous one, so only one listener is ever attached.
                binding.includeLayoutError.retryButton.setOnClickListener {
                    viewModel.handleEvent(SongListEvent.RetryDownloadData)
                }
            }
            false -> {
                binding.includeLayoutError.rootLayout.isVisible = false
                // Clearing the animation when the error layout is hidden stops an animation no one
                // can see.
                binding.includeLayoutError.animView.clearAnimation()
            }
        }

        // The listen-count flag goes with the list, so counts are shown or hidden in the same
        // submission.
        songListAdapter.submitList(uiState.songItemList, uiState.showSongListenCount)
        songThemeRecycleAdapter.submitList(uiState.songThemeList)
        binding.favoriteSongLayout.isVisible = uiState.showFavoriteSongLayout
        // The empty layout and the favorites list are mutually exclusive. An empty
        // favoriteSongItemList shows the empty layout and hides the recycler, while a list of
        // three songs does the opposite.
        binding.favoriteEmptyLayout.isVisible = uiState.favoriteSongItemList.isEmpty()
        binding.lastFavoritesRecyclerView.isVisible = uiState.favoriteSongItemList.isNotEmpty()

        favoriteSongAdapter.submitList(uiState.favoriteSongItemList)
        newSongAdapter.submitList(uiState.newSongsItemList)
        popularSongsAdapter.submitList(uiState.popularSongsItemList)
        // materialsList may be null. Null and empty both hide the materials section, and the null
        // list is still passed to submitList.
        binding.materialLayout.isVisible = uiState.materialsList?.isNotEmpty() ?: false
        materialAdapter.submitList(uiState.materialsList)
    }

    private fun initView() {
        binding.layoutToolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.background_color_new)
        )
        // The toolbar menu is shown only while the view is at least RESUMED, and the provider is
        // removed when the view lifecycle is destroyed, so it is never added twice.
        binding.layoutToolbar.toolbar.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.layoutToolbar.toolbar.title = getString(R.string.song_title)
        // Only this list and the favorites list get a LinearLayoutManager here.
        binding.songListRecycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.songListRecycleView.adapter = songListAdapter
        binding.allFavoriteButton.setOnClickListener {
            viewModel.handleEvent(SongListEvent.AllFavoriteOnClick)
        }
        binding.lastFavoritesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.lastFavoritesRecyclerView.adapter = favoriteSongAdapter
        binding.carouselRecyclerView.adapter = songThemeRecycleAdapter
        binding.newSongsRecyclerView.adapter = newSongAdapter
        binding.allNewSongsButon.setOnClickListener {
            viewModel.handleEvent(SongListEvent.AllNewSongButtonClicked)
        }
        binding.popularSongsRecyclerView.adapter = popularSongsAdapter
        binding.searchView.setOnClickListener {
            viewModel.handleEvent(SongListEvent.Search(null))
        }

        binding.searchVoiceField.setOnClickListener {
            // Free-form language model, so any spoken text is allowed, not only short commands.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
            }

            // launch throws ActivityNotFoundException when no speech recognizer is installed. The
            // error is only logged, so the tap then does nothing visible.
            try {
                searchVoiceResult.launch(intent)
            } catch (e: Throwable) {
                Log.d("myLog", "error open speak intent")
            }
        }

        binding.suggestSongButton.setOnClickListener {
            viewModel.handleEvent(SongListEvent.SuggestSongOnClick)
        }

        binding.materialsRecyclerView.adapter = materialAdapter
        // Removing the item animator turns off add, remove and change animations for the materials
        // list.
        binding.materialsRecyclerView.itemAnimator = null

        binding.allMaterialsButton.setOnClickListener {
            viewModel.handleEvent(SongListEvent.AllMaterialOnClick)
        }

        binding.sortSongButton.setOnClickListener {
            viewModel.handleEvent(SongListEvent.SortButtonOnClick)
        }

        binding.syncWithServerButton.setOnClickListener {
            // Finishing the sync sheet sends RetryDownloadData, the same event as the error
            // layout's retry button.
            SyncSongsBottomSheet{
                viewModel.handleEvent(SongListEvent.RetryDownloadData)
            }.show(childFragmentManager, null)
        }

        binding.randomButton.setOnClickListener {
            // The song picked in the random sheet is sent as ItemOnClick, as if it had been tapped
            // in one of the lists.
            RandomSongBottomSheet{
                viewModel.handleEvent(SongListEvent.ItemOnClick(it))
            }.show(childFragmentManager, null)
        }

        binding.popularButton.setOnClickListener {
            viewModel.handleEvent(SongListEvent.PopularButtonClicked)
        }
    }

    /**
     * Unlike ScrollSongListToTop, this expands the app bar, so the header sections come back into
     * view.
     */
    override fun scroll() {
        binding.appbarLayout.setExpanded(true, true)
        binding.songListRecycleView.scrollToPosition(0)
    }
}
