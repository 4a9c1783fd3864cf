/*
 * Shows a course-picking screen in which each of four views sends a SelectCourse intent for its
 * own Course to the view model when tapped. The view model answers with a SetResultOk action on
 * its uiAction flow. The fragment collects that flow against its view lifecycle. It then publishes
 * the chosen Course as a fragment result and pops itself off the navigation back stack. An insets
 * listener on the root layout pads the top and bottom course views so they clear the system bars.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.choose_course

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentChooseCourseBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseCourseFragment : Hilt_ChooseCourseFragment(R.layout.fragment_choose_course) {

    /**
     * A listener must register with RESULT_REQUEST_KEY and read the Course from RESULT_BUNDLE_KEY,
     * so renaming either string breaks that hand-off.
     */
    companion object {
        const val RESULT_REQUEST_KEY = "chooseCourseRequestKey"
        const val RESULT_BUNDLE_KEY = "chooseCourseBundleKey"
    }

    private val viewModel: ChooseCourseViewModel by viewModels()
    private val binding: FragmentChooseCourseBinding by viewBinding(FragmentChooseCourseBinding::bind)

    /**
     * Only the first view gets top padding and the last gets bottom padding. The insets are then
     * passed on, so children of the root layout still receive them.
     */
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.coursePoklonenie.updatePadding(top = insets.getSystemBarInsets().top)
        binding.courseObshenie.updatePadding(bottom = insets.getSystemBarInsets().bottom)
        return@OnApplyWindowInsetsListener ViewCompat.onApplyWindowInsets(view, insets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyInsets()
        initView()
        observeFlow()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.chooseYearMainLayout, insetListener)
    }

    private fun observeFlow() {
        // Collecting with viewLifecycleOwner ties handling to the view, which can be destroyed
        // while the fragment stays on the back stack.
        viewModel.uiAction.observe(viewLifecycleOwner) {
            handleAction(it)
        }
    }

    private fun handleAction(action: ChooseCourseAction) {
        when (action) {
            is ChooseCourseAction.SetResultOk -> {
                // The result is set before popping so that it is stored and waiting for the
                // listener when the previous destination comes back.
                setFragmentResult(
                    RESULT_REQUEST_KEY,
                    bundleOf(RESULT_BUNDLE_KEY to action.course)
                )
                findNavController().popBackStack()
            }
        }
    }

    private fun initView() {
        binding.coursePoklonenie.setOnClickListener {
            viewModel.handleIntent(
                ChooseCourseIntent.SelectCourse(Course.POKLONENIE)
            )
        }
        binding.courseOsvyashenie.setOnClickListener {
            viewModel.handleIntent(
                ChooseCourseIntent.SelectCourse(Course.OSVASHENIE)
            )
        }
        binding.courseObshenie.setOnClickListener {
            viewModel.handleIntent(
                ChooseCourseIntent.SelectCourse(Course.OBSHENIE)
            )
        }
        binding.courseSluzhenie.setOnClickListener {
            viewModel.handleIntent(
                ChooseCourseIntent.SelectCourse(Course.SLUZHENIE)
            )
        }
    }
}
