/*
 * Edit-profile screen that sends every user input to EditProfileViewModel as an EditProfileEvent
 * and draws whatever the view model publishes. Two streams come back: uiState holds the persistent
 * screen (loading, error, user info, or deleted), and uiAction carries one-off effects such as
 * toasts, pickers, dialogs, navigation and fragment results. onViewCreated sets up insets and
 * listeners, sends Setup with the navigation arguments, and only then starts observing. The screen
 * that opened this one learns about saved or deleted changes through a fragment result under
 * NEED_RELOAD_USER_REQUEST_KEY.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentEditProfileBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.change_user_role_dialog.ChangeUserStatusDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.dialog_confirm.ConfirmDialog
import com.ixrirel.dmitriy.poklonenie.util.extension.getImeInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import com.ixrirel.dmitriy.poklonenie.util.extension.showBottomNavigation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment through the generated Hilt_EditProfileFragment base class, which
 * inflates fragment_edit_profile.
 */
@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment(R.layout.fragment_edit_profile) {

    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction, which is where every use below sits.
     */
    private val binding by viewBinding(FragmentEditProfileBinding::bind)
    private val viewModel by viewModels<EditProfileViewModel>()
    /**
     * Supplies the user being edited and the isAdminEdits flag that are passed to the view model
     * in Setup.
     */
    private val args by navArgs<EditProfileFragmentArgs>()

    /**
     * Activity result launchers must be registered before the fragment is started, which is why
     * all three are created as fields rather than inside handlers.
     */
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                viewModel.handleEvent(EditProfileEvent.NewImageSelected(uri = uri))
            }
        }

    /**
     * A fallback picker that takes a MIME type instead of a PickVisualMediaRequest; the view model
     * chooses between this picker and the photo picker through the action it emits.
     */
    private val pickMediaByOldDevice: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                viewModel.handleEvent(EditProfileEvent.NewImageSelected(uri = uri))
            }
        }

    /**
     * Only the boolean result is forwarded, and the view model decides what happens next, such as
     * opening a picker or asking for the denied-permission message.
     */
    private val requestReadStoragePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            viewModel.handleEvent(EditProfileEvent.HandleRequestStoragePermission(isGranted))
        }

    /**
     * Pads the toolbar below the status bar and the content above the navigation bar, then moves
     * the content when the keyboard is open.
     */
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.toolbarLayout.toolbar.updatePadding(
            top = insets.getSystemBarInsets().top,
        )
        binding.contentLayout.updatePadding(
            bottom = insets.getSystemBarInsets().bottom,
        )
        // A worked example in raw pixels: an IME inset of 1000 gives a top margin of -200, which
        // lifts the content up by 200, while an inset of 600 gives +200.
        val marginTop = if (insets.getImeInsets().bottom > 0) {
            -insets.getImeInsets().bottom + 800
        } else {
            // With the keyboard hidden the margin returns to 0, undoing any earlier shift.
            0
        }
        binding.contentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = marginTop
        }
        // Hands the insets on to the default handling, so child views still receive them.
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initView()
        // This runs every time the view is created, including a return from the back stack, so the
        // view model gets Setup again each time.
        viewModel.handleEvent(EditProfileEvent.Setup(args.user, args.isAdminEdits))
        observeFlow()
    }

    private fun applyInsets() {
        // установка отступов
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    private fun observeFlow() {
        // The view lifecycle owner is passed so that observation follows the view rather than the
        // longer-lived fragment.
        viewModel.uiState.observe(viewLifecycleOwner, ::updateUi)
        viewModel.uiAction.observe(viewLifecycleOwner, ::handleAction)
    }

    /**
     * An exhaustive `when` over EditProfileAction, so adding a new action forces a new branch
     * here.
     */
    private fun handleAction(action: EditProfileAction) {
        when (action) {
            is EditProfileAction.ShowMessage -> {
                Toast.makeText(requireContext(), action.message, Toast.LENGTH_LONG).show()
            }

            // ---------
            is EditProfileAction.RequestStoragePermission -> {
                requestReadStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // ---------
            is EditProfileAction.OpenNewImagePicker -> {
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            is EditProfileAction.OpenOldImagePicker -> {
                pickMediaByOldDevice.launch("image/*")
            }
            // ---------
            is EditProfileAction.ShowStoragePermissionDeniedMessage -> {
                // The snackbar action opens the system app-details page for this package (a
                // `package:` URI), where the user can grant the permission by hand.
                Snackbar.make(
                    requireView(),
                    R.string.gallery_permission_error,
                    Snackbar.LENGTH_LONG,
                ).setAction(R.string.gallery_permission_action_text) {
                    val intent = Intent(
                        ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + requireContext().packageName),
                    )
                    startActivity(intent)
                }.show()
            }
            // ---------
            is EditProfileAction.SetNeedReloadUserResultAndShowMessage -> {
                // The result bundle is empty; the key alone signals the previous screen to reload,
                // and this screen stays open.
                setFragmentResult(NEED_RELOAD_USER_REQUEST_KEY, bundleOf())
                Toast.makeText(requireContext(), R.string.saved_success, Toast.LENGTH_LONG)
                    .show()
            }
            // ---------
            is EditProfileAction.SetNeedReloadUserResultAndBack -> {
                // Same result as above, followed by leaving this screen.
                setFragmentResult(NEED_RELOAD_USER_REQUEST_KEY, bundleOf())
                findNavController().popBackStack()
            }
            // ---------
            is EditProfileAction.OpenPreviewImageScreen -> {
                // The full-screen viewer takes an array, so the single photo URL is wrapped in an
                // array and shown at index 0.
                val direction = EditProfileFragmentDirections
                    .actionEditProfileFragmentToFullscreenImageFragment(
                        imageUrls = arrayOf(action.photoUrl),
                        selectedPosition = 0,
                    )
                findNavController().navigate(direction)
            }

            is EditProfileAction.ShowConfirmDialog -> {
                // Only the confirm callback sends an event; dismissing the dialog leaves the view
                // model untouched.
                ConfirmDialog(
                    titleIdRes = action.title,
                    descriptionIdRes = R.string.delete_profile_description,
                    confirmOnClick = {
                        viewModel.handleEvent(EditProfileEvent.ConfirmDeleteUserOnClick)
                    },
                ).show(childFragmentManager, null)
            }

            is EditProfileAction.ShowRequireAuthDialog -> {
                // The outer dialog's callback shows AuthDialog with autostart = true, on the same
                // child fragment manager.
                DeleteUserRequireAuthDialog { AuthDialog(autostart = true).show(childFragmentManager, null) }.show(childFragmentManager, null)
            }

            is EditProfileAction.ShowChangeUserRoleDialog -> {
                ChangeUserStatusDialog { selectedStatus ->
                    viewModel.handleEvent(EditProfileEvent.UserStatusChanged(selectedStatus))
                }.show(
                    childFragmentManager,
                    null,
                )
            }
        }
    }

    /**
     * Each of the four states shows exactly one of the content, progress, error or deleted layouts
     * and hides the other three.
     */
    private fun updateUi(state: EditProfileUiStateNew) {
        when (state) {
            is EditProfileUiStateNew.DeleteUserSuccess -> {
                showDeleteUserSuccessState()
            }

            is EditProfileUiStateNew.Error -> {
                showErrorState(state.retryAction)
            }

            is EditProfileUiStateNew.Loading -> {
                showLoadingState()
            }

            is EditProfileUiStateNew.UserInfo -> {
                showUserInfoState(
                    avatarUri = state.avatarUri,
                    name = state.name,
                    email = state.email,
                    city = state.city,
                    isVisibleAdminPanel = state.isVisibleAdminPanel,
                    currentStatus = state.currentStatus,
                )
            }
        }
    }

    private fun showUserInfoState(
        avatarUri: Uri?,
        name: String?,
        email: String?,
        city: String?,
        isVisibleAdminPanel: Boolean,
        currentStatus: String
    ) {
        binding.includeLayoutProgress.rootLayout.isGone = true
        binding.includeLayoutError.rootLayout.isGone = true
        binding.deletedUserSuccessLayout.isGone = true
        binding.contentLayout.isVisible = true

        // user avatar
        binding.userAvatarImageView.load(avatarUri)

        // user info
        binding.usernameTextInputLayout.editText?.setText(name)
        // setText fires the TextWatchers registered in initView, so every render also sends the
        // shown values back as Changed events.
        binding.emailTextInputLayout.editText?.setText(email)
        binding.cityTextInputLayout.editText?.setText(city)

        // admin panel
        binding.adminPanel.isVisible = isVisibleAdminPanel
        // The click listener is set again on every render; only the latest one remains active.
        binding.currentStatusField.setText(currentStatus)
        binding.currentStatusField.setOnClickListener {
            viewModel.handleEvent(EditProfileEvent.CurrentRoleOnClick)
        }
    }

    private fun showLoadingState() {
        with(binding) {
            contentLayout.isGone = true
            includeLayoutError.rootLayout.isGone = true
            deletedUserSuccessLayout.isGone = true
            includeLayoutProgress.rootLayout.isVisible = true
        }
    }

    /**
     * The retry lambda comes from the state itself, so each new Error state replaces the button's
     * previous handler.
     */
    private fun showErrorState(retryAction: () -> Unit) {
        with(binding) {
            contentLayout.isGone = true
            includeLayoutProgress.rootLayout.isGone = true
            deletedUserSuccessLayout.isGone = true
            includeLayoutError.rootLayout.isVisible = true
            includeLayoutError.retryButton.setOnClickListener {
                retryAction.invoke()
            }
        }
    }

    /**
     * Besides the layout swap, this also hides the toolbar and the bottom navigation, leaving the
     * close button as the only way out.
     */
    private fun showDeleteUserSuccessState() {
        with(binding) {
            toolbarLayout.toolbar.isVisible = false
            contentLayout.isGone = true
            includeLayoutError.rootLayout.isGone = true
            includeLayoutProgress.rootLayout.isGone = true
            deletedUserSuccessLayout.isVisible = true
        }
        showBottomNavigation(false)
        binding.closeButton.setOnClickListener {
            viewModel.handleEvent(EditProfileEvent.CloseButtonOnClick)
        }
    }

    /**
     * Called once per view creation; listeners are attached here, while the field values come
     * later from UserInfo states.
     */
    private fun initView() {
        with(binding) {
            toolbarLayout.toolbar.setTitle(getString(R.string.edit_profile_title))
            toolbarLayout.toolbar.setNavigationIcon(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back,
                ),
            )
            // Going back this way sets no fragment result, so the previous screen is not asked to
            // reload.
            toolbarLayout.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            userAvatarRootLayout.setOnClickListener {
                viewModel.handleEvent(EditProfileEvent.AvatarOnClick)
            }
            downloadImageButton.setOnClickListener {
                viewModel.handleEvent(EditProfileEvent.DownloadNewImageClick)
            }

            // Sends the whole current text on every change; a null sequence becomes an empty
            // string.
            usernameTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.handleEvent(EditProfileEvent.UserNameChanged(p0?.toString() ?: ""))
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {}
            })

            emailTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.handleEvent(EditProfileEvent.EmailChanged(p0?.toString() ?: ""))
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {}
            })
            cityTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    viewModel.handleEvent(EditProfileEvent.CityChanged(p0?.toString() ?: ""))
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {}
            })

            // Only the event is sent; the view model replies with an action such as
            // SetNeedReloadUserResultAndShowMessage.
            saveButton.setOnClickListener {
                viewModel.handleEvent(EditProfileEvent.SaveButtonOnClick)
            }
            // Deletion does not start here: the view model can answer with ShowConfirmDialog or
            // ShowRequireAuthDialog.
            deleteProfileButton.setOnClickListener {
                viewModel.handleEvent(EditProfileEvent.DeleteUserOnClick)
            }
        }
    }

    companion object {
        /**
         * Both reload actions set a result under this key, so the screen that opened this one has
         * to listen for the same key.
         */
        const val NEED_RELOAD_USER_REQUEST_KEY = "needReloadUserRequestKey"
    }
}
