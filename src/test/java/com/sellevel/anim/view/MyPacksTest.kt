/*
 * Robolectric tests for packs the user makes. DialogNewPack creates a pack folder, stickers are
 * saved through FavouriteViewModel, and the pack then shows in the folder tab.
 * StickerPackDetailsActivity refuses to add fewer than three stickers but adds three to WhatsApp.
 * Each test sets introDone itself and passes the view model from MainActivity's ViewModelProvider
 * to the dialog, so the dialog and the later saves use one instance. Packs live under
 * filesDir/stickers_asset/<name>, with the tray image at try/try.png.
 */
package com.sellevel.anim.view

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.stickerPackData
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view.activity.SearchStickerActivity
import com.sellevel.anim.view.activity.StickerPackDetailsActivity
import com.sellevel.anim.view.activity.SuccessfullAddedActivity
import com.sellevel.anim.view.dialog.DialogNewPack
import com.sellevel.anim.view_model.FavouriteViewModel
import com.sellevel.anim.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import whatsapp.WhatsApp
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyPacksTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun createdPackIsListedAndItsDetailsRefuseFewerThanThreeStickers() {
        app.getBaseConfig().introDone = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(main)[FavouriteViewModel::class.java]
        var created: String? = null
        // The callback records the name only when its third argument, isNew, is true; created
        // stays null while creation is refused.
        val dialog = DialogNewPack(main, true, viewModel) { _, name, isNew -> if (isNew) created = name }
        dialog.show()
        dialog.findViewById<View>(R.id.btn_add_new_pack)!!.performClick()
        dialog.findViewById<EditText>(R.id.edtPackName)!!.setText("Cats")
        // With a name but no author, create is refused: the callback does not run and a toast asks
        // for the author name.
        dialog.findViewById<View>(R.id.btn_create)!!.performClick()
        assertEquals(null, created)
        assertEquals("Please enter author name", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.edtAuthorName)!!.setText("Me")
        dialog.findViewById<View>(R.id.btn_create)!!.performClick()
        assertEquals("Cats", created)
        // Creating the pack makes its folder at once, before any sticker has been saved.
        assertTrue(File(app.filesDir, "stickers_asset/Cats").isDirectory)
        // Two stickers are saved, one fewer than the minimum the details screen enforces below.
        viewModel.saveStickerData(StickerEntity(0, "/stickers/cat1.webp", "Cats"))
        viewModel.saveStickerData(StickerEntity(0, "/stickers/cat2.webp", "Cats"))

        main.findViewById<View>(R.id.ll_folder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(0) { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // Measuring and laying out the list by hand at 480 by 2000 creates its view holders;
        // without this, findViewHolderForAdapterPosition returns null and the !! fails.
        list.measure(0, 0)
        list.layout(0, 0, 480, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the pack opens SearchStickerActivity and leaves the pack in the shared
        // stickerPackData.
        assertEquals(SearchStickerActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("Cats", stickerPackData?.name)

        // stickerPackData is replaced with a minimal Cats pack, and the details screen is built
        // without extras, so this value is what decides the pack it shows.
        stickerPackData = StickerPackView(identifier = "Cats", name = "Cats", publisher = "Me")
        val details = Robolectric.buildActivity(StickerPackDetailsActivity::class.java).setup().get()
        waitFor(0) { details.stickerList.size == 2 }
        details.findViewById<View>(R.id.add_to_whatsapp).performClick()
        // With only two stickers, the add shows the minimum-three toast instead of going to
        // WhatsApp.
        assertEquals("Minimum three sticker can be added to whatsapp.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun madePackWithThreeStickersIsAddedToWhatsApp() {
        app.getBaseConfig().introDone = true
        WhatsApp.install(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(main)[FavouriteViewModel::class.java]
        val dialog = DialogNewPack(main, true, viewModel) { _, _, _ -> }
        dialog.show()
        dialog.findViewById<View>(R.id.btn_add_new_pack)!!.performClick()
        dialog.findViewById<EditText>(R.id.edtPackName)!!.setText("Dogs")
        dialog.findViewById<EditText>(R.id.edtAuthorName)!!.setText("Me")
        dialog.findViewById<View>(R.id.btn_create)!!.performClick()
        val pack = File(app.filesDir, "stickers_asset/Dogs")
        val tray = File(pack, "try/try.png")
        // The tray is written after the pack is created, so the wait ends only once the file has
        // content.
        waitFor(0) { tray.length() > 0 }
        val trayImage = BitmapFactory.decodeFile(tray.path)
        // The tray decodes to 96 by 96 pixels; this test runs under native graphics, so decodeFile
        // gives real dimensions.
        assertEquals(96 to 96, trayImage.width to trayImage.height)
        for (name in listOf("dog1.webp", "dog2.webp", "dog3.webp")) {
            // Each sticker file is a copy of the sticker.webp asset, so three real files sit in
            // the pack folder before their paths are saved to the view model.
            app.assets.open("sticker.webp").use { input -> File(pack, name).outputStream().use { input.copyTo(it) } }
            viewModel.saveStickerData(StickerEntity(0, File(pack, name).path, "Dogs"))
        }

        // Opened as after a sticker is saved into the pack.
        val intent = Intent(app, StickerPackDetailsActivity::class.java).putExtra("video_path", "Dogs").putExtra("video_intent", 2)
        // Unlike the first test, the pack is named here through the intent extras rather than
        // through stickerPackData.
        val controller = Robolectric.buildActivity(StickerPackDetailsActivity::class.java, intent).setup()
        val details = controller.get()
        waitFor(0) { details.stickerList.size == 3 }
        details.findViewById<View>(R.id.add_to_whatsapp).performClick()
        // All three file names, in order, reach WhatsApp, and then the success screen starts.
        assertEquals(listOf("dog1.webp", "dog2.webp", "dog3.webp"), WhatsApp.answer(details))
        assertEquals(SuccessfullAddedActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        // After a pause and resume, the details screen must show the pack as already added.
        controller.pause().resume()
        assertEquals("Pack Already Added", details.findViewById<TextView>(R.id.add_whatsapp_text).text)
    }
}
