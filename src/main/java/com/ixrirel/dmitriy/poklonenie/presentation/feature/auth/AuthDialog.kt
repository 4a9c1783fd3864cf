/*
 * Runs an authentication flow inside a bottom-sheet dialog, with AuthViewModel doing the work. The
 * view follows uiState to switch between the start, loading, error and success layouts. It follows
 * uiAction to react to a cancelled result. Button taps and the optional autostart send StartAuth,
 * carrying the activity's result registry, to the view model. The caller hears the outcome only
 * through the onSuccess and onCancel callbacks, and on success the dialog dismisses itself when
 * the completion animation ends.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.auth

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.DialogAuthBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

/**
 * With autostart true the user never has to press the auth button, because StartAuth is sent as
 * soon as the view is created.
 */
@AndroidEntryPoint
class AuthDialog(
    private val autostart: Boolean = false,
    private val onSuccess: () -> Unit = {},
    private val onCancel: () -> Unit = {},
) : Hilt_AuthDialog(R.layout.dialog_auth) {

    private val binding by viewBinding(DialogAuthBinding::bind)
    private val viewModel by viewModels<AuthViewModel>()

    // onSuccess runs once, however many collectors see the Success state
    private var isSuccessDelivered = false

    override fun getTheme(): Int = R.style.AppBottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so it only closes through the
        // dismiss calls in this class, each paired with onCancel or following onSuccess.
        dialog?.setCancelable(false)
        observeFlow()
        if (autostart) viewModel.handleEvent(
            AuthEvent.StartAuth(requireActivity().activityResultRegistry)
        )
    }

    private fun observeFlow() {
        // Both streams are observed with viewLifecycleOwner, the same lifecycle the view binding
        // belongs to, rather than with the fragment itself.
        viewModel.uiState.observe(viewLifecycleOwner) { updateUi(it) }
        viewModel.uiAction.observe(viewLifecycleOwner) { handleAction(it) }
    }

    private fun updateUi(uiState: AuthUiState) = when (uiState) {
        is AuthUiState.Start -> showStartState()
        is AuthUiState.Loading -> showLoadingState()
        is AuthUiState.Error -> showErrorState()
        is AuthUiState.Success -> {
            if (!isSuccessDelivered) {
                isSuccessDelivered = true
                onSuccess()
            }
            // This runs on every Success state, even after onSuccess has been delivered, so the
            // completion animation is set up again each time.
            showSuccessState()
        }
    }

    private fun showSuccessState() = with(binding) {
        startLayout.isVisible = false
        errorLayout.isVisible = false
        errorLayout.isVisible = false
        errorAnimationView.clearAnimation()
        progressAnimView.isVisible = false
        progressAnimView.clearAnimation()
        successAnimView.isVisible = true
        successAnimView.clearAnimation()
        successAnimView.setAnimation(R.raw.anim_complete)
        successAnimView.repeatCount = 0
        // Close the dialog once the success animation has played
        successAnimView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        // The animation plays at double speed, which halves the wait before onAnimationEnd
        // dismisses the dialog.
        successAnimView.speed = 2f
        successAnimView.playAnimation()
    }

    private fun showLoadingState() = with(binding) {
        startLayout.isVisible = false
        errorLayout.isVisible = false
        successAnimView.isVisible = false
        successAnimView.clearAnimation()
        errorAnimationView.clearAnimation()
        progressAnimView.isVisible = true
        progressAnimView.clearAnimation()
        progressAnimView.setAnimation(R.raw.anim_progress)
        // The progress animation loops until another state hides the view and clears it.
        progressAnimView.repeatCount = LottieDrawable.INFINITE
        progressAnimView.speed = 0.8f
        progressAnimView.playAnimation()
    }

    private fun showStartState() = with(binding) {
        progressAnimView.isVisible = false
        successAnimView.isVisible = false
        errorLayout.isVisible = false
        errorAnimationView.clearAnimation()
        startLayout.isVisible = true

        // Listeners are set again on each Start state, and setOnClickListener replaces the
        // previous listener rather than adding another.
        authButton.setOnClickListener {
            viewModel.handleEvent(
                AuthEvent.StartAuth(requireActivity().activityResultRegistry)
            )
        }

        cancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    private fun showErrorState() = with(binding) {
        startLayout.isVisible = false
        progressAnimView.isVisible = false
        progressAnimView.clearAnimation()
        successAnimView.isVisible = false
        successAnimView.clearAnimation()
        errorLayout.isVisible = true
        errorAnimationView.setAnimation(R.raw.anim_error)
        errorAnimationView.repeatCount = LottieDrawable.INFINITE
        errorAnimationView.playAnimation()

        // Retry sends the same StartAuth as the auth button, so the flow goes back through the
        // loading state.
        retryButton.setOnClickListener {
            viewModel.handleEvent(
                AuthEvent.StartAuth(requireActivity().activityResultRegistry)
            )
        }

        errorCancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    private fun handleAction(action: AuthAction) = when (action) {
        is AuthAction.SendResult -> handleAuthResult(action.result)
    }

    // Only a Cancel result acts here, and any other AuthResult is ignored, since success reaches
    // the dialog through uiState.
    private fun handleAuthResult(result: AuthResult) {
        if (result is AuthResult.Cancel) {
            // onCancel is called before dismiss, so the caller is notified while the dialog is
            // still attached.
            onCancel()
            dismiss()
        }
    }

}
