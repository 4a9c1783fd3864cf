/*
 * At process start, subscribes the device to the "NEWS" messaging topic, aligns AppCompat's night
 * mode with the theme stored behind DayNightUseCase, and gives Coil its app-wide image loader.
 * Hilt injects dayNightUseCase during super.onCreate(), so the theme step must run after that
 * call.
 */
package com.ixrirel.dmitriy.poklonenie.domain.application

import android.app.Application
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme.AppTheme
import com.ixrirel.dmitriy.poklonenie.domain.use_case.DayNightUseCase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class ProvodnikApplication
    : Hilt_ProvodnikApplication(),
    ImageLoaderFactory {

    @Inject
    lateinit var dayNightUseCase: DayNightUseCase

    override fun onCreate() {
        // Must stay first, because field injection happens here and setAppTheme reads
        // dayNightUseCase.
        super.onCreate()
        subscribeToNewsTopic()
        setAppTheme()
    }

    private fun subscribeToNewsTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("NEWS")
    }

    // Coil calls this once to build its shared loader. crossfade(200) sets a 200 ms fade, which
    // supersedes the bare crossfade(true).
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(true)
            .crossfade(200)
            .build()
    }

    private fun setAppTheme() {
        val configuration = this.resources.configuration
        // Keeps only the night bits, which leaves UI_MODE_NIGHT_YES, _NO or _UNDEFINED.
        val uiMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // A mode is forced only when the current configuration contradicts the stored theme. For
        // example, DARK with the system in light mode sets MODE_NIGHT_YES, while DARK with the
        // system already dark sets nothing.
        when (dayNightUseCase.getCurrentTheme()) {
            AppTheme.DARK -> {
                if (uiMode == Configuration.UI_MODE_NIGHT_NO) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }
            AppTheme.LIGHT -> {
                if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            }
            // SYSTEM keeps the stored choice and lets night mode follow the system setting, so
            // later launches take this branch again.
            AppTheme.SYSTEM -> {
                when (uiMode) {
                    Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_YES -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        dayNightUseCase.setCurrentTheme(AppTheme.SYSTEM)
                    }
                }
            }
            else -> {
            }
        }
    }

}
