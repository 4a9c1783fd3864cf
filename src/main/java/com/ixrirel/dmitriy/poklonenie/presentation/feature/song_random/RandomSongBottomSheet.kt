/*
 * Shows a bottom sheet that plays an animation, then shows a song's number, title and favourite
 * mark, and forwards the user's taps to its view model. The view model drives the sheet through
 * two flows. One is a state that sets whether the animation or the content panel is visible. The
 * other carries one-off actions for toasts, the auth dialog and the chosen song. The animation's
 * end is sent back as an event, which tells the view model when to leave the animating state.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_random

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetRandomSongBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.util.extension.observe

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RandomSongBottomSheet(

    private val onSelected: (SongEntity) -> Unit = {},

    ) : Hilt_RandomSongBottomSheet(R.layout.bottom_sheet_random_song) {

    private val binding: BottomSheetRandomSongBinding by viewBinding(BottomSheetRandomSongBinding::bind)

    private val viewModel: RandomSongBottomSheetViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeFlow()
    }


    // Both flows are observed with viewLifecycleOwner, whose lifetime matches the view binding
    // that the handlers write to.
    private fun observeFlow() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            updateState(state)
        }
        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: RandomSongAction) {
        when (action) {
            is RandomSongAction.OpenSong -> {
                // This only hands the song to the caller; the sheet does not dismiss itself here.
                onSelected.invoke(action.song)
            }
            is RandomSongAction.ShowAuthDialog -> {
                val authDialog = AuthDialog()
                // The dialog is shown from the child fragment manager with no tag, so it belongs
                // to this sheet.
                authDialog.show(childFragmentManager, null)
            }
            is RandomSongAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Each state sets the visibility of both views, so at most one of the animation and the
    // content panel is shown, and Wait hides both.
    private fun updateState(state: RandomSongUiState) {
        when (state) {
            is RandomSongUiState.Animating -> {
                binding.animView.isVisible = true
                binding.contentLayout.isVisible = false
                // Playing here leads to onAnimationEnd, which sends AnimationEnded back to the
                // view model.
                binding.animView.playAnimation()
            }
            is RandomSongUiState.Content -> {
                binding.animView.isVisible = false
                binding.contentLayout.isVisible = true

                binding.numberField.setText(state.songNumber.toString())
                binding.titleField.setText(state.songTitle)
                if (state.isFavorite) {
                    binding.favoriteButton.setImageResource(R.drawable.ic_favorite_fill)
                } else {
                    binding.favoriteButton.setImageResource(R.drawable.ic_favorite)
                }
            }
            is RandomSongUiState.Wait -> {
                binding.animView.isVisible = false
                binding.contentLayout.isVisible = false
            }
        }
    }

    private fun initView() {
        binding.animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                viewModel.handleEvent(RandomSongEvent.AnimationEnded)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })

        // The buttons only forward events; the view model decides what each tap does.
        binding.okButton.setOnClickListener {
            viewModel.handleEvent(RandomSongEvent.SingSongClicked)
        }

        binding.spinningButton.setOnClickListener {
            viewModel.handleEvent(RandomSongEvent.NextSongOnClick)
        }

        binding.favoriteButton.setOnClickListener {
            viewModel.handleEvent(RandomSongEvent.FavoriteClicked)
        }
    }
}
