package com.sellevel.anim.view.activity

import android.content.res.ColorStateList
import android.graphics.Matrix
import android.graphics.Typeface
import android.text.Layout
import android.view.View
import androidx.core.content.ContextCompat
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.utils.mystickerview.Funtions
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.model.UndoModel
import com.sellevel.anim.utils.mystickerview.sticker.StickerView
import com.sellevel.anim.utils.mystickerview.sticker.TextSticker
import com.sellevel.anim.utils.mystickerview.sticker.TextStickerOperation
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeTextStickerActivity : BaseActivity(),
    TextToolsAdapter.OnItemSelected,
    StickerToolsAdapter.OnItemSelected,
    OnFontSelectListner, OnTextToolsClickListner,
    OnTextColorClickListner, OnGradientClickListener,
    OnStickerColorClickListner, View.OnClickListener {



    private var isDefaultTypeFaceSavedToList: Boolean = false

    private var undoModelList: ArrayList<UndoModel>? = ArrayList()
    private var redoModelList: ArrayList<UndoModel>? = ArrayList()
    private var isStyleChangeFromUndo = false
    private var stickerView: StickerView? = null
    private lateinit var binding: ActivityMakeStickerBinding
    private fun setStyle(value: Int) {
        if (stickerView?.currentSticker is TextSticker) {
            // Codes run from 1 to 7. 1 strike-through, 2 underline, 3 italic and 4 bold each
            // toggle. 5 left, 6 centre and 7 right set the alignment. Any other code changes no
            // style but still resizes, redraws and is recorded.
            val sticker = stickerView!!.currentSticker as TextSticker
            when (value) {
                4 -> {
                    sticker.setTextBold(!sticker.isBoldText)
                    // The typeface is set again after the bold flag flips so the new bold and the
                    // current italic state both show on the rendered font.
                    sticker.setTypefaceItalic(sticker.typeface)
                }
                3 -> {
                    sticker.setTextItalic(!sticker.isItalicText)
                    sticker.setTypefaceItalic(sticker.typeface)
                }
                2 -> {
                    sticker.setTextUnderline(!sticker.isUnderlineText)
                }
                1 -> {
                    sticker.setTextStrikeThru(!sticker.isStrikeThruText)
                }
                5 -> {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL)
                }
                7 -> {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE)
                }
                6 -> {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
                }
            }
            // Text is resized after every style change because bold, italic and alignment can
            // change how much room the text takes.
            sticker.resizeText()
            stickerView?.replace(sticker)
            stickerView?.setTextReplaceable(false)
            stickerView?.invalidate()
            // Replaying an undo sets this flag so the replayed change is not pushed back onto the
            // undo list.
            if (!isStyleChangeFromUndo) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        value,
                        true
                    )
                )
                checkUndoListSizeColor()
            }
            // The flag only covers one call, so it is cleared whether or not a record was made.
            isStyleChangeFromUndo = false

            // Set Buttons Color
            val pressedColor = ContextCompat.getColor(this, R.color.app_color);
            val normalColor = ContextCompat.getColor(this, R.color.tab_unsel_color);
            binding.imageTextStrikethrough.setColorFilter(if (sticker.isStrikeThruText()) pressedColor else normalColor);
            binding.imageTextUnderline.setColorFilter(if (sticker.isUnderlineText) pressedColor else normalColor);
            binding.imageTextItalic.setColorFilter(if (sticker.isItalicText) pressedColor else normalColor);
            binding.imageTextBold.setColorFilter(if (sticker.isBoldText()) pressedColor else normalColor);

            // ALIGN_NORMAL lights the left button and ALIGN_OPPOSITE the right one, as the codes
            // in the switch above map them.
            if (sticker.getTextAlignment() == Layout.Alignment.ALIGN_CENTER) {
                binding.imageTextAlignCenter.setColorFilter(pressedColor);
                binding.imageTextAlignLeft.setColorFilter(normalColor);
                binding.imageTextAlignRight.setColorFilter(normalColor);
            } else if (sticker.getTextAlignment() == Layout.Alignment.ALIGN_OPPOSITE) {
                binding.imageTextAlignCenter.setColorFilter(normalColor);
                binding.imageTextAlignLeft.setColorFilter(normalColor);
                binding.imageTextAlignRight.setColorFilter(pressedColor);
            }

            if (sticker.getTextAlignment() == Layout.Alignment.ALIGN_NORMAL) {
                binding.imageTextAlignCenter.setColorFilter(normalColor);
                binding.imageTextAlignLeft.setColorFilter(pressedColor);
                binding.imageTextAlignRight.setColorFilter(normalColor);
            }


        }
    }

    fun seekBarTextOperations(identifier: Int, newProgress: Float) {
        when (identifier) {
            1 -> TextStickerOperation.setTextLineSpacing(
                stickerView,
                newProgress
            )
            2 ->
                TextStickerOperation.setTextLetterSpacing(
                    stickerView,
                    newProgress
                )
            3 -> {
                TextStickerOperation.setTextShadowRadius(
                    stickerView,
                    newProgress.toInt()
                )
            }
            8 -> {
                TextStickerOperation.setBackgroundHeight(
                    stickerView,
                    newProgress.toInt()
                )
            }
            18 -> {
                stickerView?.getCurrentSticker()?.let {
                    // Only the arc radius comes from the seek bar here. The sticker's current
                    // sweep angle is passed back unchanged.
                    val mSweepAngle = (it as TextSticker).arcSweepAngle
                    TextStickerOperation.setTextOnArc(
                        stickerView,
                        true,
                        newProgress,
                        mSweepAngle
                    )
                }

            }
        }
    }

    fun seekBarStickerOperations(identifier: Int, newProgress: Float) {
        val currentSticker = stickerView?.getCurrentSticker()
        if (currentSticker != null) {
            when (identifier) {
                // Each axis slider moves only its own axis. The other translation is read from the
                // sticker's matrix so it stays where it is.
                21 -> stickerView?.moveSticker(
                    currentSticker,
                    newProgress,
                    currentSticker.getMatrixValue(currentSticker.matrix, Matrix.MTRANS_Y)
                )
                22 -> stickerView?.moveSticker(
                    currentSticker,
                    currentSticker.getMatrixValue(currentSticker.matrix, Matrix.MTRANS_X),
                    newProgress
                )
                20 -> stickerView?.rotateSticker(
                    currentSticker,
                    newProgress
                )
                // Slider progress is divided by 20 to get the zoom. A progress of 40 gives 2.0 and
                // a progress of 20 gives 1.0.
                23 -> stickerView?.zoomSticker(
                    currentSticker,
                    newProgress / 20.0f
                )
            }
        } else {
            // Sticker sliders need a selected sticker. With none, the user gets an error and
            // nothing moves.
            stickerView?.showError()
        }
    }


    /**
     * The undo icon is tinted active while at least one record exists and inactive when the list
     * is empty.
     */
    fun checkUndoListSizeColor() {

        if (undoModelList!!.size > 0) {
            binding.undo.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.colorIcon
                    )
                )
            )
        } else {

            binding.undo.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.redoInactiveColor
                    )
                )
            )

        }
    }

    /**
     * This matches the undo tint logic, but for the redo list.
     */
    fun checkRedoListSizeColor() {

        if (redoModelList!!.size > 0) {
            binding.redo.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.colorIcon
                    )
                )
            )
        } else {
            binding.redo.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.redoInactiveColor
                    )
                )
            )
        }
    }


    override fun onSelectFontsRecycler(fonts: String, position: Int) {
        try {
            if (stickerView != null && stickerView!!.getCurrentSticker() is TextSticker) {
                // The sticker's typeface from before the first font change is saved once per
                // activity, so undo can step back to it. Later font picks record only the new
                // font.
                if (!isDefaultTypeFaceSavedToList) {
                    undoModelList?.add(
                        UndoModel(
                            stickerView?.getCurrentSticker(),
                            (stickerView!!.getCurrentSticker() as TextSticker).getTypeface()
                        )
                    )
                    checkUndoListSizeColor()
                    isDefaultTypeFaceSavedToList = true
                }
                // The new font is recorded before it is applied. If the font file can't be loaded,
                // createFromFile throws, the catch below drops it, and neither the record nor the
                // change happens.
                undoModelList?.add(
                    UndoModel(
                        stickerView?.getCurrentSticker(),
                        Typeface.createFromFile(fonts)
                    )
                )
                checkUndoListSizeColor()
                TextStickerOperation.setTypeface(
                    stickerView,
                    Typeface.createFromFile(fonts)
                )
            } else {
                Funtions.ShowToast(
                    this,
                    getString(R.string.please_select_text)
                )
            }
        } catch (e: Exception) {
        }

    }



    override fun onTextColorRecycler(color: Int) {
        // With an empty undo list, the current text colour is saved first as the state to return
        // to. This step expects the current sticker to be a TextSticker.
        if (undoModelList?.size == 0) {
            undoModelList?.add(
                UndoModel(
                    stickerView?.getCurrentSticker(),
                    (stickerView!!.getCurrentSticker() as TextSticker).getTextColor()
                )
            )
            checkUndoListSizeColor()
        }
        TextStickerOperation.setTextColor(
            stickerView,
            color
        )
        // Each picked colour is recorded after it is applied, so the last record always holds the
        // colour now shown.
        undoModelList?.add(
            UndoModel(
                stickerView?.getCurrentSticker(),
                color
            )
        )
        checkUndoListSizeColor()
    }


}
