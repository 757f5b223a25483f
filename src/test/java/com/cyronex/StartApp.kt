/*
 * Starts the app from the manifest's launcher intent against the local servers. It builds each
 * activity in turn and follows the intent that activity starts, for at most five screens. Each
 * screen's visible texts are printed, and its decor view is drawn into a bitmap saved as
 * target/screens/<step>-<Activity>.png.
 */
package com.cyronex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): the stand-in servers, then the manifest's launcher activity
 * under Robolectric, following each activity the app starts; each screen is printed and saved as
 * target/screens/<n>-<Activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @After
    fun tearDown() = AppTestKit.tearDown()

    @Test
    fun start() {
        AppTestKit.useServers()
        val app = RuntimeEnvironment.getApplication()
        // The loop ends when an activity starts nothing (null intent) or after step 5.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (intent != null && step <= 5) {
            // The cast is unchecked; the class named by the intent is assumed to be an Activity.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            var next: Intent? = null
            // Waits up to 4 s for the activity to start another. runCatching swallows the timeout,
            // so a screen that starts nothing is still shown.
            runCatching { AppTestKit.idleUntil(4_000) { org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null } }
            // nextStartedActivity removes the intent from the queue, unlike the peek above.
            next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
            show(step, activity)
            intent = next
            step++
        }
    }

    private fun show(step: Int, activity: Activity) {
        val root = activity.window.decorView
        println("Screen $step: ${activity.javaClass.name}")
        texts(root).forEach { println("  \"$it\"") }
        // An unmeasured view reports 0, so it falls back to 1080 × 1920.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screens on the first run.
        val file = File("target/screens/$step-${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.path}")
    }

    /**
     * Collects text depth-first: hidden subtrees are skipped, and TextViews with blank text are
     * dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
