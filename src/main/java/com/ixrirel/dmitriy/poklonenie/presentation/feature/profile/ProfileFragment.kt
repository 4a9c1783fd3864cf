/*
 * Shows the profile screen, switching between a sign-in card and a profile card according to the
 * ProfileUiState that ProfileViewModel emits. Every tap becomes a ProfileEvent passed to
 * viewModel.handleEvent, and the fragment makes no decisions of its own. The view model answers in
 * two streams. States are drawn by updateUi, and one-shot ProfileAction values are turned by
 * handleAction into navigation or dialogs. A fragment result under "needReloadUserRequestKey" asks
 * the view model to refresh the screen.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentProfileBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.day_night_theme.DayNightThemeDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.dialog_confirm.ConfirmDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.donate.DonateFragment
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeActivity
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Binds FragmentProfileBinding to the fragment's view, so it is only touched from
     * onViewCreated onward, in listeners and observers tied to that view.
     */
    private val binding by viewBinding(FragmentProfileBinding::bind)

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Top system-bar inset becomes the root layout's top padding, so the toolbar sits below the
     * status bar. Bottom inset becomes the scroll view's bottom padding, so its last item can
     * scroll clear of the navigation bar. For example, insets of top 24 and bottom 48 give root
     * paddingTop 24 and scroll paddingBottom 48, and the other sides stay as they were.
     */
    private val insetListener: OnApplyWindowInsetsListener =
        OnApplyWindowInsetsListener { v: View, insets: WindowInsetsCompat ->
            binding.rootLayout.setPadding(
                binding.rootLayout.paddingLeft,
                insets.getSystemBarInsets().top,
                binding.rootLayout.paddingRight,
                binding.rootLayout.paddingBottom
            )
            binding.scrollView.setPadding(
                binding.scrollView.paddingLeft,
                binding.scrollView.paddingTop,
                binding.scrollView.paddingRight,
                insets.getSystemBarInsets().bottom
            )
            // Runs the view's default inset handling and returns its result, rather than consuming
            // the insets here.
            ViewCompat.onApplyWindowInsets(v, insets)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters. The inset listener and click listeners are installed, then Setup is sent,
        // and only after that are the view model's streams collected with viewLifecycleOwner.
        applyInsets()
        setupView()
        viewModel.handleEvent(ProfileEvent.Setup)
        observeFlow()
        observeFragmentResult()
    }

    private fun applyInsets() =
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)

    private fun observeFragmentResult() {
        // The bundle is ignored. Any result posted under this key on the parent fragment manager
        // simply triggers RefreshScreen.
        setFragmentResultListener("needReloadUserRequestKey") { _, _ ->
            viewModel.handleEvent(ProfileEvent.RefreshScreen)
        }
    }

    private fun observeFlow() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            updateUi(state)
        }

        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: ProfileAction) {
        // Each action maps to exactly one navigation call, dialog or activity start. Dialogs go on
        // childFragmentManager with a null tag. AuthDialog is built with true for the autostart
        // variant and with its default for ShowAuthDialog.
        when (action) {
            is ProfileAction.ShowAuthDialogWihAutostart -> AuthDialog(true).show(childFragmentManager, null)
            is ProfileAction.ShowLogoutConfirmDialog -> ConfirmDialog(
                titleIdRes = R.string.confirm_sign_out_title,
                confirmOnClick = { viewModel.handleEvent(ProfileEvent.Logout) }
            ).show(childFragmentManager, null)

            is ProfileAction.OpenEditProfileScreen -> findNavController().navigate(
                ProfileFragmentDirections.actionProfileMainScreenToEditProfileFragment(
                    user = action.userStore,
                    isAdminEdits = false
                )
            )

            is ProfileAction.OpenPreviewImageScreen -> findNavController().navigate(
                ProfileFragmentDirections.actionProfileMainScreenToFullscreenImageFragment(
                    arrayOf(action.photoUrl),
                    0
                )
            )

            is ProfileAction.OpenAboutScreen -> WelcomeActivity.start(requireContext())
            is ProfileAction.OpenFeedbackScreen -> findNavController().navigate(
                ProfileFragmentDirections.actionProfileMainScreenToFeedbackFragment()
            )

            is ProfileAction.OpenNotebookScreen -> findNavController().navigate(
                ProfileFragmentDirections.actionProfileMainScreenToNotebookFragment(action.userId)
            )

            is ProfileAction.ShowAuthDialog -> AuthDialog().show(childFragmentManager, null)
            is ProfileAction.OpenPrayerNotebookScreen -> findNavController().navigate(
                ProfileFragmentDirections.actionProfileMainScreenToPrayerNotebookFragment(action.userId)
            )

            is ProfileAction.OpenAppThemeDialog -> DayNightThemeDialog { appTheme ->
                viewModel.handleEvent(ProfileEvent.AppThemeSelected(appTheme))
            }.show(childFragmentManager, null)

            is ProfileAction.OpenAdminScreen -> findNavController().navigate(
                ProfileFragmentDirections.actionProfileMainScreenToAdministrationFragment()
            )

            is ProfileAction.OpenMaterialsCategoriesScreen -> findNavController().navigate(
                ProfileFragmentDirections.actionProfileMainScreenToSeminarCategoryFragment()
            )

            // This branch matches by equality, without `is`, because OpenDonateDialog is a single
            // object.
            ProfileAction.OpenDonateDialog -> DonateFragment().show(childFragmentManager, null)
        }
    }

    private fun updateUi(state: ProfileUiState) {
        // Error and Loading do nothing, so the cards keep whatever the last Authorize or
        // NotAuthorize state set.
        when (state) {
            is ProfileUiState.Authorize -> setAuthState(
                state.userImageUrl,
                state.userName,
                state.isAdmin,
            )

            is ProfileUiState.Error -> setErrorState()
            is ProfileUiState.Loading -> setLoadingState()
            is ProfileUiState.NotAuthorize -> setNotAuthState()
        }
    }

    private fun setErrorState() = Unit

    private fun setLoadingState() = Unit

    /**
     * Sign-in card shown. The profile card and the admin button are hidden, so a signed-out user
     * never sees the admin entry.
     */
    private fun setNotAuthState() {
        binding.loginCard.isVisible = true
        binding.profileCard.isGone = true
        binding.adminButton.isGone = true
    }

    private fun setAuthState(
        userImageUrl: String?,
        userName: String?,
        isAdmin: Boolean,
    ) {
        binding.loginCard.isGone = true
        binding.profileCard.isVisible = true
        with(binding.userAvatarImageView) {
            // Coil loads userImageUrl straight into the avatar view. The enqueue below returns at
            // once, and the image appears once loading finishes.
            val request = ImageRequest.Builder(context)
                .data(userImageUrl)
                .target(this)
                .build()
            Coil.imageLoader(context).enqueue(request)
        }

        // A missing name falls back to the unnamed string resource.
        binding.userNameTextView.text = userName ?: getString(R.string.unnamed)

        // Visibility follows isAdmin. The click listener is set again on every Authorize state,
        // which replaces the previous one.
        with(binding.adminButton) {
            isVisible = isAdmin
            setOnClickListener { viewModel.handleEvent(ProfileEvent.AdminOnClick) }
        }
    }

    private fun setupView() {
        // Toolbar colour and title are set in code.
        binding.toolbarLayout.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color_new))
            title = getString(R.string.title_profile)
        }
        // From here on, each button sends one fixed event. What happens next is decided by the
        // view model's reply.
        binding.loginButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.SignIn)
        }
        binding.logoutButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.LogoutOnClick)
        }
        binding.editProfileButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.EditProfileClick)
        }
        binding.userAvatarRootLayout.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.AvatarOnClick)
        }
        binding.aboutButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.AboutOnClick)
        }
        binding.feedbackButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.FeedbackOnClick)
        }
        binding.notebookButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.NotebookOnClick)
        }
        binding.prayerNotebookButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.PrayerNotebookOnClick)
        }
        binding.appThemeButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.AppThemeOnClick)
        }
        binding.seminarsButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.MaterialsOnClick)
        }
        binding.donateButton.setOnClickListener {
            viewModel.handleEvent(ProfileEvent.DonateOnClick)
        }
    }
}
