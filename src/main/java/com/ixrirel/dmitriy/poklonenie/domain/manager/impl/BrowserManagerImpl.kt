/*
 * Opens a URL in whatever app handles ACTION_VIEW, starting it from the application context.
 */
package com.ixrirel.dmitriy.poklonenie.domain.manager.impl

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.ixrirel.dmitriy.poklonenie.domain.manager.BrowserManager
import javax.inject.Inject

class BrowserManagerImpl @Inject constructor(
    private val application: Application
) : BrowserManager {
    override fun openUrl(url: String) {
        val openLinkIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        ).apply {
            // Required because startActivity is called from the Application rather than from an
            // Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        application.startActivity(openLinkIntent)
    }
}
