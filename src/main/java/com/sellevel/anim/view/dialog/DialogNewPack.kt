/*
 * A bottom sheet that lets the user pick an existing sticker pack of the same kind, animated or
 * static, as the sticker being saved, or create a new one. Packs from stickerPackNameList are
 * split on an IO coroutine, and the matching list is handed to MyPacksAdapter on the main thread.
 * Choosing a listed pack reports through callBack with false. Creating a pack saves a
 * StickerPackEntity through the view model, sets stickerPackData, starts writing a tray image from
 * a bundled asset and reports through callBack with true. Both paths then dismiss the dialog.
 */
package com.sellevel.anim.view.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellevel.anim.databinding.DialogAddNewPackBinding
import com.sellevel.anim.models.models.StickerPackEntity
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.checkPackAlreadyExist
import com.sellevel.anim.utils.createNewPack
import com.sellevel.anim.utils.getOutputTrayStickerFile
import com.sellevel.anim.utils.stickerPackNameList
import com.sellevel.anim.utils.onTextChangeListener
import com.sellevel.anim.utils.stickerPackData
import com.sellevel.anim.view.adapter.MyPacksAdapter
import com.sellevel.anim.view_model.FavouriteViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * callBack receives the pack's output file, the pack name and whether the pack was just created;
 * isAnimatedSticker decides which packs are listed and is stored on any new pack.
 */
class DialogNewPack(
    context: Context,
    val isAnimatedSticker: Boolean,
    val viewModel: FavouriteViewModel,
    val callBack: (outputFile: File, s: String, isNewPackCreated: Boolean) -> Unit,
) :
    BottomSheetDialog(context) {
    /**
     * Assigned in onCreate before initViews and handleClicks run, so both can use it.
     */
    private lateinit var binding: DialogAddNewPackBinding
    var adapter: MyPacksAdapter? = null
    /**
     * Set by the name-field listener; while true, the Create button does nothing. It starts false,
     * so Create works before any typing.
     */
    private var isAlreadyExist = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddNewPackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before handleClicks, because the adapter is null until initViews creates it and
        // the item-click handler is registered through a safe call.
        initViews()
        handleClicks()
    }

    private fun initViews() {
        // In this class the sheet closes only through the dismiss calls made after a pack is
        // chosen or created.
        setCancelable(false)

        adapter = MyPacksAdapter(context)

        binding.rvFrame.layoutManager = LinearLayoutManager(context)
        binding.rvFrame.adapter = adapter
        val animatedStickerList = ArrayList<StickerPackView>()
        val stickerPackStickerList = ArrayList<StickerPackView>()
        // When the list is null no coroutine runs and the adapter keeps whatever data it started
        // with.
        if (stickerPackNameList != null) {
            CoroutineScope(Dispatchers.IO).launch {
                stickerPackNameList?.let {

                    for (i in it) {
                        // A null flag counts as static, so such packs only show when saving a
                        // static sticker.
                        if (i.isAnimatedPack == true) {
                            animatedStickerList.add(i)

                        } else {
                            stickerPackStickerList.add(i)
                        }
                    }
                }


            }.invokeOnCompletion {

                // Only packs of the same kind as the sticker being saved are offered, so animated
                // and static stickers never share a pack. The list is handed over on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    if (isAnimatedSticker) {
                        adapter?.updateData(animatedStickerList)
                    } else {
                        adapter?.updateData(stickerPackStickerList)
                    }
                }
            }
        }
    }

    private fun handleClicks() {

        // false tells the caller that an existing pack was chosen.
        adapter?.onItemClicked { outputFile, s ->
            Log.d("onSaved", "handleClicks dialog: $outputFile")
            callBack(outputFile, s, false)
            dismiss()
        }
        // Returns from the create form to the pack list and leaves the typed fields as they are.
        binding.ivClose.setOnClickListener {
            binding.clChosePack.visibility = VISIBLE
            binding.clCreateNewPack.visibility = GONE
        }
        binding.btnAddNewPack.setOnClickListener {
            binding.clChosePack.visibility = GONE
            binding.clCreateNewPack.visibility = VISIBLE
        }
        binding.btnCreate.setOnClickListener {
            // If "Cats" already exists and is typed, the warning shows and tapping Create has no
            // effect.
            if (!isAlreadyExist) {
                createNewPack()
            }
        }
        // Empty text only hides the warning and leaves isAlreadyExist at its last value;
        // createNewPack rejects an empty name anyway.
        binding.edtPackName.onTextChangeListener {
            if (it.isNotEmpty()) {
                // Inside this callback, it is the existence result and no longer the typed text.
                context.checkPackAlreadyExist(it) {
                    isAlreadyExist = it
                    if (it) {
                        binding.tvAlreadyExist.visibility = VISIBLE
                    } else {
                        binding.tvAlreadyExist.visibility = GONE
                    }
                }
            } else {
                binding.tvAlreadyExist.visibility = GONE
            }
        }
    }

    private fun createNewPack() {
        val s = binding.edtPackName.text.toString()
        val s2 = binding.edtAuthorName.text.toString()
        // The pack name is checked first, so with both fields empty only the pack-name toast
        // appears.
        if (s.isNotEmpty()) {
            if (s2.isNotEmpty()) {
                context.createNewPack(s) {
                    Log.d("TAG", "createNewPack: $it")
                    // The callback returns a path string; for example, "/x/Cats" gives a tray path
                    // of "/x/Cats/try/try.png" below.
                    val outputFile = File(it)
                    Log.d("TAG", "createNewPack: $outputFile")


                    val stickerPackEntity = StickerPackEntity(
                        0,
                        s,
                        s,
                        s2,
                        "$outputFile/try/try.png",
                        isAnimatedSticker
                    )


                    viewModel.saveStickerPackData(stickerPackEntity)

                    val stickerPackView =
                        StickerPackView(
                            "https://app-link.example",
                            "",
                            "",
                            "",
                            "",
                            s,
                            s,
                            s2,
                            "",
                            ArrayList(),
                            ""
                        )
                    // stickerPackData is a shared top-level value and is replaced here by the new
                    // pack's view.
                    stickerPackData = stickerPackView

                    // This only starts the load, so callBack runs before the tray image is
                    // necessarily written.
                    copyStickerToInternalDir(s)
                    callBack(outputFile, s, true)
                    // Resets the layout and fields before dismiss, so the sheet opens on the pack
                    // list if shown again.
                    binding.clChosePack.visibility = VISIBLE
                    binding.clCreateNewPack.visibility = GONE
                    binding.edtPackName.setText("")
                    binding.edtAuthorName.setText("")
                    dismiss()
                }
            } else {
                Toast.makeText(context, "Please enter author name", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Please enter pack name", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Glide decodes the bundled sticker.webp to a bitmap, and an IO coroutine writes it as PNG to
     * getOutputTrayStickerFile(folderNamed). The try only covers the synchronous Glide setup; the
     * file write runs later, outside it.
     */
    fun copyStickerToInternalDir(folderNamed: String) {
        Log.d("TAG12343", "copyStickerToInternalDir: 1")
        try {
            Log.d("TAG12343", "copyStickerToInternalDir: ${"file:///android_asset/sticker.webp"}")

            Glide.with(context)
                .asBitmap()
                .load("file:///android_asset/sticker.webp")
                .into(object : CustomTarget<Bitmap>() {
                    // No bitmap is kept after the write, so there is nothing to release here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        Log.d("TAG12343", "onResourceReady: 2")
                        CoroutineScope(Dispatchers.IO).launch {
                            val internalFileDir =
                                context.applicationContext.getDir("imageDir", Context.MODE_PRIVATE)
                            // Makes sure imageDir exists before the write.
                            if (!internalFileDir.exists()) {
                                internalFileDir.mkdirs()
                            }
                            val outputFile = context.getOutputTrayStickerFile(folderNamed)
                            val fos = FileOutputStream(outputFile)
                            // PNG is lossless, so the quality value of 100 does not change the
                            // output.
                            resource.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.close()
                        }.invokeOnCompletion {
                            Log.d("TAG12343", "onResourceReady: 3")
                        }
                    }

                })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
