/*
 * Contract for something that can be told to scroll.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.common

interface Scrollable {

    fun scroll()
}
