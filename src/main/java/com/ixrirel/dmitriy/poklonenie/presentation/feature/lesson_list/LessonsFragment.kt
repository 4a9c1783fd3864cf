/*
 * Shows a screen with the selected course's title, a horizontal course list, a carousel of
 * materials and a paged list of lessons. Clicks and scroll paging are sent as LessonsEvent values
 * to LessonsViewModel. The view model answers through two streams: uiState, whose every emission
 * redraws the whole screen, and uiAction, one-off commands that navigate, show a retry snackbar or
 * scroll the course list. A course chosen on another screen returns as a fragment result and
 * becomes a LoadCourse event.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentLessonsBinding
import com.ixrirel.dmitriy.poklonenie.presentation.common.Scrollable
import com.ixrirel.dmitriy.poklonenie.presentation.common.pagination.PaginationScrollListener
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.adapter.CourseAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.adapter.LessonAdapter
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.CarouselMaterialsAdapter
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LessonsFragment : Hilt_LessonsFragment(R.layout.fragment_lessons), Scrollable {

    /**
     * Scoped to the fragment by viewModels(), so it outlives view recreation and the lazily built
     * adapters keep calling the same instance.
     */
    internal val viewModel: LessonsViewModel by viewModels()

    private val binding: FragmentLessonsBinding by viewBinding(FragmentLessonsBinding::bind)

    /**
     * Built lazily once per fragment instance, so the same adapter is reattached when the view is
     * recreated.
     */
    private val lessonAdapter by lazy {
        LessonAdapter(
            itemOnClick = { viewModel.handleEvent(LessonsEvent.LessonOnClick(it)) },
            quietTimeOnClick = { viewModel.handleEvent(LessonsEvent.QuietTimeOnClick(it)) })
    }
    private val courseAdapter by lazy {
        // The adapter passes back a value that Course.createByDatabaseName turns into a Course
        // before it is sent as LoadCourse.
        CourseAdapter(courseSelected = {
            viewModel.handleEvent(
                LessonsEvent.LoadCourse(Course.createByDatabaseName(it))
            )
        })
    }

    private val carouselMaterialsAdapter by lazy {
        CarouselMaterialsAdapter { viewModel.handleEvent(LessonsEvent.MaterialOnClick(it)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the adapters and layout manager are attached before any state
        // arrives; Setup is sent on every view creation, including a return from the back stack.
        initView()
        viewModel.handleEvent(LessonsEvent.Setup)
        observeFragmentResult()
        observeFlow()
    }

    /**
     * The adapters outlive the views, so they are detached here to let the destroyed RecyclerViews
     * be released.
     */
    override fun onDestroyView() {
        binding.lessonRecyclerView.adapter = null
        binding.courseRecyclerView.adapter = null
        binding.materialsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun observeFragmentResult() {
        // The request and bundle keys must match the ones the course chooser uses when it sets its
        // result.
        setFragmentResultListener("chooseCourseRequestKey") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                // Above TIRAMISU the typed overload is used; on TIRAMISU and below the deprecated
                // untyped call with a safe cast.
                bundle.getSerializable("chooseCourseBundleKey", Course::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getSerializable("chooseCourseBundleKey") as? Course
            }

            // A missing value or one of another type is ignored, and no event is sent.
            if (result == null) return@setFragmentResultListener
            viewModel.handleEvent(
                LessonsEvent.LoadCourse(result)
            )
        }
    }

    private fun observeFlow() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }
        viewModel.uiAction.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: LessonsAction) {
        when (action) {
            is LessonsAction.ShowPaginateError -> {
                // LENGTH_INDEFINITE keeps the message until retry is tapped or it is dismissed;
                // retryAction comes from the action itself.
                Snackbar.make(
                    binding.lessonRecyclerView,
                    action.message,
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(
                        R.string.retry
                    ) {
                        action.retryAction()
                    }
                    .show()
            }
            is LessonsAction.OpenQuietTime -> {
                findNavController().navigate(
                    LessonsFragmentDirections.actionLessonsMainScreenToQuietTimeWeekFragment(
                        action.lesson
                    )
                )
            }
            is LessonsAction.OpenLesson -> {
                findNavController().navigate(
                    LessonsFragmentDirections.actionLessonsMainScreenToLessonDetailFragment(action.lesson)
                )
            }

            is LessonsAction.OpenAllCourseScreen -> {
                findNavController().navigate(
                    LessonsFragmentDirections.actionLessonsMainScreenToChooseCourseFragment()
                )
            }
            is LessonsAction.OpenMaterialDetailScreen -> {
                findNavController().navigate(
                    LessonsFragmentDirections.actionLessonsMainScreenToMaterialDetailGraph(action.material)
                )
            }
            is LessonsAction.OpenAllMaterialsScreen -> {
                findNavController().navigate(
                    LessonsFragmentDirections.actionLessonsMainScreenToMaterialsListGraph(
                        action.materialsCategory,
                        action.seminarTitle
                    )
                )
            }
            is LessonsAction.ScrollCoursesToFirstPosition -> {
                binding.courseRecyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Redraws everything from a single state, so each field must be set on every call.
     */
    private fun updateUi(uiState: LessonsUiState) {
        binding.selectedCourseTitleField.text = getString(R.string.lesson_title, uiState.title)
        binding.includeLayoutError.rootLayout.isVisible = uiState.showErrorLayout
        // The listener is set again on every state, but it sends the same event each time.
        binding.includeLayoutError.retryButton.setOnClickListener {
            viewModel.handleEvent(
                LessonsEvent.RetryLoadLessons
            )
        }
        courseAdapter.submitList(uiState.courseData)
        // A null or empty material list hides both the carousel and its button; a non-empty one
        // shows both.
        binding.allMaterialsButton.isVisible = !uiState.materialList.isNullOrEmpty()
        binding.materialsRecyclerView.isVisible = !uiState.materialList.isNullOrEmpty()
        carouselMaterialsAdapter.submitList(uiState.materialList)

        binding.lessonRecyclerView.isVisible = !uiState.showErrorLayout
        // Clearing first leaves only the new listener, which holds the latest uiState; without it
        // listeners would pile up and each would send PaginateData.
        binding.lessonRecyclerView.clearOnScrollListeners()
        lessonAdapter.submitList(uiState.lessonList)
        binding.lessonRecyclerView.addOnScrollListener(object :
            PaginationScrollListener(LinearLayoutManager.VERTICAL) {
            // For example, isLoading false but isPaginate true still reports loading, so a next
            // page is not asked for while one is in flight.
            override fun isLoading(): Boolean = uiState.isLoading || uiState.isPaginate

            override fun isLastPage(): Boolean = uiState.isLastPage

            // Only signals the view model; which page to fetch is decided there.
            override fun needLoadMoreItems() {
                viewModel.handleEvent(LessonsEvent.PaginateData)
            }
        })
    }

    private fun initView() {
        binding.toolbarLayout.toolbar.title = getString(R.string.small_groups)
        binding.toolbarLayout.toolbar.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.background_color_new)
        )
        // The lesson list gets an explicit vertical LinearLayoutManager, which the pagination
        // listener is also set up for.
        binding.lessonRecyclerView.setHasFixedSize(true)
        binding.lessonRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.lessonRecyclerView.adapter = lessonAdapter

        binding.courseRecyclerView.adapter = courseAdapter
        // Item animations are off, so the course list resubmitted on each state changes without
        // animations.
        binding.courseRecyclerView.itemAnimator = null

        binding.allCoursesButton.setOnClickListener {
            viewModel.handleEvent(
                LessonsEvent.AllLessonButtonClick
            )
        }

        binding.materialsRecyclerView.adapter = carouselMaterialsAdapter
        binding.materialsRecyclerView.itemAnimator = null
        binding.allMaterialsButton.setOnClickListener {
            viewModel.handleEvent(LessonsEvent.AllMaterialsOnClick)
        }
    }

    /**
     * Called through Scrollable: expands the app bar with animation and jumps the lesson list to
     * its first item without smooth scrolling.
     */
    override fun scroll() {
        binding.appbarLayout.setExpanded(true, true)
        binding.lessonRecyclerView.scrollToPosition(0)
    }
}
