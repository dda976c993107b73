package com.sellevel.anim.view

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view.fragment.HomeFragment
import com.sellevel.anim.view.fragment.LoveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sticker.StickerServer
import whatsapp.WhatsApp
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BrowsePacksTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        app.getBaseConfig().introDone = true
        StickerServer.start()
        WhatsApp.install(app)
    }

    /** Idles the main looper in real time until done() or 15 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun homeTab(main: MainActivity): HomeFragment =
        main.supportFragmentManager.findFragmentById(R.id.fragment_view)!!.childFragmentManager.fragments
            .first { it is HomeFragment } as HomeFragment

    @Test
    fun loveTabDownloadsItsPackAndAddsItToWhatsApp() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = homeTab(main)
        val love = home.childFragmentManager.fragments.first { it is LoveFragment } as Fragment
        waitFor { love.view!!.findViewById<RecyclerView>(R.id.rvCatergories_Parent).adapter!!.itemCount > 0 }
        assertEquals(3, love.view!!.findViewById<RecyclerView>(R.id.rvCatergories_Parent).adapter!!.itemCount)

        love.view!!.findViewById<android.view.View>(R.id.add_to_whatsapp).performClick()
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val packDir = File(app.filesDir, "stickers_asset/love")
        assertTrue(File(packDir, "try/try.png").length() > 0)
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), WhatsApp.answer(main))

        controller.pause().resume()
        assertEquals("Pack Already Added", love.view!!.findViewById<TextView>(R.id.add_whatsapp_text).text)
    }
}
