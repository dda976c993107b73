/*
 * Checks app startup under Robolectric. The application must be StickerMakerAppClass and must
 * expose a generated component. The launcher intent must target MySplashScreen, and the splash
 * must lay out its icon. After seven seconds of main-looper time, the splash must have started
 * LanguageActivity and be finishing.
 */
package com.sellevel.anim

import android.content.Intent
import android.os.Looper
import android.app.Application
import com.sellevel.anim.view.activity.MySplashScreen
import com.sellevel.anim.view.languages.LanguageActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsSplashThenOpensLanguageScreen() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertTrue(app is StickerMakerAppClass)
        assertTrue(app is GeneratedComponentManager<*>)
        // A null component would mean dependency injection was never set up for the app.
        assertNotNull((app as GeneratedComponentManager<*>).generatedComponent())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MySplashScreen::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(MySplashScreen::class.java, launch).setup().get()
        assertEquals(R.id.splash, splash.findViewById<android.view.View>(R.id.splash).id)
        assertNotNull(splash.findViewById(R.id.splash_icon))

        // idleFor advances Robolectric's clock, so any splash delay of up to seven seconds elapses
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // nextStartedActivity takes the oldest recorded start and is null when none was made.
        val next: Intent? = shadowOf(app).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
