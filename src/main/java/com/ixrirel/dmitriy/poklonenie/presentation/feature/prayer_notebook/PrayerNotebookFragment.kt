/*
 * Shows a user's prayers as a stack of cards and turns every click, menu pick and card change into
 * an event for PrayerNotebookViewModel. The view model answers through two streams: uiState sets
 * what is visible and fills the list, while uiAction asks for one-off dialogs, toasts and
 * navigation. Dialog callbacks send confirmation events back to the view model, which closes the
 * loop. onViewCreated sets insets and builds the views first, then sends Setup with the user id,
 * and only after that starts observing both streams.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentPrayerNotebookBinding
import com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout.DefaultAnimationNew
import com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout.DefaultLayoutNew
import com.ixrirel.dmitriy.poklonenie.presentation.common.stack_layout.StackLayoutManagerNew
import com.ixrirel.dmitriy.poklonenie.presentation.feature.dialog_confirm.ConfirmDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_answer.PrayAnswerDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookAction.*
import com.ixrirel.dmitriy.poklonenie.presentation.feature.prayer_notebook.PrayerNotebookEvent.*
import com.ixrirel.dmitriy.poklonenie.util.extension.getDpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrayerNotebookFragment : Hilt_PrayerNotebookFragment(R.layout.fragment_prayer_notebook) {

  /**
   * Reads the fragment's view, so use it only while that view exists.
   */
  private val binding by viewBinding(FragmentPrayerNotebookBinding::bind)
  private val viewModel: PrayerNotebookViewModel by viewModels()
  private val args by navArgs<PrayerNotebookFragmentArgs>()

  /**
   * Every selected item sends ArchiveButtonOnClick, whichever item it was, and returning true
   * marks the selection as handled.
   */
  private val menuProvider = object : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      menuInflater.inflate(R.menu.menu_prayer_notebook, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
      viewModel.handleEvent(ArchiveButtonOnClick)
      return true
    }
  }

  /**
   * Built once per fragment instance, so the same adapter outlives each view; each callback turns
   * a card action into a view-model event.
   */
  private val prayerNotebookAdapter by lazy {
    PrayerNotebookAdapter(
      prayOnClick = { pray -> viewModel.handleEvent(PrayOnClick(pray)) },
      archiveButtonOnClick = { pray -> viewModel.handleEvent(MovePrayToArchiveButtonOnClick(pray)) },
      deleteButtonOnClick = { prayId -> viewModel.handleEvent(DeletePrayOnClick(prayId)) }
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    applyInsets()
    initView()
    // Sent again each time the view is created, carrying the userId navigation argument.
    viewModel.handleEvent(Setup(args.userId))
    observeFlow()
  }

  override fun onDestroyView() {
    // The adapter outlives the view, so detaching it lets the destroyed RecyclerView drop its link
    // to it.
    binding.recycleView.adapter = null
    super.onDestroyView()
  }

  /**
   * The toolbar takes the top system-bar inset as padding, and the add button's bottom margin is
   * 16dp plus the bottom inset; for example, if 16.getDpToPx() gives 32 and the bottom inset is
   * 48, the margin is 80px. Passing the insets on to ViewCompat.onApplyWindowInsets keeps the root
   * view's default handling.
   */
  private val insetListener =
    OnApplyWindowInsetsListener { view, insets ->
      binding.toolbarLayout.toolbar.updatePadding(top = insets.getSystemBarInsets().top)
      binding.addButton.updateLayoutParams<MarginLayoutParams> {
        bottomMargin = 16.getDpToPx() + insets.getSystemBarInsets().bottom
      }
      ViewCompat.onApplyWindowInsets(view, insets)
    }

  private fun applyInsets() {
    ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
  }

  private fun observeFlow() {
    // Both streams are tied to viewLifecycleOwner, so observing follows the view's lifecycle and
    // not the fragment's.
    viewModel.uiState.observe(viewLifecycleOwner, ::updateUi)
    viewModel.uiAction.observe(viewLifecycleOwner, ::handleAction)
  }

  private fun handleAction(action: PrayerNotebookAction) {
    when (action) {
      is OpenAddPrayToArchiveConfirmDialog -> {
        // The pray is taken from the action and sent back on confirm, so the view model gets the
        // pending card again with the event.
        ConfirmDialog(
          titleIdRes = R.string.move_pray_to_archive_confirm_title,
          descriptionIdRes = R.string.move_pray_to_archive_confirm_description,
          confirmButtonText = R.string.move_pray_to_archive_confirm_button_text,
          confirmOnClick = {
            viewModel.handleEvent(ConfirmMoveToArchiveOnClick(action.pray))
          },
        ).show(childFragmentManager, null)
      }

      is OpenArchiveScreen -> {
        // This local val shadows the action parameter, but action.userId in its own initializer
        // still reads the parameter.
        val action =
          PrayerNotebookFragmentDirections.actionPrayerNotebookFragmentToArchivePrayFragment(
            action.userId
          )
        findNavController().navigate(action)
      }

      is OpenDeletePrayConfirmDialog -> {
        // No texts are passed, so the dialog uses ConfirmDialog's defaults; only prayId goes back
        // on confirm.
        ConfirmDialog(
          confirmOnClick = {
            viewModel.handleEvent(ConfirmDeletePrayOnClick(action.prayId))
          },
        ).show(childFragmentManager, null)
      }

      is OpenPrayScreen -> {
        val action = PrayerNotebookFragmentDirections.actionPrayerNotebookFragmentToPrayDetailFragment(
          action.userId,
          action.pray
        )
        findNavController().navigate(action)
      }

      is ShowMessage -> {
        Toast.makeText(requireContext(), action.message, Toast.LENGTH_SHORT).show()
      }

      is ShowPrayAnswerDialog -> {
        // Saving and skipping both send AnswerDialogDismissed for the same pray; skipping sends an
        // empty answer instead of the typed one.
        PrayAnswerDialog(
          saveButtonOnClick = { answer ->
            viewModel.handleEvent(AnswerDialogDismissed(action.pray, answer))
          },
          skipOnClick = {
            viewModel.handleEvent(AnswerDialogDismissed(action.pray, ""))
          },
        ).show(childFragmentManager, null)
      }
    }
  }

  /**
   * While loading, only the progress bar shows; after that, exactly one of the list and the empty
   * layout shows, so isLoading false with zero items shows emptyLayout. The list is submitted on
   * every state, even when it is hidden.
   */
  private fun updateUi(state: PrayerNotebookUiState) {
    binding.apply {
      progressBar.isVisible = state.isLoading
      addButton.isVisible = !state.isLoading
      recycleView.isVisible = !state.isLoading && state.adapterData.isNotEmpty()
      emptyLayout.isVisible = !state.isLoading && state.adapterData.isEmpty()
      swipeAnim.isVisible = state.showSwipeAnim
      prayerNotebookAdapter.submitList(state.adapterData)
    }
  }

  private fun initView() {
    binding.apply {
      toolbarLayout.toolbar.apply {
        title = getString(R.string.prayer_notebook)
        navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        setNavigationOnClickListener {
          findNavController().popBackStack()
        }
        // The menu is shown only while the view is at least RESUMED and is removed when the view
        // lifecycle ends.
        addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
      }

      addButton.setOnClickListener {
        viewModel.handleEvent(CreateNewPrayButtonOnClick)
      }

      // Stacked cards scrolling from bottom to top, three visible at a time
      val stackLayoutManager =
        StackLayoutManagerNew(
          StackLayoutManagerNew.ScrollOrientation.BOTTOM_TO_TOP,
          3,
          DefaultAnimationNew::class.java,
          DefaultLayoutNew::class.java
        ).apply {
          setItemOffset(55)
          setPagerFlingVelocity(100)
          // Each position change the layout manager reports goes to the view model as
          // OnItemChanged.
          setItemChangedListener(
            object : StackLayoutManagerNew.ItemChangedListener {
              override fun onItemChanged(position: Int) {
                viewModel.handleEvent(OnItemChanged(position))
              }
            }
          )
        }

      recycleView.layoutManager = stackLayoutManager
      recycleView.adapter = prayerNotebookAdapter
    }
  }
}
