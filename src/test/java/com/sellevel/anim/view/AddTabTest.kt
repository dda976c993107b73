/*
 * Drives the main screen's add tab under Robolectric and checks that each entry asks for its media
 * permission and then opens the right screen. The helpers are called in order: addTab starts
 * MainActivity, tapAndAnswer clicks an entry and answers the permission request, open builds
 * whichever activity the app started last, and pickPhotoInGallery walks the gallery into
 * CropActivity. Photos are written as PNGs and registered in MediaStore so the gallery can list
 * them. Pictures travel between screens through Share.imageUrl and the static faceBitmap fields,
 * and the tests check sizes, ratios and pixels of the bitmaps that arrive.
 */
package com.sellevel.anim.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.contentValuesOf
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.clickRow
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.remove_bg.SUBJECT
import com.sellevel.anim.remove_bg.activities.EraserActivity
import com.sellevel.anim.remove_bg.activities.RemoveActivity
import com.sellevel.anim.remove_bg.eraser.StoreManager
import com.sellevel.anim.remove_bg.pictureUri
import com.sellevel.anim.simplecropview.CropImageView
import com.sellevel.anim.utils.Share
import com.sellevel.anim.video.VideoStickerTest
import com.sellevel.anim.view.activity.CropActivity
import com.sellevel.anim.view.activity.GalleryListActivity
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view.activity.MakeTextStickerActivity
import com.sellevel.anim.view.activity.SelectVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.abs

/**
 * Native graphics mode makes bitmaps really drawn, encoded and decoded, so pixel colours and crop
 * sizes can be asserted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs the tasks queued on the main looper; after clicks and starts, work the screens post
     * there would otherwise not have run before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A later run of the app: straight to the main screen, then its add tab. */
    private fun addTab(): MainActivity {
        // Set before the activity is built, so its startup already sees the intro as done.
        app.getBaseConfig().introDone = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_add).performClick()
        idle()
        return main
    }

    /** Taps an entry of the add tab; the app asks for the permission and the user answers. */
    private fun tapAndAnswer(main: MainActivity, entry: Int, permission: String, grant: Boolean = true) {
        main.findViewById<View>(entry).performClick()
        // The entry must request exactly this one permission, nothing more.
        assertEquals(listOf(permission), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // The permission request shows up as a started activity with ACTION_REQUEST_PERMISSIONS;
        // taking it off the queue here lets later nextStartedActivity calls see the screen the app
        // opens next.
        val request = shadowOf(app).nextStartedActivity
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        // Only a grant changes the application's permission state, so after a denial the
        // permission stays missing and a later tap asks again.
        if (grant) shadowOf(app).grantPermissions(permission)
        // Hands the answer back as the system's result for that request intent, with matching
        // names and results arrays.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(permission))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED)))
        idle()
    }

    private fun <T : Activity> open(type: Class<T>): T {
        // A null intent fails the class-name assertion rather than throwing, so an unopened screen
        // reports which type was expected.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        // Built with the very intent the app started, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** A 320x240 photo, red in its top-left quarter, put into MediaStore in the album Camera. */
    private fun photoInMediaStore(): File {
        val photo = File(app.getExternalFilesDir("Pictures"), "photo.png")
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The red rectangle spans x 0 to 160 and y 0 to 120, exactly the top-left quarter of the
        // 320x240 image.
        Canvas(bitmap).drawRect(0f, 0f, 160f, 120f, Paint().apply { color = Color.RED })
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return inMediaStore(photo)
    }

    private fun inMediaStore(photo: File): File {
        // Registers VideoStickerTest's provider under the MediaStore authority, so this insert and
        // the gallery's queries reach the same store.
        Robolectric.setupContentProvider(VideoStickerTest.MediaStoreVideos::class.java, MediaStore.AUTHORITY)
        // DATA carries the file path that the gallery passes on, and the bucket name groups the
        // photo into the album Camera.
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValuesOf(
            MediaStore.Images.Media.DATA to photo.path, MediaStore.Images.Media.DISPLAY_NAME to photo.name,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera"))
        return photo
    }

    /** The gallery as the add tab opened it: the album, then its photo; the crop screen opens. */
    private fun pickPhotoInGallery(photo: File): CropActivity {
        val gallery = open(GalleryListActivity::class.java)
        val albums = gallery.findViewById<RecyclerView>(R.id.rcv_album)
        assertEquals(1, albums.adapter!!.itemCount)
        clickRow(albums, 0)
        assertEquals("Camera", gallery.findViewById<TextView>(R.id.tv_title_album_image).text)
        clickRow(gallery.findViewById(R.id.rcv_album_images), 0)
        // Picking a photo leaves its path in Share.imageUrl, which is where CropActivity reads it.
        assertEquals(photo.path, Share.imageUrl)
        return open(CropActivity::class.java)
    }

    /**
     * Width over height: the 320x240 photo gives 1.333.
     */
    private fun ratio(bitmap: Bitmap) = bitmap.width.toFloat() / bitmap.height

    @Test
    fun imageStickerPicksAPhotoCropsItAtSixteenToNineAndOpensTheEditorWithIt() {
        val photo = photoInMediaStore()
        val main = addTab()
        tapAndAnswer(main, R.id.image_sticker, Manifest.permission.READ_MEDIA_IMAGES)
        val crop = pickPhotoInGallery(photo)

        crop.findViewById<View>(R.id.button16_9).performClick()
        crop.findViewById<View>(R.id.buttonDone).performClick()
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(MakeTextStickerActivity::class.java.name, editor.component!!.className)
        val cropped = BitmapFactory.decodeFile(editor.data!!.path)
        // A 16:9 frame inside 320x240 keeps the full width, so it measures 320x180 and its ratio
        // is 1.778.
        assertEquals(16f / 9, ratio(cropped), 0.02f)
        assertEquals(320, cropped.width)
        assertTrue(crop.isFinishing)
    }

    @Test
    fun cropKeepsEachRatioCutsCirclesAndRotates() {
        val photo = photoInMediaStore()
        // CropActivity loads Share.imageUrl, so setting it allows building the crop screen without
        // going through the gallery.
        Share.imageUrl = photo.path
        val crop = Robolectric.buildActivity(CropActivity::class.java).setup().get()
        idle()
        val view = crop.findViewById<CropImageView>(R.id.cropImageView)
        // Fit image and free keep the whole photo, so both give its 4:3 ratio; the custom button
        // gives 7:5.
        val ratios = mapOf(R.id.button1_1 to 1f, R.id.button16_9 to 16f / 9, R.id.button3_4 to 3f / 4,
            R.id.button4_3 to 4f / 3, R.id.button9_16 to 9f / 16, R.id.buttonCustom to 7f / 5,
            R.id.buttonShowCircleButCropAsSquare to 1f, R.id.buttonFitImage to 4f / 3, R.id.buttonFree to 4f / 3)
        for ((button, expected) in ratios) {
            crop.findViewById<View>(button).performClick()
            val cropped = view.croppedBitmap!!
            assertEquals(crop.resources.getResourceEntryName(button), expected, ratio(cropped), 0.02f)
            // Each crop is the largest frame of its ratio inside the photo, so it touches either
            // the full width or the full height. For example, 1:1 gives 240x240 and 9:16 gives
            // 135x240.
            assertTrue(cropped.width == 320 || cropped.height == 240)
        }

        crop.findViewById<View>(R.id.buttonCircle).performClick()
        val round = view.croppedBitmap!!
        // The circle is bounded by the photo's height of 240. A corner pixel such as (2,2) lies
        // outside it and is transparent, while the centre (120,120) is opaque.
        assertEquals(240, round.width)
        assertEquals(0, Color.alpha(round.getPixel(2, 2)))
        assertEquals(255, Color.alpha(round.getPixel(120, 120)))

        // Turned right, the red top-left quarter is at the top right; turned back, at the top left.
        crop.findViewById<View>(R.id.buttonFree).performClick()
        crop.findViewById<View>(R.id.buttonRotateRight).performClick()
        val turned = view.croppedBitmap!!
        // A quarter turn swaps the sides to 240x320, and the red quarter then covers x 120 to 240
        // and y 0 to 160.
        assertEquals(listOf(240, 320), listOf(turned.width, turned.height))
        assertEquals(Color.RED, turned.getPixel(200, 20))
        assertEquals(Color.BLUE, turned.getPixel(20, 20))
        crop.findViewById<View>(R.id.buttonRotateLeft).performClick()
        assertEquals(Color.RED, view.croppedBitmap!!.getPixel(20, 20))

        // Going back reopens the gallery with already_showed_ad set to true.
        crop.onBackPressed()
        val back = shadowOf(app).nextStartedActivity
        assertEquals(GalleryListActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("already_showed_ad", false))
    }

    @Test
    fun animatedVideoOpensTheVideoPickerOnceTheVideoPermissionIsGranted() {
        val main = addTab()
        tapAndAnswer(main, R.id.ani_video_layout, Manifest.permission.READ_MEDIA_VIDEO, grant = false)
        // After a denial the entry starts no activity at all.
        assertNull(shadowOf(app).nextStartedActivity)

        tapAndAnswer(main, R.id.ani_video_layout, Manifest.permission.READ_MEDIA_VIDEO)
        assertEquals(SelectVideoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun removeBackgroundPicksAnImageAndOpensTheEraserWithIt() {
        val main = addTab()
        tapAndAnswer(main, R.id.Add_image_sticker, Manifest.permission.READ_MEDIA_IMAGES)
        // The picker is started for a result, so it is read from the activity's result queue and
        // not from the application's.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // The chooser wraps the real pick intent in EXTRA_INTENT.
        val picker = pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_PICK, "image/*"), listOf(picker.action, picker.type))

        // The system hands back the picked picture (120x160, a blue subject on white).
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(pictureUri(app)))
        assertEquals(EraserActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val given = EraserActivity.faceBitmap!!
        // The 120x160 picture keeps its 3:4 ratio of 0.75.
        assertEquals(3f / 4, ratio(given), 0.01f)
        assertEquals(SUBJECT, given.getPixel(given.width / 2, given.height / 2))
        assertEquals(Color.WHITE, given.getPixel(2, 2))
        // StoreManager holds an original of the same width as the bitmap the eraser receives.
        assertEquals(given.width, StoreManager.getCurrentOriginalBitmap(app).width)
    }

    @Test
    fun removeBackgroundThroughTheCropOpensRemoveActivityWithTheCrop() {
        // The same picture that the chooser test returns is put into MediaStore, so the gallery
        // lists it in the album Camera.
        val photo = inMediaStore(File(pictureUri(app).path!!))
        val main = addTab()
        tapAndAnswer(main, R.id.animated_images, Manifest.permission.READ_MEDIA_IMAGES)
        val crop = pickPhotoInGallery(photo)
        crop.findViewById<View>(R.id.button1_1).performClick()
        crop.findViewById<View>(R.id.buttonDone).performClick()

        // RemoveActivity gets the crop as its picture (and for its segmenter).
        assertEquals(RemoveActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val given = RemoveActivity.faceBitmap!!
        // The 1:1 button makes the crop square, so the picture RemoveActivity receives has a ratio
        // of 1.
        assertEquals(1f, ratio(given), 0.01f)
        assertEquals(SUBJECT, given.getPixel(given.width / 2, given.height / 2))
        assertEquals(given.width, StoreManager.getCurrentOriginalBitmap(app).width)
    }
}
