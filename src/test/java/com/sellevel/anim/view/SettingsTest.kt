/*
 * Robolectric tests of MainActivity's settings and exit paths: changing the language, the exit
 * dialog, FAQ answers that open and close, and the share, rate, privacy and terms intents. setUp
 * marks the intro done and builds a fresh MainActivity for each test. settings() opens the
 * settings tab and idles so the change runs before its views are clicked. next replays each
 * recorded start as a new activity. pickLanguage chains opening the language screen, clicking a
 * row and confirming, and checks on the way that the screen was started with the setting extra.
 */
package com.sellevel.anim.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.view.activity.FaqsActivity
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view.languages.EnglishLanguageActivity
import com.sellevel.anim.view.languages.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        app.getBaseConfig().introDone = true
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun settings() {
        main.findViewById<View>(R.id.ll_setting).performClick()
        idle()
    }

    /** The activity that the app started last, started the way the app asked. */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Lays the language list out at 480 by 4000 so that enough rows exist as children, then clicks
     * the one row whose tv_title equals name; single throws if no row or several rows match, so a
     * name outside the laid-out rows fails the test.
     */
    private fun clickRow(activity: Activity, name: String) {
        val list = activity.findViewById<RecyclerView>(R.id.rv_languages)
        list.measure(0, 0)
        list.layout(0, 0, 480, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_title).text == name }.performClick()
    }

    /** Opens the language screen from settings, picks [name] and confirms; returns the screen. */
    private fun pickLanguage(name: String): LanguageActivity {
        main.findViewById<View>(R.id.cl_language).performClick()
        // The setting extra is true when the language screen is opened from settings; the test
        // below shows that such a screen finishes instead of starting the welcome screen, as it
        // does on first run.
        assertTrue(shadowOf(app).peekNextStartedActivity().getBooleanExtra("setting", false))
        return next(LanguageActivity::class.java).also {
            clickRow(it, name)
            it.findViewById<View>(R.id.tick).performClick()
        }
    }

    @Test
    fun languageChangedFromSettingsIsStoredAndClosesBackToSettings() {
        settings()
        // A language other than English closes the screen at once, stores its code, fr, and starts
        // no other screen.
        assertTrue(pickLanguage("français").isFinishing)
        assertEquals("fr", app.getBaseConfig().appLanguage)
        assertNull(shadowOf(app).peekNextStartedActivity())

        // English goes through its regional screen, which also closes back to settings.
        pickLanguage("English")
        // Choosing English instead starts EnglishLanguageActivity, and the setting extra is passed
        // on to it.
        assertTrue(shadowOf(app).peekNextStartedActivity().getBooleanExtra("setting", false))
        val english = next(EnglishLanguageActivity::class.java)
        clickRow(english, "United Kingdom")
        // iv_checked confirms the region; both the code en and the region name are stored.
        english.findViewById<View>(R.id.iv_checked).performClick()
        assertEquals("en", app.getBaseConfig().appLanguage)
        assertEquals("United Kingdom", app.getBaseConfig().selectedEnglishLanguage)
        assertTrue(english.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // isShown shows that the settings view is still attached and visible once both language
        // screens have finished.
        assertTrue(main.findViewById<View>(R.id.cl_language).isShown)
    }

    @Test
    fun backOnHomeOpensTheExitDialogCancelStaysExitLeaves() {
        // Back on the home screen shows the exit dialog instead of finishing; cancel closes the
        // dialog and the activity stays open.
        main.onBackPressed()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        first.findViewById<View>(R.id.cancel).performClick()
        assertFalse(first.isShowing)
        assertFalse(main.isFinishing)

        // The exit interstitial never fills here, so back shows the dialog, whose Exit closes the app.
        main.onBackPressed()
        val second = ShadowDialog.getLatestDialog()
        second.findViewById<View>(R.id.exitAppId).performClick()
        assertFalse(second.isShowing)
        assertTrue(main.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun faqAnswersOpenAndClose() {
        settings()
        main.findViewById<View>(R.id.faq).performClick()
        val faqs = next(FaqsActivity::class.java)
        // Each triple holds one question's answer view and its down and up arrows.
        for ((answer, down, up) in listOf(Triple(R.id.A1, R.id.iv_Q1_down, R.id.iv_Q1_up),
                Triple(R.id.A2, R.id.iv_Q2_down, R.id.iv_Q2_up), Triple(R.id.A3, R.id.iv_Q3_down, R.id.iv_Q3_up))) {
            // shown reads the three visibilities again on every call, so one lambda serves before
            // and after each click.
            val shown = { listOf(answer, down, up).map { faqs.findViewById<View>(it).visibility } }
            // A closed answer is GONE with only the down arrow visible; down opens it and swaps
            // the arrows, and up returns to the closed state.
            assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), shown())
            faqs.findViewById<View>(down).performClick()
            assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), shown())
            faqs.findViewById<View>(up).performClick()
            assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), shown())
        }
        faqs.findViewById<View>(R.id.back_icon).performClick()
        assertTrue(faqs.isFinishing)
    }

    @Test
    fun shareRatePrivacyAndTermsStartTheirIntents() {
        settings()
        // The buttons are clicked one at a time and each start is taken straight away, so started
        // holds the four intents in click order.
        val started = listOf(R.id.share_btn, R.id.rate_us, R.id.privacy_policy, R.id.terms).map {
            main.findViewById<View>(it).performClick()
            shadowOf(app).nextStartedActivity
        }
        // Share is wrapped in a chooser; the inner ACTION_SEND intent is the chooser's
        // EXTRA_INTENT and carries the store link for this package.
        val share = started[0].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, started[0].action)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
        // Rate uses the market scheme for the same package.
        assertEquals(Uri.parse("market://details?id=" + app.packageName), started[1].data)
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), listOf(started[2].action, started[3].action))
        // Privacy and terms open the same URI, and it uses the https scheme.
        assertEquals(started[2].data, started[3].data)
        assertEquals("https", started[2].data!!.scheme)
    }
}
