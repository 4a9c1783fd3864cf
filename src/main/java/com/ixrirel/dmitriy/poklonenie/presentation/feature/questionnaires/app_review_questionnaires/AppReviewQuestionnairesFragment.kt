package com.ixrirel.dmitriy.poklonenie.presentation.feature.questionnaires.app_review_questionnaires

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiz.Quiz
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentAppReviewQuestionnairesBinding
import com.ixrirel.dmitriy.poklonenie.presentation.common.pagination.PaginationScrollListener
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppReviewQuestionnairesFragment :
    Hilt_AppReviewQuestionnairesFragment(R.layout.fragment_app_review_questionnaires) {

    companion object {
        /**
         * The previous screen listens on this key to learn that its questionnaire count needs
         * refreshing.
         */
        const val REQUEST_KEY_UPDATE_QUESTIONNAIRES_COUNT = "needUpdateQuestionnairesCount"
    }

    private val binding: FragmentAppReviewQuestionnairesBinding by viewBinding(
        FragmentAppReviewQuestionnairesBinding::bind
    )

    private val viewModel: AppReviewQuestionnairesViewModel by viewModels()

    private val args by navArgs<AppReviewQuestionnairesFragmentArgs>()

    /**
     * Built once per fragment instance and reused if the view is recreated. Clicks are sent to the
     * view model as events.
     */
    private val questionnairesAdapter: QuestionnairesAdapter by lazy {
        QuestionnairesAdapter { selectedQuiz: Quiz ->
            viewModel.handleEvent(AppReviewQuestionnairesEvent.QuizOnClick(selectedQuiz))
        }
    }

    private val insetListener: OnApplyWindowInsetsListener =
        OnApplyWindowInsetsListener { v: View, insets: WindowInsetsCompat ->
            binding.toolbarLayout.toolbar.apply {
                // Sets the top padding to the system bar inset instead of adding to it, so
                // repeated inset passes never stack.
                setPadding(
                    paddingLeft, insets.getSystemBarInsets().top, paddingRight, paddingBottom
                )
            }
            binding.recycleView.apply {
                // Bottom padding is rebuilt from a fixed 16dp each pass. For example, with a 48px
                // navigation bar it becomes 16.dpToPx + 48.
                setPadding(
                    paddingLeft, paddingTop, paddingRight,
                    16.dpToPx + insets.getSystemBarInsets().bottom
                )
            }
            // Passes the insets on to the view's default handling instead of stopping them here.
            ViewCompat.onApplyWindowInsets(v, insets)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyInsets()
        initView()
        // The same isRead argument also picks the toolbar title in initView.
        viewModel.handleEvent(AppReviewQuestionnairesEvent.Setup(args.isRead))
        observeFlow()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    private fun observeFlow() {
        viewModel.uiState.observe(viewLifecycleOwner, collector = ::updateUi)
        viewModel.uiAction.observe(viewLifecycleOwner, collector = ::handleAction)
    }

    private fun updateUi(state: AppReviewQuestionnairesUiState) {
        with(binding) {
            recycleView.apply {
                // Each state carries its own isLoading and isLastPage snapshot, so the old
                // listener is removed first. Otherwise listeners would pile up, and stale ones
                // could send PaginateData again.
                clearOnScrollListeners()
                questionnairesAdapter.submitList(state.quizList)
                addOnScrollListener(
                    object : PaginationScrollListener(threshold = 1) {
                        override fun isLoading(): Boolean { return state.isLoading }
                        override fun isLastPage(): Boolean { return state.isLastPage }
                        override fun needLoadMoreItems() {
                            viewModel.handleEvent(AppReviewQuestionnairesEvent.PaginateData)
                        }
                    }
                )
            }
        }
    }

    private fun handleAction(action: AppReviewQuestionnairesAction) {
        when (action) {
            is AppReviewQuestionnairesAction.OpenQuestionnairesDetailScreen -> QuestionnairesBottomSheet(
                quiz = action.quiz,
                onReadClick = { quiz ->
                    viewModel.handleEvent(
                        AppReviewQuestionnairesEvent.ChangeQuizViewField(
                            quiz = quiz, isRead = true
                        )
                    )
                }, onUnReadClick = { quiz ->
                    viewModel.handleEvent(
                        AppReviewQuestionnairesEvent.ChangeQuizViewField(
                            quiz = quiz, isRead = false
                        )
                    )
                }
            ).show(childFragmentManager, null)
            is AppReviewQuestionnairesAction.ShowMessage -> Toast.makeText(
                requireContext(), action.messageId, Toast.LENGTH_LONG
            ).show()
            is AppReviewQuestionnairesAction.SetNeedUpdateQuestionnairesCountFromPreviousScreen -> setFragmentResult(
                REQUEST_KEY_UPDATE_QUESTIONNAIRES_COUNT, bundleOf()
            )
        }
    }

    private fun initView() {
        with(binding) {
            with(toolbarLayout.toolbar) {
                title = if (args.isRead) {
                    getString(R.string.read_questionnaires_title)
                } else {
                    getString(R.string.not_read_questionnaires_title)
                }
                navigationIcon = ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_arrow_back
                )
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }
            recycleView.apply {
                setHasFixedSize(true)
                adapter = questionnairesAdapter
            }
        }
    }
}
