/*
 * A Robolectric test that walks the first run: splash, language choice, welcome and onboarding
 * through to MainActivity, then a second splash start that goes straight to MainActivity. The next
 * helper takes the next recorded start from the application shadow, asserts its class, and builds
 * that activity from the same intent. That way each step drives the screen the previous one
 * launched. idle advances the main looper by fake time so that delayed work runs without real
 * waiting.
 */
package com.sellevel.anim.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import com.sellevel.anim.R
import com.sellevel.anim.clickRow
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view.activity.MySplashScreen
import com.sellevel.anim.view.activity.onboarding.OnBoardingActivity
import com.sellevel.anim.view.activity.onboarding.WelcomeActivity
import com.sellevel.anim.view.languages.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock forward by the given seconds and runs the posts that fall due
     * in that span; the splash steps use 7.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The activity that the app started last, started the way the app asked. */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun firstRunGoesThroughLanguageWelcomeAndOnboardingToMain() {
        Robolectric.buildActivity(MySplashScreen::class.java).setup()
        // Seven seconds of looper time lets the splash's delayed start of the next screen run.
        idle(7)
        val language = next(LanguageActivity::class.java)
        // Confirming before any language is chosen only shows a toast, and the screen stays open.
        language.findViewById<View>(R.id.tick).performClick()
        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        assertTrue(!language.isFinishing)

        // Row 0 is the language stored as af, as the check after confirming shows.
        clickRow(language.findViewById(R.id.rv_languages), 0)
        language.findViewById<View>(R.id.tick).performClick()
        val welcome = next(WelcomeActivity::class.java)
        assertTrue(app.getBaseConfig().isLanguageDone)
        assertEquals("af", app.getBaseConfig().appLanguage)

        welcome.findViewById<View>(R.id.btn_next_step).performClick()
        // The welcome screen's next button starts nothing until the constraintLayout13 view has
        // been clicked.
        assertNull(shadowOf(app).peekNextStartedActivity())
        welcome.findViewById<View>(R.id.constraintLayout13).performClick()
        welcome.findViewById<View>(R.id.btn_next_step).performClick()
        val onboarding = next(OnBoardingActivity::class.java)

        // Both media permissions are granted before paging, so the onboarding runs with them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Three rounds of next, closing iv_close_full_src and idling step through the pages before
        // done is pressed.
        repeat(3) {
            onboarding.findViewById<View>(R.id.tv_next).performClick()
            onboarding.findViewById<View>(R.id.iv_close_full_src).performClick()
            idle()
        }
        onboarding.findViewById<View>(R.id.tv_done).performClick()
        next(MainActivity::class.java)
        assertTrue(app.getBaseConfig().introDone)

        // The next start goes from the splash straight to the main screen.
        Robolectric.buildActivity(MySplashScreen::class.java).setup()
        idle(7)
        next(MainActivity::class.java)
    }
}
