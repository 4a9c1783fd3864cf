/*
 * Shows one material's detail screen. On view creation it pads the scroll view for the system
 * bars, sets up the toolbar and three lists, sends the navigation argument to the view model as a
 * Setup event, and then observes the state and action streams. Each state re-applies every section
 * and hides those whose data is empty. Actions either show a snackbar or navigate to the YouTube
 * player. Item clicks go back to the view model, and the lazy adapters outlive each view, so they
 * are detached in onDestroyView.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentMaterialDetailBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.getDpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class MaterialDetailFragment :
    Hilt_MaterialDetailFragment(R.layout.fragment_material_detail) {

    companion object {
        /**
         * Compared against the absolute app bar offset. An offset of -700 switches to the
         * collapsed tint, while -699 keeps the light tint.
         */
        private const val EXPANDED_VERTICAL_OFFSET = 700
    }

    private val binding by viewBinding(FragmentMaterialDetailBinding::bind)

    private val viewModel by viewModels<MaterialDetailViewModel>()

    private val args by navArgs<MaterialDetailFragmentArgs>()

    /**
     * The lazy adapters belong to the fragment, not the view, so a recreated view reattaches the
     * same instances in initView.
     */
    private val audioAdapter by lazy {
        MediaFilesAudioRecycleView {
            viewModel.handleEvent(MaterialDetailEvent.AudioOnClick(it))
        }
    }

    private val materialsYoutubeVideoAdapter by lazy {
        MaterialsYoutubeVideoAdapter {
            viewModel.handleEvent(MaterialDetailEvent.YoutubeVideoOnClick(it))
        }
    }

    private val mediaFilesAdapter by lazy {
        MediaFilesAdapter {
            // Download clicks call testDownload directly instead of going through handleEvent.
            viewModel.testDownload(it)
        }
    }

    /**
     * Bottom padding is 16dp plus the system bar inset. For example, 32px (16dp at density 2) plus
     * a 48px inset gives 80px, so the last content clears the navigation bar.
     */
    private val insetListener =
        OnApplyWindowInsetsListener { view, insets ->
            binding.scrollView.updatePadding(
                bottom = 16.getDpToPx() + insets.getSystemBarInsets().bottom
            )
            // Hands the insets on to the view's default handling and returns the result.
            ViewCompat.onApplyWindowInsets(view, insets)
        }

    /**
     * Adapters are attached in initView before observation starts, so the first state rendered by
     * updateUi finds its lists ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyInsets()
        initView()
        viewModel.handleEvent(MaterialDetailEvent.Setup(args.material))
        observeFlow()
    }

    /**
     * The adapters are cleared before super while the binding is still reachable, so the
     * RecyclerViews drop their links to the fragment-held adapters.
     */
    override fun onDestroyView() {
        binding.mediaFilesRecycle.adapter = null
        binding.youtubeVideoRecyclerView.adapter = null
        binding.audioRecycleView.adapter = null
        super.onDestroyView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, insetListener)
    }

    private fun observeFlow() {
        // Both streams use viewLifecycleOwner because their handlers touch the binding and
        // requireView.
        viewModel.uiState.observe(viewLifecycleOwner) { state -> updateUi(state) }
        viewModel.uiAction.observe(viewLifecycleOwner) { action -> handleAction(action) }
    }

    private fun handleAction(action: MaterialDetailAction) {
        when (action) {
            is MaterialDetailAction.ShowMessage -> {
                Snackbar.make(requireView(), action.stringId, Snackbar.LENGTH_SHORT).show()
            }
            is MaterialDetailAction.OpenYoutubeScreen -> {
                findNavController().navigate(
                    MaterialDetailFragmentDirections.actionMaterialDetailFragmentToYoutubePlayerActivity(
                        action.videoId
                    )
                )
            }
        }
    }

    /**
     * Each visibility is set in both branches, so a later state can hide a section an earlier
     * state showed.
     */
    private fun updateUi(state: MaterialDetailUiState) {
        binding.apply {
            loadMediaFilesLayout.isVisible = state.isLoadingMediaFiles

            seminarTitleField.text = state.title

            // A blank URL skips loading, which leaves whatever image the view already holds.
            if (state.materialCoverUrl.isNotBlank()) {
                seminarCoverImageView.load(state.materialCoverUrl) {
                    placeholder(R.drawable.image_placeholder)
                    crossfade(true)
                }
            }

            if (state.showAuthorWishesLayout) {
                authorWishesLayout.isVisible = true
                // Flag 0 is HtmlCompat's legacy mode, which turns the HTML into styled text.
                authorWishesField.text = HtmlCompat.fromHtml(state.authorWishes, 0)
                authorNameField.text = state.authorName
                if (state.authorImageUrl.isNotBlank()) authorAvatarImageView.load(state.authorImageUrl)
            } else {
                authorWishesLayout.isVisible = false
            }

            if (state.showSummaryLayout) {
                summaryLayout.isVisible = true
                seminarSummaryField.text = HtmlCompat.fromHtml(state.materialSummary, 0)
            } else {
                summaryLayout.isVisible = false
            }

            // A null or blank materialText hides the heading and leaves the previous field text
            // untouched.
            titleText.isGone = state.materialText.isNullOrBlank()
            if (!state.materialText.isNullOrBlank()) {
                seminarTextField.text = HtmlCompat.fromHtml(state.materialText, 0)
            }

            audioRootLayout.isVisible = state.materialAudioFiles.isNotEmpty()
            // Audio rows are set only when the state carries a mediaController, while section
            // visibility depends only on the file list.
            state.mediaController?.let { mediaController ->
                audioAdapter.setData(
                    state.materialAudioFiles,
                    mediaController,
                )
            }

            val youtubeVideoIds = state.materialYoutubeFiles
            youtubeRootLayout.isVisible = youtubeVideoIds.isNotEmpty()
            materialsYoutubeVideoAdapter.submitList(youtubeVideoIds)

            downloadFilesLayout.isVisible = state.materialDownloadFiles.isNotEmpty()
            mediaFilesAdapter.submitList(state.materialDownloadFiles)
        }
    }

    private fun initView() {
        binding.apply {
            // The title comes from the navigation argument, so it is shown before the view model
            // emits any state.
            toolbar.title = args.material.title
            toolbar.setNavigationIcon(R.drawable.ic_back_android)
            toolbar.setNavigationIconTint(
                ContextCompat.getColor(requireContext(), R.color.white_clear_and_white_dark)
            )
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Switch the navigation icon tint once the app bar is mostly collapsed
            appbarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { _, offset ->
                    if (abs(offset) >= EXPANDED_VERTICAL_OFFSET) {
                        // Once the app bar is collapsed past the threshold, the icon uses the
                        // toolbar's own navigation color.
                        toolbar.setNavigationIconTint(
                            ContextCompat.getColor(requireContext(), R.color.toolbar_navigation_icon_color)
                        )
                    } else {
                        toolbar.setNavigationIconTint(
                            ContextCompat.getColor(requireContext(), R.color.white_clear_and_white_dark)
                        )
                    }
                }
            )

            mediaFilesRecycle.adapter = mediaFilesAdapter

            youtubeVideoRecyclerView.adapter = materialsYoutubeVideoAdapter
            // Removing the item animator turns off item change animations for the video list.
            youtubeVideoRecyclerView.itemAnimator = null
            // Flings settle on a single video at a time, so the list behaves like a pager.
            PagerSnapHelper().attachToRecyclerView(youtubeVideoRecyclerView)

            audioRecycleView.adapter = audioAdapter
        }
    }
}
