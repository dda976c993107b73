/*
 * Robolectric tests that drive MainActivity's browse screens and the pack screen
 * SearchStickerActivity from start to finish. They cover pack lists fed by StickerServer, search
 * filtering, favourites, and adding a pack through the WhatsApp helper. setUp runs before every
 * test: it marks the intro done, starts the server with no missing files and installs WhatsApp,
 * all before any activity is built. Each test finds its fragment through the fragment managers,
 * waits for the adapter to fill, and then clicks rows through the small helpers below. The class
 * runs under native graphics, and several waits check that an image has become a BitmapDrawable.
 */
package com.sellevel.anim.view

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sellevel.anim.R
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.readToObjectList
import com.sellevel.anim.utils.stickerPackData
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view.activity.SearchStickerActivity
import com.sellevel.anim.view.activity.SuccessfullAddedActivity
import com.sellevel.anim.view.dialog.DownloadingFilesDialog
import com.sellevel.anim.view.fragment.FavFragment
import com.sellevel.anim.view.fragment.ForYouStickerFragment
import com.sellevel.anim.view.fragment.HalloweenFragment
import com.sellevel.anim.view.fragment.HomeFragment
import com.sellevel.anim.view.fragment.LoveFragment
import com.sellevel.anim.view.fragment.SearchFragment
import com.sellevel.anim.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sticker.StickerServer
import whatsapp.WhatsApp
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowsePacksTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Set before any activity is built, so every test starts as it would after the first-run
        // flow; FirstRunTest covers that flow and ends by setting this same flag.
        app.getBaseConfig().introDone = true
        StickerServer.start()
        // missing is shared by all tests, and failedDownloadClosesTheDialogAndSaysSo adds 2.webp
        // to it, so clearing it here keeps that file from staying missing in other tests.
        StickerServer.missing.clear()
        // Installed for every test, since three of them add a pack to WhatsApp and then read what
        // it received.
        WhatsApp.install(app)
    }

    /** Takes the activity that a fragment started, which Robolectric records both ways. */
    private fun Activity.opened(): Intent = shadowOf(this).nextStartedActivity.also { shadowOf(this).nextStartedActivityForResult }

    /**
     * The !! turns a fragment that has no view yet into an immediate test failure rather than a
     * later null lookup.
     */
    private fun Fragment.list(id: Int): RecyclerView = view!!.findViewById(id)

    /**
     * Clicks the row at position, or the view with id inside that row when an id is given; the
     * favourites test passes R.id.check to delete a row.
     */
    private fun RecyclerView.click(position: Int, id: Int = View.NO_ID) {
        // Advancing the main looper by 100 ms first runs posted work such as layout, so
        // findViewHolderForAdapterPosition finds the row instead of null, which the !! would turn
        // into a failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()
    }

    /**
     * HomeFragment is a child of whatever fragment fills R.id.fragment_view, so it is searched one
     * manager down; first throws if there is no HomeFragment there.
     */
    private fun homeTab(main: MainActivity): HomeFragment =
        main.supportFragmentManager.findFragmentById(R.id.fragment_view)!!.childFragmentManager.fragments
            .first { it is HomeFragment } as HomeFragment

    @Test
    fun loveTabDownloadsItsPackAndAddsItToWhatsApp() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = homeTab(main)
        val love = home.childFragmentManager.fragments.first { it is LoveFragment } as Fragment
        // The list fills asynchronously, so the count is checked only after the wait; the 3 rows
        // match the three file names that WhatsApp receives below.
        waitFor { love.view!!.findViewById<RecyclerView>(R.id.rvCatergories_Parent).adapter!!.itemCount > 0 }
        val stickers = love.view!!.findViewById<RecyclerView>(R.id.rvCatergories_Parent)
        assertEquals(3, stickers.adapter!!.itemCount)
        // The add is pressed only once the first row shows a BitmapDrawable, that is, once an
        // image has actually been decoded.
        waitFor { stickers.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.myTrayImage)?.drawable is BitmapDrawable }

        love.view!!.findViewById<android.view.View>(R.id.add_to_whatsapp).performClick()
        // An activity started for result is the sign that the add went ahead, so the checks on
        // disk run only after it appears.
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        // Packs are written under filesDir/stickers_asset/<pack>, here love, with the tray image
        // stored at try/try.png.
        val packDir = File(app.filesDir, "stickers_asset/love")
        assertTrue(File(packDir, "try/try.png").length() > 0)
        // The names are what WhatsApp.answer returns for main after the add: three names, one for
        // each of the 3 rows counted above.
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), WhatsApp.answer(main))

        // Pausing and resuming runs the screen's resume path again, and after the add that path
        // must show the pack as already added.
        controller.pause().resume()
        assertEquals("Pack Already Added", love.view!!.findViewById<TextView>(R.id.add_whatsapp_text).text)
    }

    @Test
    fun searchFiltersPackNamesAndItsPackAddsToWhatsApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ll_search brings in the search fragment, and idle runs that change before the fragment
        // is looked up.
        main.findViewById<View>(R.id.ll_search).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = main.supportFragmentManager.findFragmentById(R.id.fragment_view)!!.childFragmentManager.fragments
            .first { it is SearchFragment }
        val results = search.list(R.id.recyclerView)
        waitFor { results.adapter!!.itemCount > 0 }
        // Each pair is a query and the expected row count, asserted with the query as the message.
        // The count is checked right after setText without a wait, so filtering happens at once.
        // LOVE and kiDs each give 1, so matching ignores case. Going back to an empty query
        // restores all 33, so each query filters the full list, not the previous result.
        for ((query, count) in listOf("" to 33, "LOVE" to 1, "pack 1" to 7, "zzz" to 0, "" to 33, "kiDs" to 1)) {
            search.view!!.findViewById<EditText>(R.id.search_text).setText(query)
            assertEquals(query, count, results.adapter!!.itemCount)
        }

        // After the last query, kiDs, only one row remains, so position 0 is the Kids pack.
        results.click(0)
        val opened = main.opened()
        assertEquals(SearchStickerActivity::class.java.name, opened.component!!.className)
        // The recorded intent is replayed into a new SearchStickerActivity, so the pack screen
        // starts with exactly what the app passed to it.
        val pack = Robolectric.buildActivity(SearchStickerActivity::class.java, opened).setup().get()
        assertEquals("Kids", pack.findViewById<TextView>(R.id.title).text)
        pack.findViewById<View>(R.id.add_to_whatsapp).performClick()
        waitFor { shadowOf(pack).peekNextStartedActivityForResult() != null }
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), WhatsApp.answer(pack))
        // A successful add also starts SuccessfullAddedActivity, besides the start for result that
        // was only peeked at above.
        assertEquals(SuccessfullAddedActivity::class.java.name, shadowOf(pack).nextStartedActivity.component!!.className)
    }

    @Test
    fun forYouFeedOpensThePack() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val forYou = homeTab(main).childFragmentManager.fragments.first { it is ForYouStickerFragment }
        val feed = forYou.list(R.id.fy_recycler)
        waitFor { feed.adapter!!.itemCount > 0 }
        val adapter = feed.adapter
        // The feed adapter must survive a pause and resume; assertSame checks that resuming keeps
        // the same instance instead of building a new one.
        controller.pause().resume()
        assertSame(adapter, feed.adapter)

        // Row 1 is the second pack; the screen it opens is titled Pack 2 and lists 3 stickers.
        feed.click(1)
        val opened = main.opened()
        assertEquals(SearchStickerActivity::class.java.name, opened.component!!.className)
        val pack = Robolectric.buildActivity(SearchStickerActivity::class.java, opened).setup().get()
        assertEquals("Pack 2", pack.findViewById<TextView>(R.id.title).text)
        assertEquals(3, pack.findViewById<RecyclerView>(R.id.rvCatergories_Parent).adapter!!.itemCount)
    }

    @Test
    fun tappedStickerIsAFavouriteThatTheFavouriteTabListsAndDeletes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = homeTab(main)
        val tabs = home.view!!.findViewById<TabLayout>(R.id.tabs)
        // Tab 13 holds the Halloween fragment and tab 14 the favourites fragment, as the lookups
        // after each select show; idling after select runs the fragment switch.
        tabs.getTabAt(13)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = home.childFragmentManager.fragments.first { it is HalloweenFragment }.list(R.id.rvCatergories_Parent)
        waitFor { grid.adapter!!.itemCount > 0 }
        // Tapping position 2 saves that sticker as a favourite; the saved file,
        // halloween_3.webp.png, corresponds to the served file 3.webp.
        grid.click(2)
        // The expected bytes come from files/3.webp under the directory named by the
        // sticker.server.dir property, or under the relative default when the property is not set.
        val served = File(System.getProperty("sticker.server.dir", "../stubs/test/sticker-server"), "files/3.webp").readBytes()
        val favourite = File(app.filesDir, "stickers_asset/favourite/halloween_3.webp.png")
        // The favourite is written in the background, so the test waits until the file reaches the
        // served length before comparing bytes.
        waitFor { favourite.length() == served.size.toLong() }
        assertArrayEquals(served, favourite.readBytes())
        // The same sticker tapped again stores no second row.
        grid.click(2)

        tabs.getTabAt(14)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val favourites = home.childFragmentManager.fragments.first { it is FavFragment }.list(R.id.fav_recycle)
        waitFor { favourites.adapter!!.itemCount > 0 }
        // Exactly one row shows that the second tap of the same sticker added no duplicate.
        assertEquals(1, favourites.adapter!!.itemCount)
        waitFor { favourites.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.fav_tray_image)?.drawable is BitmapDrawable }
        // Clicking the row's check view deletes the favourite, and the wait that follows ends only
        // when the list is empty.
        favourites.click(0, R.id.check)
        waitFor { favourites.adapter!!.itemCount == 0 }
        assertEquals(0, favourites.adapter!!.itemCount)
    }

    @Test
    fun failedDownloadClosesTheDialogAndSaysSo() {
        // 2.webp is made missing before the pack opens, so the download of just that one file
        // fails.
        StickerServer.missing += "2.webp"
        // The seventh entry of for_you.json is put into the shared stickerPackData before the
        // activity is built; the intent carries no extras, so this value is what chooses the pack.
        stickerPackData = "for_you.json".readToObjectList(app, StickerPackView::class.java)[6]
        val pack = Robolectric.buildActivity(SearchStickerActivity::class.java, Intent(app, SearchStickerActivity::class.java)).setup().get()
        pack.findViewById<View>(R.id.add_to_whatsapp).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The empty 404 body ends the read either at once (0/0 progress throws) or at end of stream.
        assertTrue(ShadowToast.getTextOfLatestToast() in listOf("File not downloaded", "Failed to connect"))
        // The dialog shown while files download must be a DownloadingFilesDialog, and the failure
        // must have closed it.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DownloadingFilesDialog)
        assertFalse(dialog.isShowing)
        // No start for result means nothing was handed to WhatsApp after the failure.
        assertNull(shadowOf(pack).peekNextStartedActivityForResult())

        // Once the server has the sticker again, another tap fetches the one that failed.
        StickerServer.missing.clear()
        pack.findViewById<View>(R.id.add_to_whatsapp).performClick()
        waitFor { shadowOf(pack).peekNextStartedActivityForResult() != null }
        // The sticker_pack_id extra of the started intent names the pack folder under
        // stickers_asset, where the file that failed before must now have content.
        val id = shadowOf(pack).peekNextStartedActivityForResult().intent.getStringExtra("sticker_pack_id")
        assertTrue(File(app.filesDir, "stickers_asset/$id/2.webp").length() > 0)
    }
}
