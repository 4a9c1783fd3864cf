/*
 * Shows a welcome carousel. onCreate turns on edge-to-edge drawing, pads the root layout by the
 * system bar insets, then fills a horizontal RecyclerView with five fixed slides. A
 * PagerSnapHelper makes the list stop on one slide at a time, and an indicator view is tied to the
 * same list. Each slide carries its own optional button callback, so the way out of the screen is
 * set in the slide data, not in the adapter.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.ActivityWelcomeBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.list_of_ministers.ListOfMinistersDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeAdapter.WelcomeSlide
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(R.layout.activity_welcome) {
    companion object {
        /**
         * Starts the screen with a bare explicit intent and passes nothing in extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Binds to the layout that the superclass constructor inflates, so it can only be used after
     * super.onCreate has set the content view.
     */
    private val binding by viewBinding(ActivityWelcomeBinding::bind)

    private val viewModel by viewModels<WelcomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The flag exists from API 29. Turning it off stops the system from drawing a contrast
        // scrim behind the navigation bar over edge-to-edge content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        applyInsets()

        initView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetsListener)
    }

    /**
     * Only top and bottom padding change, taken from the system bar insets. Slides sit between the
     * status and navigation bars, and horizontal padding stays as the layout sets it.
     */
    private val insetsListener = OnApplyWindowInsetsListener { view, windowInsets ->
        binding.rootLayout.updatePadding(
            top = windowInsets.getSystemBarInsets().top,
            bottom = windowInsets.getSystemBarInsets().bottom
        )
        // Passes the insets on to the view's default handling and returns that result.
        ViewCompat.onApplyWindowInsets(view, windowInsets)
    }

    private fun initView() {
        // The order of this list is the page order. The last slide's action calls finish, which is
        // the exit these slides offer.
        val data = listOf(
            WelcomeSlide(
                imageRes = R.drawable.vlad_treskin,
                titleRes = R.string.welcome_slide_1_title,
                descriptionRes = R.string.welcome_slide_1_description,
            ),
            WelcomeSlide(
                animRes = R.raw.anim_users,
                titleRes = R.string.welcome_slide_2_title,
                descriptionRes = R.string.welcome_slide_2_description,
                actionTitleRes = R.string.welcome_slide_2_action_title,
                action = {
                    ListOfMinistersDialog().show(supportFragmentManager, null)
                },
            ),
            WelcomeSlide(
                animRes = R.raw.anim_woman_swipe,
                titleRes = R.string.welcome_slide_3_title,
                descriptionRes = R.string.welcome_slide_3_description,
            ),
            WelcomeSlide(
                animRes = R.raw.anim_guitar,
                titleRes = R.string.welcome_slide_4_title,
                descriptionRes = R.string.welcome_slide_4_description,
            ),
            WelcomeSlide(
                animRes = R.raw.anim_news,
                titleRes = R.string.welcome_slide_5_title,
                descriptionRes = R.string.welcome_slide_5_description,
                actionTitleRes = R.string.welcome_slide_5_action_title,
                action = {
                    finish()
                },
            )
        )
        binding.recycleView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first.
        binding.recycleView.onFlingListener = null
        val adapter = WelcomeAdapter(data)
        binding.recycleView.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.recycleView)
        binding.indicatorView.attachToRecyclerView(binding.recycleView)
    }
}
