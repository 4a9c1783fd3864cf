/*
 * Contract for showing bottom navigation when given true and hiding it when given false.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.common

interface BottomNavigationController {

    fun showBottomNavigation(show: Boolean)
}
