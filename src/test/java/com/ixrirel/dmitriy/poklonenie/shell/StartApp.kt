/*
 * Walks the chain of activities that the launcher intent opens, then backs out of it, dumping each
 * screen as text and as a PNG. start keeps the opened activities in a list used as a stack. Each
 * intent is built and set up, then shown, and the next intent comes from those the application
 * recorded as started; the second loop pops the list with Back. show shares the screens counter
 * with the file names, so N in start-N.png is the order in which a screen appeared, on the way in
 * and on the way out. print walks the view tree depth first.
 */
package com.ixrirel.dmitriy.poklonenie.shell

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric as Android would (README, "Start the app"): the application, the launcher
 * activity and each activity it starts; Back closes those again. Every screen on top is printed (its visible
 * views with ids and texts) and drawn to target/start-N.png. Not a test: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    init {
        // The sample file applies only when no data file was given; an empty value counts as not
        // given.
        if (System.getProperty("firestore.data").isNullOrEmpty()) System.setProperty("firestore.data", "stubs/sample-data.json")
    }

    private var screens = 0

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Host.bindAudioService(app)
        val started = mutableListOf<Activity>()
        // Null when the package has no launcher activity, in which case the loop never runs and
        // nothing is shown.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            // forName loads the class named in the intent's component, and the unchecked cast
            // assumes it is an Activity.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            started += Robolectric.buildActivity(type, intent).setup().get()
            show(started.last())
            // nextStartedActivity removes the oldest recorded intent and returns null once none
            // are left, which ends the loop.
            intent = shadowOf(app).nextStartedActivity
        }
        // The launcher activity stays: only the activities above it are closed, each followed by a
        // dump of what is then on top.
        while (started.size > 1) {
            (started.removeLast() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            show(started.last())
        }
    }

    private fun show(activity: Activity) {
        var steps = 0
        // The condition turns true on its 301st check, so a count of checks bounds the wait, not
        // any state of the screen.
        Host.idleUntil { ++steps > 300 }
        val root = activity.window.decorView
        println("== screen ${++screens}: ${activity.javaClass.simpleName}")
        print(root, "")
        // createBitmap rejects a zero width or height, so a view that is not yet laid out still
        // gets a 1-pixel bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-$screens.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot target/start-$screens.png")
    }

    private fun print(view: View, indent: String) {
        // A view that is not shown or lies wholly off screen is skipped together with its whole
        // subtree.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        // Ids with a zero top byte, as generated view ids have, skip the lookup; for example
        // 0x7f0a0001 ushr 24 is 0x7f, so that id is looked up. Any looked-up id without a resource
        // name, NO_ID included, throws, and runCatching turns that into null.
        val id = if (view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Empty texts are dropped, so only views that show text get a quoted part.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
