/*
 * Shows the popular songs list in a RecyclerView and turns taps and favorite toggles into
 * PopularSongEvent values for the view model. The view model answers on two streams. The uiState
 * stream feeds the adapter's list. The uiAction stream drives one-off effects: a toast, the auth
 * dialog, or navigation to the song detail screen. Separately, the app bar's collapse offset
 * switches the toolbar's navigation icon tint.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_popular

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentPopularSongsBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class PopularSongsFragment : Hilt_PopularSongsFragment(R.layout.fragment_popular_songs) {

    private val binding: FragmentPopularSongsBinding by viewBinding(FragmentPopularSongsBinding::bind)
    internal val viewModel : PopularSongsViewModel by viewModels()

    /**
     * Built on first access, which happens in initView. Each adapter callback only wraps its
     * arguments in an event and hands it to viewModel.handleEvent, so all list behavior is decided
     * by the view model.
     */
    private val songListAdapter: PopularSongAdapter by lazy {
        PopularSongAdapter(
            itemOnClick = { item ->
                viewModel.handleEvent(PopularSongEvent.ItemOnClick(item))
            },
            favoriteCheckedChanged = { id, isFavorite ->
                viewModel.handleEvent(
                    PopularSongEvent.FavoriteCheckedChanged(
                        id,
                        isFavorite
                    )
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before observeFlow so the RecyclerView already has its layout manager and
        // adapter when the first uiState is delivered.
        initView()
        observeFlow()
    }

    private fun observeFlow() {
        // Both streams are observed with viewLifecycleOwner rather than the fragment itself, so
        // their lifetime follows the view that the binding belongs to.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }
        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: PopularSongsAction) {
        when (action) {
            is PopularSongsAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
            }
            is PopularSongsAction.ShowAuthDialog -> {
                // After a successful sign-in the adapter is asked to refresh, so rows can reflect
                // the new auth state. The dialog is shown without a tag on the child fragment
                // manager.
                AuthDialog(
                    onSuccess = { songListAdapter.refresh() }
                ).show(childFragmentManager, null)
            }

            is PopularSongsAction.OpenSongDetailScreen -> {
                // The song is passed as a navigation argument through the directions class, which
                // stores it in a Bundle under the key "song".
                findNavController().navigate(
                    PopularSongsFragmentDirections.actionPopularSongsFragmentToSongDetailFragment(action.song)
                )
            }
        }
    }

    private fun updateUi(uiState: PopularSongsUiState) {
        // Each emitted state replaces the adapter's whole list with uiState.itemList.
        songListAdapter.submitList(uiState.itemList)
    }

    private fun initView() {
        with(binding) {
            // Switch the navigation icon tint once the app bar is collapsed far enough
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (abs(verticalOffset) >= EXPANDED_VERTICAL_OFFSET) {
                    binding.toolbar.setNavigationIconTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.toolbar_navigation_icon_color
                        )
                    )
                } else {
                    binding.toolbar.setNavigationIconTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white_clear_and_white_dark
                        )
                    )
                }
            })
            recycleView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = songListAdapter
            }
            toolbar.setNavigationOnClickListener {
                // Returns to the previous destination on the back stack.
                findNavController().popBackStack()
            }
        }
    }

    companion object {

        /**
         * Collapse distance in pixels at which the navigation icon switches tint.
         */
        private const val EXPANDED_VERTICAL_OFFSET = 500
    }
}
