/*
 * Walks through the screens the app opens by itself. Each pass builds the activity its intent
 * names, lets it settle for half a second and saves a screenshot. It then waits up to fifteen
 * seconds of looper time for the next start. The walk stops after ten screens or when nothing more
 * is started. Files are named by step and class, for example 01-MySplashScreen.png.
 */
package com.sellevel.anim

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command (not part of the test run): starts the app from the launcher that the
 * manifest declares, runs the main looper through the screens that the app opens by itself, prints
 * each activity reached and saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @Test
    fun launch() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The path is relative to the working directory of the run.
        val screens = File("target/screens").apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        while (intent != null && step <= 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Activity reached: ${type.name}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            save(activity, File(screens, "%02d-%s.png".format(step, type.simpleName)))
            // Cleared so the walk ends if nothing further is started.
            intent = null
            for (second in 1..15) {
                // Each second with no start idles the looper one more second, so a successor
                // started up to about fifteen seconds later is caught.
                intent = shadowOf(app).nextStartedActivity ?: run {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    null
                }
                if (intent != null) break
            }
            step++
        }
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps the size positive, because createBitmap rejects a zero width or
        // height from a decor view that has not been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Drawing into a real bitmap relies on the class's native graphics mode.
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved: ${file.path}")
    }
}
