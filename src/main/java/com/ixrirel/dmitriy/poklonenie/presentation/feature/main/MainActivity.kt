/*
 * Hosts the app's bottom-tab navigation and a media player bottom sheet, and keeps the sheet's
 * state in step with the bottom navigation bar's visibility. onCreate wires up insets, tab
 * navigation, a destination listener and the sheet, sends the Setup event, then observes the view
 * model. Each uiState decides whether the sheet is collapsed or hidden, and uiAction delivers the
 * media controller both player views share. needShowBottomNavigation is set per destination and
 * read by the sheet callback and the peek-height calculation. The bar is hidden by animating its
 * bottom margin to minus its own height.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.main

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.ActivityMainBinding
import com.ixrirel.dmitriy.poklonenie.presentation.common.BottomNavigationController
import com.ixrirel.dmitriy.poklonenie.presentation.common.Scrollable
import com.ixrirel.dmitriy.poklonenie.presentation.feature.welcome.WelcomeActivity
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import com.ixrirel.dmitriy.poklonenie.util.extension.showStatusBar
import com.ixrirel.dmitriy.poklonenie.util.extension.systemBarInsets
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(R.layout.activity_main),
    BottomNavigationController {

    private val binding by viewBinding(ActivityMainBinding::bind)

    private val viewModel: MainViewModel by viewModels()

    /**
     * Set by destinationListener and read when the sheet collapses: it decides whether the bar
     * comes back and whether the peek height sits above the bar or above the system bar.
     */
    private var needShowBottomNavigation: Boolean = true

    /**
     * Only the hide animation is kept, so that a later show can cancel a hide still in progress;
     * the show animation is never stored.
     */
    private var bottomNavigationHideAnimator: ValueAnimator? = null

    /**
     * Top margin used to push the sheet down while it is hidden or the player is idle.
     */
    private val playerBottomSheetMargin = 200.dpToPx
    /**
     * Height of the collapsed sheet left visible above the bar or the system bar;
     * calculatePlayerPeekSize adds it to that offset.
     */
    private val peekHeight = 90.dpToPx
    private val playerBottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        BottomSheetBehavior.from(binding.playerControlBottomSheet)
    }

    private val navHost: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    }

    private val navController: NavController by lazy {
        navHost.navController
    }

    /**
     * On these four tab roots navigateUp has nothing to go up to, and the fallback returns false,
     * so onSupportNavigateUp falls through to super.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration
            .Builder(
                setOf(
                    R.id.navigation_news,
                    R.id.navigation_lessons,
                    R.id.navigation_song,
                    R.id.navigation_profile
                )
            )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    /**
     * Registered only while the sheet is expanded and removed when it collapses or hides, so Back
     * shrinks the full player instead of leaving the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            changeBottomSheetState(PlayerBottomSheetState.SMALL_SIZE)
        }
    }

    private val playerBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging and settling states match no branch and change nothing.
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                    if (needShowBottomNavigation) showBottomNavigation(true)
                    binding.mainPlayerView.setArrowVisible(false)
                    backPressedCallback.remove()
                }
                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    showBottomNavigation(false)
                    binding.mainPlayerView.setArrowVisible(true)
                    onBackPressedDispatcher.addCallback(this@MainActivity, backPressedCallback)
                }
            }
        }

        // slideOffset runs from 0 when collapsed to 1 when expanded, so newPercentage equals
        // slideOffset. The local peekHeight is a sixth of the sheet height, not the 90dp field.
        // Example with a 1200px sheet at offset 0.1: heightValue 120, local peekHeight 200, mini
        // player alpha 1 - 120/200 = 0.4, background alpha 0.1, mini player visible. At 0.2,
        // heightValue 240 is at least 200, so the mini player is GONE. The background alpha stops
        // at 0.6.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val heightValue = bottomSheet.height * slideOffset
            val peekHeight = (bottomSheet.height / 6f)
            val newPercentage = (heightValue * 100f) / bottomSheet.height / 100f
            with(binding) {
                miniPlayerView.alpha = (1 - (heightValue * 100 / peekHeight) / 100)
                mockBackground.alpha = if (newPercentage > 0.6f) {
                    0.6f
                } else {
                    newPercentage
                }

                miniPlayerView.visibility = if (heightValue < peekHeight) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Attached to the nav host container. While the player is idle the sheet keeps its 200dp top
     * margin; otherwise the margin is cleared and the peek height is recomputed from the new
     * insets. The insets are then passed on so child views still receive them.
     */
    private val insetsListener = OnApplyWindowInsetsListener { view, insets ->
        with(binding) {
            if (miniPlayerView.getPlaybackState() == Player.STATE_IDLE) {
                playerControlBottomSheet.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = playerBottomSheetMargin
                }
            } else {
                playerControlBottomSheet.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
                calculatePlayerPeekSize(insets)
            }
        }
        return@OnApplyWindowInsetsListener ViewCompat.onApplyWindowInsets(view, insets)
    }

    /**
     * The flag is set before showBottomNavigation is called, so a later sheet collapse shows the
     * bar only on the four tab roots.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        when (destination.id) {
            R.id.news_main_screen,
            R.id.lessons_main_screen,
            R.id.song_main_screen,
            R.id.profile_main_screen -> {
                showStatusBar(true)
                needShowBottomNavigation = true
                showBottomNavigation(true)
            }
            // The fullscreen image screen hides the bar but leaves the status bar as it is, unlike
            // the other non-root screens.
            R.id.fullscreenImageFragment -> {
                lifecycleScope.launch {
                    needShowBottomNavigation = false
                    showBottomNavigation(false)
                }

            }
            else -> {
                showStatusBar(true)
                needShowBottomNavigation = false
                showBottomNavigation(false)
            }
        }
    }

    /**
     * initPlayerBottomSheet starts the sheet hidden before Setup is sent and the first uiState
     * arrives, so the player shows only when the state asks for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        applyInsets()
        setupBottomNavigation()
        navController.addOnDestinationChangedListener(destinationListener)
        initPlayerBottomSheet()
        viewModel.handleEvent(MainActivityEvent.Setup)
        observeFlow()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.navHostContainer, insetsListener)
    }

    /**
     * The sheet callback is added on resume and removed on stop, so sheet changes while stopped
     * don't touch the bar or the Back callback.
     */
    override fun onResume() {
        playerBottomSheetBehavior.addBottomSheetCallback(playerBottomSheetCallback)
        super.onResume()
    }

    override fun onStop() {
        playerBottomSheetBehavior.removeBottomSheetCallback(playerBottomSheetCallback)
        super.onStop()
    }

    /**
     * Устанавливает начальное состояние mini плеера и обработчики нажатий
     * для его раскрытия и сворачивания.
     */
    private fun initPlayerBottomSheet() = with(binding) {
        changeBottomSheetState(PlayerBottomSheetState.HIDE)
        // Has the behavior save all its settings, such as peek height and hideable, in its saved
        // state.
        playerBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL
        miniPlayerView.setOnClickListener {
            changeBottomSheetState(PlayerBottomSheetState.FULL_SIZE)
        }
        mainPlayerView.setArrowOnClick {
            changeBottomSheetState(PlayerBottomSheetState.SMALL_SIZE)
        }
    }

    private fun observeFlow() {
        viewModel.uiState.observe(this) {
            updateUi(it)
        }

        viewModel.uiAction.observe(this) { action ->
            handleAction(action)
        }
    }

    /**
     * Each emission sets the sheet state again, so a state with showPlayerControl true collapses
     * an expanded player.
     */
    private fun updateUi(state: MainUiState) {
        if (state.showPlayerControl) {
            changeBottomSheetState(PlayerBottomSheetState.SMALL_SIZE)
        } else {
            changeBottomSheetState(PlayerBottomSheetState.HIDE)
        }
    }

    private fun handleAction(action: MainAction) {
        when (action) {
            is MainAction.OpenWelcomeScreen -> WelcomeActivity.start(this)
            is MainAction.InitPlayerView -> with(binding) {
                // The same controller goes to both views, so the mini and full players drive one
                // playback session.
                miniPlayerView.setMediaController(action.mediaController)
                mainPlayerView.setMediaController(action.mediaController)
            }
            is MainAction.ShowMessage -> {
                Toast.makeText(this, action.messageRes, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        navController.removeOnDestinationChangedListener(destinationListener)
        // Detaches the controller from both views before the activity goes away.
        binding.miniPlayerView.setMediaController(null)
        binding.mainPlayerView.setMediaController(null)
        super.onDestroy()
    }

    private fun setupBottomNavigation() = with(binding) {
        bottomNavigation.setupWithNavController(navController)
        // Reselecting the current tab asks the shown fragment to scroll if it implements
        // Scrollable; otherwise nothing happens.
        bottomNavigation.setOnItemReselectedListener {
            (navHost.childFragmentManager.primaryNavigationFragment as? Scrollable)?.scroll()
        }
    }

    /**
     * Example with a 168px bar: hiding animates the bottom margin from 0 to -168 over 300 ms, then
     * sets it GONE. Showing from -168 cancels any running hide, makes the bar visible on start and
     * animates back to 0.
     */
    override fun showBottomNavigation(show: Boolean) {
        with(binding) {
            if (show) {
                bottomNavigationHideAnimator?.cancel()
                // A non-zero margin means the bar is hidden or partly hidden; at 0 it only needs
                // to be made visible.
                if ((bottomNavigation.layoutParams
                        as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 != 0
                ) {
                    ValueAnimator.ofInt(
                        (bottomNavigation.layoutParams
                            as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                        0
                    ).apply {
                        doOnStart {
                            bottomNavigation.visibility = View.VISIBLE
                        }
                        addUpdateListener {
                            bottomNavigation.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                bottomMargin = it.animatedValue as Int
                            }
                        }
                        duration = 300
                        start()
                    }
                } else {
                    bottomNavigation.visibility = View.VISIBLE
                }

            } else {
                // Hiding starts only from a margin of exactly 0, so a second hide during the
                // animation is ignored.
                if ((bottomNavigation.layoutParams
                        as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0 == 0
                ) {
                    bottomNavigationHideAnimator = ValueAnimator.ofInt(
                        (bottomNavigation.layoutParams
                            as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                        0 - bottomNavigation.height
                    ).apply {
                        addUpdateListener {
                            bottomNavigation.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                bottomMargin = it.animatedValue as Int
                            }
                        }
                        duration = 300
                        doOnEnd {
                            bottomNavigation.visibility = View.GONE
                        }
                        start()
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp fails on the tab roots, and the result then comes from super.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home pops the back stack, and super still runs; its result is what gets returned.
            android.R.id.home -> navController.popBackStack()
        }
        return super.onOptionsItemSelected(item)
    }

    /*PLAYER BOTTOM SHEET */
    private fun changeBottomSheetState(state: PlayerBottomSheetState) = with(binding) {
        // Each case sets the top margin before the behavior state: 0 for visible states, the 200dp
        // margin for hidden.
        when (state) {
            PlayerBottomSheetState.FULL_SIZE -> {
                playerControlBottomSheet.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
                playerBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            PlayerBottomSheetState.SMALL_SIZE -> {
                // Root insets can be null before the view is attached; the system-bar offset then
                // counts as 0.
                calculatePlayerPeekSize(ViewCompat.getRootWindowInsets(playerControlBottomSheet))
                playerControlBottomSheet.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 0
                }
                playerBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            PlayerBottomSheetState.HIDE -> {
                playerControlBottomSheet.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = playerBottomSheetMargin
                }
                playerBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * Example with a 168px bar and 270px peekHeight: the peek is 438px. Without the bar and with a
     * 63px bottom system bar, it is 333px. The change is animated.
     */
    private fun calculatePlayerPeekSize(insets: WindowInsetsCompat?) = with(binding) {
        if (needShowBottomNavigation) {
            playerBottomSheetBehavior.setPeekHeight(
                bottomNavigation.height + peekHeight,
                true
            )
        } else {
            playerBottomSheetBehavior.setPeekHeight(
                (insets?.systemBarInsets?.bottom ?: 0) + peekHeight,
                true
            )
        }
    }

    /**
     * Map to the expanded, collapsed and hidden behavior states in changeBottomSheetState.
     */
    private enum class PlayerBottomSheetState { FULL_SIZE, SMALL_SIZE, HIDE }
    /*END PLAYER BOTTOM SHEET */
}
