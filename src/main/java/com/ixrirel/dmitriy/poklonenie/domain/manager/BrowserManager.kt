/*
 * Abstracts opening a URL given as a string, leaving how it opens to implementations.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager

interface BrowserManager {
    fun openUrl(url: String)
}
