/*
 * Loads the cut-out into the editor view, then wires two tool pagers: the photo tools shown by
 * default, and the text tools that replace them once a text is selected in the editor. Toolbar
 * buttons add text through a dialog, undo, redo and save. Saving takes the editor's bitmap, writes
 * it on a background thread and reports the result; on success it asks for a pack and writes a
 * WebP copy there before opening that pack. The text-page fragments use binding and pickColor from
 * outside, so both stay public.
 */
package com.sellevel.anim.remove_bg.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.banner_ad.BannerAdConfig
import com.sellevel.anim.ads.banner_ad.BannerAdHelper
import com.sellevel.anim.databinding.ActivityRemoveEditBinding
import com.sellevel.anim.databinding.FragmentTextEditorBinding
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.remove_bg.Classes.photoeditor.RoundFrameLayout
import com.sellevel.anim.remove_bg.fragments.ImageTuneFragment
import com.sellevel.anim.remove_bg.fragments.TextColorFragment
import com.sellevel.anim.remove_bg.fragments.TextFormatFragment
import com.sellevel.anim.remove_bg.fragments.TextHighlightFragment
import com.sellevel.anim.remove_bg.fragments.TextShadowFragment
import com.sellevel.anim.remove_bg.fragments.TextSpacingFragment
import com.sellevel.anim.remove_bg.fragments.TextStrokeFragment
import com.sellevel.anim.remove_bg.fragments.onProgress
import com.sellevel.anim.remove_bg.fragments.showColors
import com.sellevel.anim.remove_bg.utils.SaveFileUtils
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.getNextFilePath
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.webp.graphics.WebpBitmapEncoder
import com.sellevel.anim.view.activity.StickerPackDetailsActivity
import com.sellevel.anim.view.dialog.DialogNewPack
import com.sellevel.anim.view_model.FavouriteViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import yuku.ambilwarna.AmbilWarnaDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Edits the cut-out handed on through EraserActivity.eraserResultBmp (by the eraser or by
 * RemoveActivity): photo tools (tune, transparency, rotation, background colour) and texts with
 * their tools; save writes the sticker with SaveFileUtils.saveBitmapFileRemove and puts it into a
 * pack.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RemoveEditActivity : Hilt_RemoveEditActivity() {
    /**
     * The tool fragments read binding.imgPhotoEditor through their host, so it must be set in
     * onCreate before any pager page is created.
     */
    lateinit var binding: ActivityRemoveEditBinding
    private val favViewModel: FavouriteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBannerAd()
        // The editor shows whatever bitmap the shared field on EraserActivity holds at creation;
        // later changes to that field are not picked up.
        binding.imgPhotoEditor.source.setImageBitmap(EraserActivity.eraserResultBmp)
        binding.imgPhotoEditor.setOnTextSelectedListener { showTextTools(true) }

        // Pages are given as constructor references, so each page's fragment is built when the
        // pager asks for it. The titles array must be at least as long as the page list.
        binding.viewpagerImageTools.adapter = ToolsPagerAdapter(
            supportFragmentManager, resources.getStringArray(R.array.remove_image_tabs),
            listOf(::ImageTuneFragment)
        )
        binding.tablayoutImageTools.setupWithViewPager(binding.viewpagerImageTools)
        binding.viewpagerTextTools.adapter = ToolsPagerAdapter(
            supportFragmentManager, resources.getStringArray(R.array.remove_text_tabs),
            listOf(::TextFormatFragment, ::TextColorFragment, ::TextHighlightFragment,
                ::TextShadowFragment, ::TextStrokeFragment, ::TextSpacingFragment)
        )
        binding.tablayoutTextTools.setupWithViewPager(binding.viewpagerTextTools)

        binding.toolBar.btnBack.setOnClickListener { onBackPressed() }
        binding.toolBar.btnAddTextToolbar.setOnClickListener { showTextEditor() }
        binding.toolBar.btnUndo.setOnClickListener { binding.imgPhotoEditor.undo() }
        binding.toolBar.btnRedo.setOnClickListener { binding.imgPhotoEditor.redo() }
        binding.toolBar.btnSave.setOnClickListener { save() }
        binding.btnBackTextTools.setOnClickListener { showTextTools(false) }

        // Progress 50 gives alpha 0.5 and the label "50%"; progress 100 makes the cut-out fully
        // opaque.
        binding.seekbarPhotoTransparency.onProgress { progress ->
            binding.imgPhotoEditor.source.alpha = progress / 100f
            binding.tvTransparency.text = "$progress%"
        }
        // Progress is used directly as degrees around the view's pivot, so 90 turns the cut-out a
        // quarter turn.
        binding.seekbarRotate.onProgress { binding.imgPhotoEditor.source.rotation = it.toFloat() }
        // The background colour is drawn behind the cut-out and saved with it.
        val setBackground = { color: Int -> binding.imgPhotoEditor.setBackgroundColor(color) }
        // A swatch tap and a colour from the picker both go through the same lambda, so the editor
        // background is set the same way either way.
        binding.recyclerColorPhoto.showColors(setBackground)
        binding.btnPickerColorPhoto.setOnClickListener { pickColor(binding.btnPickerColorPhoto, onColor = setBackground) }
    }

    /** The text tools replace the photo tools while a text is being edited. */
    private fun showTextTools(show: Boolean) {
        binding.rlTextTool.visibility = if (show) View.VISIBLE else View.GONE
        binding.rlPhotoTool.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showTextEditor() {
        // A dialog with the app theme hosts the text input. Done adds the text only when it has a
        // non-whitespace character, and closes the dialog either way.
        val editor = FragmentTextEditorBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.AppTheme)
        dialog.setContentView(editor.root)
        editor.tvClear.setOnClickListener { editor.edtQuotes.setText("") }
        editor.btnCancel.setOnClickListener { dialog.dismiss() }
        editor.btnDone.setOnClickListener {
            val text = editor.edtQuotes.text.toString()
            if (text.isNotBlank()) {
                binding.imgPhotoEditor.addText(text)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /** Opens the colour picker at color; the colour picked fills swatch and goes to onColor. */
    fun pickColor(swatch: RoundFrameLayout, color: Int = swatch.color, onColor: (Int) -> Unit) {
        AmbilWarnaDialog(this, color, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            // Only OK updates the swatch and calls onColor; cancelling leaves both unchanged.
            override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                swatch.setColor(color)
                onColor(color)
            }

            override fun onCancel(dialog: AmbilWarnaDialog) {}
        }).show()
    }

    private fun save() {
        binding.progressCircularLoading.visibility = View.VISIBLE
        // The bitmap is read from the view on the main thread before the background work starts.
        val bitmap = binding.imgPhotoEditor.bitmap
        CoroutineScope(Dispatchers.IO).launch {
            // The name comes from the current time with a fixed English locale, so its digits stay
            // ASCII whatever the device language.
            val file = SaveFileUtils.saveBitmapFileRemove(
                this@RemoveEditActivity, bitmap,
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date()), null
            )
            // The progress view and toasts are touched only on Main. file.exists() decides both
            // the message and whether the pack dialog opens; the dialog's callback picks the next
            // free file path in the chosen pack directory.
            withContext(Dispatchers.Main) {
                binding.progressCircularLoading.visibility = View.GONE
                Toast.makeText(
                    this@RemoveEditActivity,
                    if (file.exists()) R.string.save_success else R.string.save_error,
                    Toast.LENGTH_SHORT
                ).show()
                // Like the other save flows, the sticker then goes into a pack picked or created.
                if (file.exists()) DialogNewPack(this@RemoveEditActivity, true, favViewModel) { packDir, packName, _ ->
                    addToPack(bitmap, getNextFilePath(packDir), packName)
                }.show()
            }
        }
    }

    /** Writes the sticker as a WebP into the pack, keeps its row and opens the pack. */
    private fun addToPack(bitmap: Bitmap, sticker: File, packName: String) {
        // Encoding and the database insert run on IO, and only after both finish does it switch to
        // Main to open the pack and close this screen.
        CoroutineScope(Dispatchers.IO).launch {
            // use closes the encoder after the single frame at quality 100, so the file is
            // complete before its path is stored.
            WebpBitmapEncoder(sticker).use { it.writeFrame(bitmap, 100) }
            // The row stores the sticker's path under packName, with 0 passed as its first field.
            favViewModel.saveStickerData(StickerEntity(0, sticker.path, packName))
            withContext(Dispatchers.Main) {
                // StickerPackDetailsActivity receives the pack name under the "video_path" key,
                // and finish() removes this editor from the back stack.
                startActivity(Intent(this@RemoveEditActivity, StickerPackDetailsActivity::class.java).putExtra("video_path", packName))
                finish()
            }
        }
    }

    private fun showBannerAd() {
        // The banner is shown only when there is a network connection, the app allows ads, and the
        // remote flag for this screen is on; otherwise the container is left as laid out.
        if (isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.bannerEditSticker) {
            binding.flBanner.beVisible()
            val bannerAdHelper = BannerAdHelper(this, this, BannerAdConfig(getString(R.string.ad_mob_banner_id), true, true))
            bannerAdHelper.myView = binding.flBanner
            bannerAdHelper.shimmer = binding.shimer.shimmerContainerBanner
            bannerAdHelper.showBannerAdmob()
        }
    }

    /**
     * With resume-only-current behaviour, only the visible page is resumed and the other created
     * pages stay started.
     */
    class ToolsPagerAdapter(
        fm: FragmentManager,
        private val titles: Array<String>,
        private val pages: List<() -> Fragment>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = pages.size
        /**
         * Invokes the stored constructor, so a new fragment is made whenever the pager has none
         * for this position.
         */
        override fun getItem(position: Int) = pages[position]()
        override fun getPageTitle(position: Int) = titles[position]
    }
}
