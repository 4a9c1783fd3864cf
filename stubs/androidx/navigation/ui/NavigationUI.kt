// Replacement for navigation-ui's helpers joining a NavController to menus and Up: a selected menu item
// navigates to the destination with its id (single top, popping to the graph's start with state saved
// and restored), a destination change checks the matching item, Up goes up or falls back.
package androidx.navigation.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Only the bottom-bar, menu-item and Up helpers exist here; navigation-ui also sets up toolbars,
 * action bars and NavigationView.
 */
object NavigationUI {

    /**
     * On a top-level destination with an openable layout, Up opens that layout; otherwise the
     * NavController goes up, and when it cannot the configuration's fallback listener is asked.
     */
    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean {
        val openable = configuration.openableLayout
        val current = navController.currentDestination
        if (openable != null && current != null && configuration.isTopLevelDestination(current)) {
            openable.open()
            return true
        }
        if (navController.navigateUp()) return true
        return configuration.fallbackOnNavigateUpListener?.onNavigateUp() ?: false
    }

    /**
     * Navigates to the destination whose id is the item's id. A primary item (not in
     * Menu.CATEGORY_SECONDARY) pops the back stack to the graph's start destination, saving the
     * popped state so that coming back to the item restores it. Returns true when the destination
     * is now shown.
     */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean {
        // No transition animations are set here, unlike navigation-ui, which also puts its default
        // enter, exit and pop animations on these options.
        val builder = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        return try {
            navController.navigate(item.itemId, null as Bundle?, builder.build())
            navController.currentDestination?.matchesItem(item.itemId) == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /** Selecting an item navigates to it; each destination change checks the item it matches. */
    @JvmStatic
    fun setupWithNavController(navigationBarView: NavigationBarView, navController: NavController) {
        navigationBarView.setOnItemSelectedListener { item -> onNavDestinationSelected(item, navController) }
        val viewRef = WeakReference(navigationBarView)
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?,
            ) {
                val view = viewRef.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = view.menu
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    if (destination.matchesItem(item.itemId)) item.isChecked = true
                }
            }
        })
    }

    /** The destination itself or one of its parent graphs has the id. */
    private fun NavDestination.matchesItem(id: Int) = hierarchy.any { it.id == id }
}
