package com.sellevel.anim.view.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.utils.mystickerview.TemplateModel.ToastShown
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.listeners.EditorViewListener
import com.sellevel.anim.utils.mystickerview.listeners.OnStickerOperationAdapter
import com.sellevel.anim.utils.mystickerview.listeners.OnStickerOperationListener
import com.sellevel.anim.utils.mystickerview.model.UndoModel
import com.sellevel.anim.utils.mystickerview.sticker.DrawableSticker
import com.sellevel.anim.utils.mystickerview.sticker.ShapeSticker
import com.sellevel.anim.utils.mystickerview.sticker.SmartInput
import com.sellevel.anim.utils.mystickerview.sticker.Sticker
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
class MakeTextStickerActivity : Hilt_MakeTextStickerActivity(),
    TextToolsAdapter.OnItemSelected, StickerToolsAdapter.OnItemSelected, OnFontSelectListner, OnTextToolsClickListner,
    OnTextColorClickListner, OnGradientClickListener, OnStickerColorClickListner, View.OnClickListener {

    private lateinit var binding: ActivityMakeStickerBinding

    var stickerView: StickerView? = null
        private set
    var isFromCopy = false
    var isAddedFromDeleted = false
    var isDeletedFromAdded = false
    var isServerStickerAdditionFinal = false
        private set
    private var redoModelList: ArrayList<UndoModel>? = null
    private var undoModelList: ArrayList<UndoModel>? = null

    private fun initStickerView() {
        stickerView = binding.editorView.stickerView
        stickerView?.onStickerOperationListener = object : OnStickerOperationAdapter(), OnStickerOperationListener {
            override fun onStickerDeleted(sticker: Sticker) {
                if (sticker is TextSticker) {
                    val stickerPos = stickerView?.getStickerPos(sticker)
                    // isDeletedFromAdded marks a deletion that comes from undoing an addition; it
                    // must not push a new undo entry, or undo would loop between the two states.
                    if (!isDeletedFromAdded) {
                        // A deletion the user triggers is recorded with its position so undo can
                        // restore it in place; any new action also invalidates the redo history,
                        // so redo is cleared and its button greyed out.
                        saveAllStateOfTextSticker(sticker, true, stickerPos!![0], stickerPos[1])
                        redoModelList?.clear()
                        binding.redo.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@MakeTextStickerActivity,
                                R.color.redoInactiveColor
                            )
                        )
                    }
                    // The flag covers exactly one deletion and is reset whether or not it was set.
                    isDeletedFromAdded = false
                } else if (sticker is ShapeSticker) {
                    val stickerPos = stickerView?.getStickerPos(sticker)
                    if (!isDeletedFromAdded) {

                        // Shape and drawable deletions store colour, alpha and position instead of
                        // text state, so undo can rebuild the sticker as it looked.
                        undoModelList?.add(
                            UndoModel(
                                stickerView?.currentSticker,
                                sticker.color,
                                stickerPos!![0],
                                stickerPos[1],
                                sticker.alpha,
                                true
                            )
                        )
                        redoModelList?.clear()
                        binding.redo.imageTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@MakeTextStickerActivity, R.color.redoInactiveColor))
                    }
                    // Called even when nothing was pushed, so the undo button colour always
                    // matches the list after any deletion.
                    checkUndoListSizeColor()
                    isDeletedFromAdded = false
                } else if (sticker is DrawableSticker) {
                    val stickerPos = stickerView?.getStickerPos(sticker)
                    if (!isDeletedFromAdded) {
                        undoModelList?.add(
                            UndoModel(
                                stickerView?.currentSticker,
                                sticker.color,
                                stickerPos!![0],
                                stickerPos[1],
                                sticker.alpha,
                                true
                            )
                        )
                        redoModelList?.clear()
                        binding.redo.imageTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@MakeTextStickerActivity, R.color.redoInactiveColor))
                        checkUndoListSizeColor()
                    }
                    isDeletedFromAdded = false
                }
                // The editor view's own adapter is told last, after the undo entry has read the
                // sticker's position.
                binding.editorView.onStickerOperationAdapter.onStickerDeleted(sticker)
            }

            override fun onStickerDragFinished(sticker: Sticker?) {

            }

            override fun onStickerTouchedDown(sticker: Sticker?) {
                super.onStickerTouchedDown(sticker)
                binding.editorView.onStickerOperationAdapter.onStickerTouchedDown(sticker)
            }

            override fun onStickerClicked(sticker: Sticker?) {
                super.onStickerClicked(sticker)
                if (sticker is DrawableSticker) {
                    // A drawable sticker swaps the text tools for the sticker tools and opens the
                    // colour tool straight away.
                    changeStyle(1)
                    binding.clTools.visibility = View.GONE
                    binding.texttoolsRecyclerview.visibility = View.GONE
                    binding.stickertoolsRecyclerview.visibility = View.VISIBLE
                    onClickTextRecycler("Color", 22)
                } else if (sticker is TextSticker) {
                    changeStyle(2)
                    // Selecting a text sticker snapshots its state (not a deletion, no position)
                    // so later edits can be undone back to it.
                    saveAllStateOfTextSticker(sticker, false, 0f, 0f)
                    onClickTextRecycler("Font", -1)
                } else if (sticker is ShapeSticker) {
                }
                binding.imageCopySticker.setColorFilter(Color.BLACK)
                setsaveTask("Tick")
            }

            override fun onStickerAdded(sticker: Sticker) {
                super.onStickerAdded(sticker)
                binding.editorView.onStickerOperationAdapter.onStickerAdded(sticker)
                if (sticker is TextSticker) {
                    // Until isServerStickerAdditionFinal is set, additions are not recorded, so
                    // stickers placed while loading cannot be undone away.
                    if (isServerStickerAdditionFinal) {
                        // isAddedFromDeleted marks a re-addition caused by undoing a deletion;
                        // recording it would corrupt the undo history.
                        if (!isAddedFromDeleted) {
                            undoModelList?.add(UndoModel(sticker, true, isFromCopy))
                            checkUndoListSizeColor()
                        }
                        isAddedFromDeleted = false
                    }
                    // isFromCopy applies to a single addition and is cleared even when nothing was
                    // recorded.
                    isFromCopy = false
                    // The background is sized to the new text's measured width and height so it
                    // fits the text.
                    TextStickerOperation.setBackgroundWidth(stickerView, sticker.textWidth)
                    TextStickerOperation.setBackgroundHeight(stickerView, sticker.textHeight)
                } else if (sticker is DrawableSticker) {
                    if (isServerStickerAdditionFinal) {
                        if (!isAddedFromDeleted) {
                            undoModelList?.add(UndoModel(sticker, true, isFromCopy))
                            checkUndoListSizeColor()
                        }
                        isAddedFromDeleted = false
                    }
                    isFromCopy = false
                } else if (sticker is ShapeSticker) {
                    if (isServerStickerAdditionFinal) {
                        if (!isAddedFromDeleted) {
                            undoModelList?.add(UndoModel(sticker, true, isFromCopy))
                            checkUndoListSizeColor()
                        }
                        isAddedFromDeleted = false
                    }
                    isFromCopy = false
                }
                // Any addition ends the first-time state.
                isFirstTime = false
                binding.imageCopySticker.setColorFilter(Color.BLACK)
            }
        }
        binding.editorView.editorViewListener = object : EditorViewListener {
            override fun onTouchDown(event: MotionEvent?) {
                // Touching outside a sticker while either tool list is showing switches back to
                // the default style and restores the Save action.
                when {
                    binding.texttoolsRecyclerview.isVisible -> {
                        changeStyle(1)
                        setsaveTask("Save")
                    }

                    binding.stickertoolsRecyclerview.isVisible -> {
                        changeStyle(1)
                        setsaveTask("Save")
                    }
                }
                // The copy button is greyed out because no sticker is selected after a background
                // touch; a sticker click or addition sets it back to black.
                binding.imageCopySticker.setColorFilter(Color.parseColor("#C8C4C4"))
            }

            override fun onSave(path: String?) {
                ToastShown.getInstance()
                    .toastShown(this@MakeTextStickerActivity,  "Template Saved Successfully.")
            }

            override fun onReset() {}

            override fun onReplace() {}

            override fun onStickerViewLock(isLock: Boolean) {}

            override fun onPickPhoto() {}

            override fun onStickerLayerClick(sticker: Sticker?) {}


        }
    }

    // Records the text sticker's current state on the undo list.
    private fun saveAllStateOfTextSticker(sticker: TextSticker, isDeleted: Boolean, animX: Float, animY: Float) {
        // Text, colour, typeface, alignment and the bold, italic, underline and strike-through
        // flags are copied into a SmartInput so undo can re-apply the full text style.
        val text: String? = sticker.text
        val textColor: Int = sticker.textColor
        val typeface: Typeface? = sticker.typeface
        val smartInput = SmartInput()
        // The font directory travels with the snapshot so the typeface can be resolved again from
        // assets.
        smartInput.setFontDirectory(stickerView?.fontsDirectoryInAssets)
        smartInput.setTextAlignment(sticker.textAlignment)
        smartInput.setText(text)
        smartInput.setTextColor(textColor)
        smartInput.setTypeface(typeface)
        smartInput.setBoldText(sticker.isBoldText)
        smartInput.setItalicText(sticker.isItalicText)
        smartInput.setUnderlineText(sticker.isUnderlineText)
        smartInput.setStrikeThruText(sticker.isStrikeThruText)

        // The entry refers to the view's current sticker, not the sticker argument; animX and
        // animY are 0 for a plain style snapshot and hold the position for a deletion.
        undoModelList?.add(UndoModel(stickerView?.currentSticker, smartInput, isDeleted, animX, animY, sticker.textSize))
        checkUndoListSizeColor()
    }
}
