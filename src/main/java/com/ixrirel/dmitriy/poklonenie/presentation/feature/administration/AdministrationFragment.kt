/*
 * Runs the administration screen: it shows the total user count, the admin count and the read and
 * unread questionnaire counts, plus a user search list, and turns each tap or query into an
 * AdministrationEvent for the view model. onViewCreated sets up insets and views first, then sends
 * Setup, registers for the questionnaire-count result and starts observing. uiState re-renders the
 * whole screen through updateUi on each emission. uiAction carries one-off effects: toasts,
 * navigation and the user list dialog. A user picked from the search list or from the dialog goes
 * back to the view model as UserOnClick.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.administration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentAdministrationBinding
import com.ixrirel.dmitriy.poklonenie.presentation.common.edit_text.SearchTextChangeListener
import com.ixrirel.dmitriy.poklonenie.presentation.feature.administration.user_list_by_status_dialog.UserListDialog
import com.ixrirel.dmitriy.poklonenie.util.extension.getImeInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.hideKeyboard
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AdministrationFragment :
    Hilt_AdministrationFragment(R.layout.fragment_administration) {

    private val binding by viewBinding(FragmentAdministrationBinding::bind)
    internal val viewModel: AdministrationViewModel by viewModels()

    /**
     * Created lazily once per fragment instance, so it outlives each view; onDestroyView detaches
     * it from the RecyclerView for that reason.
     */
    private val searchUserAdapter: SearchUserAdapter by lazy {
        SearchUserAdapter { user ->
            viewModel.handleEvent(AdministrationEvent.UserOnClick(user))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyInsets()
        initView()

        // Sent only after initView has attached the adapter and listeners, so state produced by
        // Setup has views to render into.
        viewModel.handleEvent(AdministrationEvent.Setup)

        setFragmentResultListeners()
        observeFlow()
    }

    override fun onDestroyView() {
        // Detached before super so the binding is still reachable, and so the fragment-held
        // adapter no longer references the destroyed RecyclerView.
        binding.searchedUserRecycleView.adapter = null
        super.onDestroyView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    /**
     * A property set at construction; it reads binding only when insets are dispatched, which
     * happens after applyInsets runs in onViewCreated.
     */
    private val insetListener = OnApplyWindowInsetsListener { v, insets ->
        binding.toolbarLayout.toolbar.updatePadding(top = insets.getSystemBarInsets().top)
        // Bottom padding lets the last search results scroll clear of the navigation bar.
        binding.searchedUserRecycleView.updatePadding(bottom = insets.getSystemBarInsets().bottom)

        // Shift the content up by the keyboard height while the keyboard is shown
        val offsetY = if (insets.getImeInsets().bottom > 0)
            -insets.getImeInsets().bottom
        else
            0

        // Example: an 800px keyboard gives topMargin -800, which moves the content up by the
        // keyboard height; when the keyboard hides, the margin returns to 0. Reassigning
        // layoutParams makes the new margin take effect.
        val contentLayout = binding.contentLayout
        val layoutParams = contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = offsetY
        contentLayout.layoutParams = layoutParams

        // Hands the insets on to the default handling instead of consuming them, so child views
        // still receive them.
        ViewCompat.onApplyWindowInsets(v, insets)
    }

    private fun setFragmentResultListeners() {
        // Any result posted under this key triggers a count refresh; the bundle contents are
        // ignored.
        setFragmentResultListener("needUpdateQuestionnairesCount") { _, _ ->
            viewModel.handleEvent(AdministrationEvent.UpdateQuestionnairesCount)
        }
    }

    private fun observeFlow() {
        // Collection is tied to viewLifecycleOwner, so it ends with the view rather than with the
        // fragment.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }

        viewModel.uiAction.observe(viewLifecycleOwner) { uiAction ->
            handleAction(uiAction)
        }
    }

    private fun handleAction(uiAction: AdministrationAction) {
        when (uiAction) {
            is AdministrationAction.ShowMessage -> {
                Toast.makeText(
                    requireContext(),
                    getString(uiAction.messageId),
                    Toast.LENGTH_LONG
                ).show()
            }

            is AdministrationAction.OpenEditProfileScreen -> {
                // The second argument is passed to the edit profile destination as a literal true.
                findNavController().navigate(
                    AdministrationFragmentDirections
                        .actionAdministrationFragmentToEditProfileFragment(
                            uiAction.userStore,
                            true
                        )
                )
            }

            is AdministrationAction.ShowUserListDialog -> {
                // A new dialog is built for each action, and its user taps are routed through the
                // same UserOnClick event as the search list.
                UserListDialog(uiAction.userList) { user ->
                    viewModel.handleEvent(AdministrationEvent.UserOnClick(user))
                }.show(childFragmentManager, null)
            }

            is AdministrationAction.OpenAppReviewQuestionnairesScreen -> {
                // isRead decides whether the questionnaire screen opens for read or unread
                // entries.
                findNavController().navigate(
                    AdministrationFragmentDirections
                        .actionAdministrationFragmentToAppReviewQuestionnairesFragment(
                            uiAction.isRead
                        )
                )
            }
        }
    }

    private fun updateUi(uiState: AdministrationUiState) {
        with(binding) {
            // Loading and content are mutually exclusive: while isLoading is true, only the
            // progress layout shows.
            includeLayoutProgress.rootLayout.isVisible = uiState.isLoading
            contentLayout.isGone = uiState.isLoading

            // "%,d" adds locale grouping separators, e.g. 12345 renders as "12,345" in an English
            // locale.
            allUsersCountField.text = String.format(
                Locale.getDefault(),
                "%,d",
                uiState.allUserCount
            )
            allUsersBlock.setOnClickListener {
                viewModel
                    .handleEvent(
                        AdministrationEvent.AllUserCountBlockOnClick
                    )
            }

            adminsCountField.text = String.format(
                Locale.getDefault(),
                "%,d",
                uiState.adminCount
            )
            // Listeners are replaced on every render, so this lambda captures the adminCount of
            // the latest state shown.
            adminsCountBlock.setOnClickListener {
                viewModel.handleEvent(
                    AdministrationEvent.AdminCountBlockOnClick(
                        uiState.adminCount
                    )
                )
            }

            questionnairesReadCountField.text = String.format(
                Locale.getDefault(),
                "%,d",
                uiState.questionnairesReadCount
            )
            questionnairesReadBlock.setOnClickListener {
                viewModel.handleEvent(
                    AdministrationEvent.AppReviewQuestionnairesOnClick(true)
                )
            }

            questionnairesNotReadCountField.text = String.format(
                Locale.getDefault(),
                "%,d",
                uiState.questionnairesNotReadCount
            )
            questionnairesNotReadBlock.setOnClickListener {
                viewModel.handleEvent(
                    AdministrationEvent.AppReviewQuestionnairesOnClick(false)
                )
            }

            // Unread questionnaires are highlighted with the accent colour. The else branch must
            // reset all three colours, because the same views are reused when the count drops back
            // to 0.
            if (uiState.questionnairesNotReadCount > 0) {
                questionnairesNotReadBlock.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
                questionnairesNotReadCountField.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_clear_and_white_dark
                    )
                )
                questionnairesNotReadTitleField.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white_clear_and_white_dark
                    )
                )
            } else {
                questionnairesNotReadBlock.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.foreground_color
                    )
                )
                questionnairesNotReadCountField.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_primary_color
                    )
                )
                questionnairesNotReadTitleField.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_primary_color
                    )
                )
            }

            // The search results are replaced on every state emission, even when only a count
            // changed.
            searchUserAdapter.setData(uiState.searchedUser)
        }
    }

    private fun initView() {
        with(binding) {
            toolbarLayout.toolbar.title = getString(R.string.admin)
            toolbarLayout.toolbar.navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_back
            )
            toolbarLayout.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            searchedUserRecycleView.setHasFixedSize(true)
            searchedUserRecycleView.adapter = searchUserAdapter

            // Any editor action only hides the keyboard; returning true consumes it, so the
            // default IME handling does not run.
            searchField.setOnEditorActionListener { v, actionId, event ->
                hideKeyboard()
                true
            }

            searchField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // The clear icon is shown only while the field has at least one character.
                    clearSearchIcon.isVisible =
                        s != null && s.isNotEmpty()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })

            // This is a second watcher; both run on each change. Queries reach the view model only
            // through SearchTextChangeListener, which is given 500L.
            searchField.addTextChangedListener(
                SearchTextChangeListener(500L) { query ->
                    viewModel.handleEvent(
                        AdministrationEvent.QueryChanged(query)
                    )
                }
            )

            clearSearchIcon.setOnClickListener {
                // Clearing the text fires both watchers, so the clear icon hides and the search
                // listener sees the emptied text.
                searchField.text.clear()
            }
        }
    }
}
