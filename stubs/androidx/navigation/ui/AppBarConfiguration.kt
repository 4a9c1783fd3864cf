// Replacement for navigation-ui's app bar settings: the top-level destinations (no Up arrow there), an
// optional drawer-like layout that Up opens on them, and the listener Up falls back to when the
// NavController cannot go up.
package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?,
) {

    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    /** True when the destination or one of its parent graphs is top level. */
    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.hierarchy.any { it.id in topLevelDestinations }

    /**
     * Only the id-set constructor exists here; navigation-ui's Builder also takes a NavGraph, a
     * Menu or vararg ids.
     */
    class Builder(topLevelDestinationIds: Set<Int>) {
        private val topLevelDestinations = topLevelDestinationIds.toSet()
        private var openableLayout: Openable? = null
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        fun setOpenableLayout(openableLayout: Openable?) = apply { this.openableLayout = openableLayout }

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?) =
            apply { fallbackOnNavigateUpListener = listener }

        fun build() = AppBarConfiguration(topLevelDestinations, openableLayout, fallbackOnNavigateUpListener)
    }
}
