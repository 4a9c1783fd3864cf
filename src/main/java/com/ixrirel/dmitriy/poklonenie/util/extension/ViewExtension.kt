/*
 * View, fragment and activity helpers for the keyboard, the app's bottom navigation and the system
 * bars. Keyboard calls go through InputMethodManager. Bar visibility goes through the window's
 * insets controller.
 */
package com.ixrirel.dmitriy.poklonenie.util.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.ixrirel.dmitriy.poklonenie.presentation.common.BottomNavigationController

// Moves the focus to the view and opens the keyboard for it.
fun View.focus() {
    // The view is focused before showSoftInput, since the keyboard request is made for this view.
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is a request the system may decline, so the keyboard is not guaranteed to
    // appear.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The null-safe call leaves an EditText with no text as it is.
 */
fun EditText.clear() {
    text?.clear()
}

fun Fragment.hideKeyboard() {
    // A fragment without a view, before onCreateView or after onDestroyView, returns without doing
    // anything.
    val view = view ?: return
    // requireContext throws if the fragment is not attached.
    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * If the activity does not implement BottomNavigationController, the safe cast yields null and
 * nothing happens.
 */
fun Fragment.showBottomNavigation(show: Boolean) {
    (activity as? BottomNavigationController)?.showBottomNavigation(show)
}

fun Activity.showNavigationBar(show: Boolean) = showSystemBars(WindowInsetsCompat.Type.navigationBars(), show)

fun Activity.showStatusBar(show: Boolean) = showSystemBars(WindowInsetsCompat.Type.statusBars(), show)

private fun Activity.showSystemBars(types: Int, show: Boolean) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // WindowCompat supplies a controller on all API levels, so show and hide work the same on
    // older devices.
    if (show) controller.show(types) else controller.hide(types)
}
