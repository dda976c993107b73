package com.sellevel.anim.view.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.utils.mystickerview.Funtions
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.model.UndoModel
import com.sellevel.anim.utils.mystickerview.sticker.StickerView
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextColorsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import dagger.hilt.android.AndroidEntryPoint
import yuku.ambilwarna.AmbilWarnaDialog

@AndroidEntryPoint
class MakeTextStickerActivity : Hilt_MakeTextStickerActivity(), TextToolsAdapter.OnItemSelected,
    StickerToolsAdapter.OnItemSelected, OnFontSelectListner, OnTextToolsClickListner,
    OnTextColorClickListner, OnGradientClickListener, OnStickerColorClickListner,
    View.OnClickListener {

    private lateinit var binding: ActivityMakeStickerBinding

    private var isFromCopy = false
    private var isStickerAddRecently = false
    private var stickerView: StickerView? = null
    var textColorsAdapter: TextColorsAdapter? = null
    private var undoModelList: ArrayList<UndoModel>? = null
    private var redoModelList: ArrayList<UndoModel>? = null
    private var isUndoButtonColorEnableChanged = false
    private var isRedoButtonColorEnableChanged = false

    private fun initListeners() {
        binding.back.setOnClickListener {
            onBackPressed()
            binding.imageCopySticker.setColorFilter(Color.parseColor("#C8C4C4"))

        }
        binding.colorSelector.setOnClickListener {
            OnColorShow("textColorsAdapter")
        }

        binding.undo.setOnClickListener {
            // Undo always takes the newest entry at the end of the list. When the list is empty,
            // the button is only tinted inactive and nothing is undone.
            if (undoModelList!!.size > 0) {
                val undoModelPosition = undoModelList!![undoModelList!!.size - 1]
                undoTextSticker(undoModelPosition)
            } else {
                isUndoButtonColorEnableChanged = false
                binding.undo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MakeTextStickerActivity, R.color.redoInactiveColor
                    )
                )
            }
        }

        binding.redo.setOnClickListener {
            // Redo works the same way: it takes the last entry, or tints the button inactive when
            // there is nothing to redo.
            if (redoModelList!!.size > 0) {
                val redoModelPosition = redoModelList!![redoModelList!!.size - 1]
                redoSticker(redoModelPosition)
            } else {
                isRedoButtonColorEnableChanged = false
                binding.redo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MakeTextStickerActivity, R.color.redoInactiveColor
                    )
                )
            }
        }

        binding.save.setOnClickListener {
            handleClicks()
            // Clearing the handling sticker after the save clicks are handled deselects the
            // current sticker.
            binding.editorView.stickerView.setHandlingSticker(null)
            Log.d("TEST222", "initListeners:1 ")

        }

        // Style codes used here: 1 strikethrough, 2 underline, 3 italic, 4 bold, 5 left, 6 center,
        // 7 right alignment.
        binding.imageTextStrikethrough.setOnClickListener {
            setStyle(1)
        }

        binding.imageTextUnderline.setOnClickListener {
            setStyle(2)
        }

        binding.imageTextItalic.setOnClickListener {
            setStyle(3)
        }

        binding.imageTextBold.setOnClickListener {
            setStyle(4)
        }

        binding.imageTextAlignRight.setOnClickListener {
            setStyle(7)
        }

        binding.imageTextAlignCenter.setOnClickListener {
            setStyle(6)
        }

        binding.imageTextAlignLeft.setOnClickListener {
            setStyle(5)
        }

        // Copying counts as a new edit, so the redo history is dropped. The redo button colour is
        // then refreshed to match the now empty list.
        binding.imageCopySticker.setOnClickListener {

            if (stickerView != null) {
                // This is set before clone so the callback path can tell a copied sticker from one
                // added normally.
                isFromCopy = true
                stickerView?.clone(stickerView?.currentSticker, this)
                redoModelList?.clear()
                checkRedoListSizeColor()
            }

        }

        binding.iconMinusValueSticker.setOnClickListener {
            clickOnStickerSize("Minus")
        }

        binding.iconPlusValueSticker.setOnClickListener {
            clickOnStickerSize("Plus")
        }
    }

    /**
     * The seekbar is moved one step first, and its resulting progress is passed on. That way the
     * clamped seekbar value drives the resize, not an unclamped one.
     */
    private fun clickOnStickerSize(type: String) {
        if (type == "Minus") {
            binding.seekbarStickerSize.progress = binding.seekbarStickerSize.progress - 1
            seekBarStickerOperations(23, binding.seekbarStickerSize.progress.toFloat())
        } else if (type == "Plus") {
            binding.seekbarStickerSize.progress = binding.seekbarStickerSize.progress + 1
            seekBarStickerOperations(23, binding.seekbarStickerSize.progress.toFloat())
        }
    }

    private fun OnColorShow(target: String) {
        // The picker starts at opaque black (-0x1000000 is 0xFF000000).
        val ambilWarnaDialog = AmbilWarnaDialog(this, -0x1000000, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            override fun onOk(ambilWarnaDialog: AmbilWarnaDialog, color: Int) {
                onTextColorRecycler(color)

                // The shared colorList is refilled with shades of the picked colour. Only the text
                // colours adapter is given the new list.
                val list = Funtions.getColorShades(color)
                colorList.clear()

                for (item in list) {
                    colorList.add(item)
                }

                if (target == "textColorsAdapter") {
                    textColorsAdapter?.OnColorShow(colorList)
                }

            }

            override fun onCancel(ambilWarnaDialog: AmbilWarnaDialog) {
            }
        })
        ambilWarnaDialog.show()

    }

    /**
     * This looks up a platform colour resource id by field name through reflection. If no field
     * has that name, it returns 0, which is not a valid resource id.
     */
    private fun getColorByName(name: String): Int {
        try {
            return android.R.color::class.java.getField(name).getInt(null)

        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }


    /**
     * While a freshly added sticker is pending, back removes that sticker instead of leaving. If a
     * tools list is showing, it also closes the tools and clears the selection. With no pending
     * sticker, an open tools list is closed first, and only when neither list is visible does back
     * show the leave-without-saving dialog.
     */
    override fun onBackPressed() {
        if (isStickerAddRecently) {
            stickerView?.remove(stickerView?.currentSticker)
            stickerView?.invalidate()
            // The flag is cleared here so a second back press takes the normal path and does not
            // remove another sticker.
            isStickerAddRecently = false
            if (binding.texttoolsRecyclerview.visibility == View.VISIBLE || binding.stickertoolsRecyclerview.visibility == View.VISIBLE) {
                setsaveTask("Save")
                changeStyle(1)
                binding.editorView.stickerView.setHandlingSticker(null)

            }
        } else {
            if (binding.texttoolsRecyclerview.visibility == View.VISIBLE || binding.stickertoolsRecyclerview.visibility == View.VISIBLE) {
                setsaveTask("Save")
                changeStyle(1)
                binding.editorView.stickerView.setHandlingSticker(null)

            } else {
                WithoutSaveDialog()
            }

        }

    }

}
