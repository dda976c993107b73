package com.sellevel.anim.view.activity

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.utils.mystickerview.Funtions
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.gradient.GradientsAdapter
import com.sellevel.anim.utils.mystickerview.gradient.LinearGradientShader
import com.sellevel.anim.utils.mystickerview.gradient.WebGradientDrawable
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.model.UndoModel
import com.sellevel.anim.utils.mystickerview.sticker.DrawableSticker
import com.sellevel.anim.utils.mystickerview.sticker.DrawableStickerOperation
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
class MakeTextStickerActivity
    : Hilt_MakeTextStickerActivity(), TextToolsAdapter.OnItemSelected, StickerToolsAdapter.OnItemSelected, OnFontSelectListner, OnTextToolsClickListner, OnTextColorClickListner, OnGradientClickListener, OnStickerColorClickListner, View.OnClickListener {

    private var stickerView: StickerView? = null
    private lateinit var binding: ActivityMakeStickerBinding
    private var isFromUndoBG = false


    // Stays null until it is assigned, and every add uses a safe call, so undo entries are
    // silently dropped while it is null.
    private var undoModelList: ArrayList<UndoModel>? = null


    override fun onGradientClick(linearGradientShader: LinearGradientShader?, type: Int) {
        // Type 1 paints the selected text sticker; any other type replaces the canvas background
        // with the gradient.
        if (type == 1) {
            if(stickerView?.currentSticker is TextSticker) {
                val textSticker = stickerView?.currentSticker as TextSticker

                // The undo entry stores the shader built for the sticker's current width and text
                // size, so a later resize does not change what undo restores. The shader is built
                // a second time below for the actual apply.
                undoModelList?.add(
                    UndoModel(
                    stickerView?.currentSticker,
                    linearGradientShader?.getTextShader(textSticker.width, textSticker.textSize.toInt())
                ))
                checkUndoListSizeColor()

                TextStickerOperation.setTextShader(
                    stickerView,
                    linearGradientShader?.getTextShader(textSticker.width, textSticker.textSize.toInt())
                )
            }else{
                Funtions.ShowToast(this@MakeTextStickerActivity, getString(R.string.please_select_text))
            }
        } else {
            // When the background is being re-applied from an undo step, no new entry is recorded;
            // otherwise undoing would push the same gradient back onto the list.
            if(!isFromUndoBG) {
                undoModelList?.add(UndoModel(true, false, "gradient",null,linearGradientShader,-1))
                checkUndoListSizeColor()
            }
            isFromUndoBG = false
            // This runs even when isFromUndoBG was set, so that flag suppresses exactly one undo
            // entry and is then cleared for the next gradient pick.
            binding.editorView.stickerView.background =
                WebGradientDrawable(
                    linearGradientShader as ShapeDrawable.ShaderFactory?
                ) as Drawable
        }
    }

    // Every tool panel is hidden first, so at most one panel is visible after a selection; an
    // unknown type or position leaves all of them hidden.
    override fun onClickTextRecycler(type: String?, position: Int) {
        binding.llFontlayout.visibility = View.GONE
        binding.llColorlayout.visibility = View.GONE
        binding.llGradientlayout.visibility = View.GONE
        binding.llSizelayout.visibility = View.GONE
        binding.llRotatelayout.visibility = View.GONE
        binding.llCurveTextlayout.visibility = View.GONE
        binding.llSpacingTextlayout.visibility = View.GONE
        binding.llOpacitylayout.visibility = View.GONE
        binding.llShadowTextlayout.visibility = View.GONE
        binding.llStyleLayout.visibility = View.GONE
        binding.llStickerColorlayout.visibility = View.GONE
        binding.llStickerOpacitylayout.visibility = View.GONE
        binding.llStickerSizelayout.visibility = View.GONE
        binding.llStickerRotationlayout.visibility = View.GONE
        binding.llStickerHorizontallayout.visibility = View.GONE
        binding.llStickerVerticallayout.visibility = View.GONE
        when (type) {
            "Vertical" -> binding.llStickerVerticallayout.visibility = View.VISIBLE
            "Rotate" -> {
                // Rotate, Size and Color open a panel only for the listed positions, because the
                // same label is shared by the text and sticker tool lists.
                if (position == 5) {
                    binding.llRotatelayout.visibility = View.VISIBLE
                }
            }
            "Shadow" -> binding.llShadowTextlayout.visibility = View.VISIBLE
            "Add Text" -> {
                // Position -22 and 1 both open a new text input with edit mode off; -11 only
                // reopens the font panel without starting new input.
                when (position) {
                    -22, 1 -> {
                        Funtions.isEdit = false
                        binding.editorView.inputText()
                        binding.llFontlayout.visibility = View.VISIBLE
                    }
                    -11 -> binding.llFontlayout.visibility = View.VISIBLE
                }
            }
            "Horizontal" -> binding.llStickerHorizontallayout.visibility = View.VISIBLE
            "Spacing" -> binding.llSpacingTextlayout.visibility = View.VISIBLE
            "Edit" -> {
                // Edit only applies to a text sticker. Edit mode is set before textEdit() runs,
                // and the sticker's current state is saved afterwards.
                if(stickerView?.currentSticker is TextSticker) {
                    Funtions.isEdit = true
                    binding.editorView.textEdit()
                    saveAllStateOfTextSticker(stickerView?.currentSticker as TextSticker,false,0f,0f)
                }else{
                    Funtions.ShowToast(this@MakeTextStickerActivity, getString(R.string.please_select_text))
                }
            }
            "Font" -> binding.llFontlayout.visibility = View.VISIBLE
            "Size" -> {
                if (position == 24) {
                    binding.llStickerSizelayout.visibility = View.VISIBLE
                }
            }
            "Rotation" -> binding.llStickerRotationlayout.visibility = View.VISIBLE
            "Color" -> {
                when (position) {
                    3 -> binding.llColorlayout.visibility =
                        View.VISIBLE
                    22 -> binding.llStickerColorlayout.visibility =
                        View.VISIBLE
                }
            }
            "Curve" -> binding.llCurveTextlayout.visibility = View.VISIBLE
            "Style" -> binding.llStyleLayout.visibility = View.VISIBLE
            "Gradient" -> {
                // Positions 14 and 15 pick the gradient target through
                // GradientsAdapter.typeGradient (0 or 1) before the panel opens; other positions
                // leave the panel closed.
                if (position == 14 || position == 15) {
                    if (position == 14) {
                        GradientsAdapter.typeGradient = 0
                    } else {
                        GradientsAdapter.typeGradient = 1
                    }
                    binding.llGradientlayout.visibility = View.VISIBLE
                }
            }
            "Opacity" -> {
                // Position 8 opens the text opacity panel; any other position opens the sticker
                // opacity panel instead.
                if (position == 8) {
                    binding.llOpacitylayout.visibility = View.VISIBLE
                } else {
                    binding.llStickerOpacitylayout.visibility = View.VISIBLE
                }
            }
            "Text Size" -> binding.llSizelayout.visibility = View.VISIBLE
        }
    }



    override fun onStickerColorRecycler(color: Int) {
        // Only drawable stickers take a combination color; text stickers or no selection show a
        // hint instead.
        if (stickerView != null && stickerView!!.currentSticker is DrawableSticker) {
            DrawableStickerOperation.setCombinationColor(stickerView, color)
            // The color is applied before the undo entry is recorded, so the entry holds the color
            // that is now showing on the sticker.
            undoModelList?.add(UndoModel(stickerView?.currentSticker, color))
            checkUndoListSizeColor()

        }else{
            Funtions.ShowToast(this@MakeTextStickerActivity, getString(R.string.please_select_sticker))
        }
    }

}
