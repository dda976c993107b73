package com.sellevel.anim.view.activity

import android.graphics.Matrix
import android.text.TextUtils
import android.view.View
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.model.UndoModel
import com.sellevel.anim.utils.mystickerview.sticker.DrawableSticker
import com.sellevel.anim.utils.mystickerview.sticker.DrawableStickerOperation
import com.sellevel.anim.utils.mystickerview.sticker.ShapeSticker
import com.sellevel.anim.utils.mystickerview.sticker.ShapeStickerOperation
import com.sellevel.anim.utils.mystickerview.sticker.SmartInput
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
    TextToolsAdapter.OnItemSelected,
    StickerToolsAdapter.OnItemSelected,
    OnFontSelectListner,
    OnTextToolsClickListner,
    OnTextColorClickListner,
    OnGradientClickListener,
    OnStickerColorClickListner,
    View.OnClickListener {

    private var stickerView: StickerView? = null
    private var undoModelList: ArrayList<UndoModel>? = null
    private var redoModelList: ArrayList<UndoModel>? = null
    private var isFromUndoBG = false
    private var isAddedFromDeleted: Boolean = false
    private var isDeletedFromAdded: Boolean = false
    private var isFromCopy: Boolean = false
    private lateinit var binding: ActivityMakeStickerBinding


    // Re-applies the operation stored in undoModel and moves it from the redo list to the undo list
    private fun redoSticker(undoModel: UndoModel) {
        try {
            if (undoModel.isBgOperation) {
                undoModelList?.add(undoModel)
                when (undoModel.hintForBgOperation) {
                    "color" -> {
                        isFromUndoBG = true
                    }

                    "gradient" -> {
                        isFromUndoBG = true
                        onGradientClick(undoModel.linearGradientShader, 4)
                    }

                    "drawable" -> {
                        isFromUndoBG = true
                        binding.editorView.stickerView.background = undoModel.bgDrawable
                    }

                    "Transparent" -> {
                        isFromUndoBG = true
                        onClickTextRecycler("Transparent", 4)
                    }

                }
                // The undo list is appended before the branch and the redo tail is popped only
                // after it, so the redo list always shrinks by one even for an unrecognised hint;
                // a hint other than the four handled ones still moves the entry across.
                redoModelList?.removeAt(redoModelList!!.size - 1)
            } else {
                // A non-background entry is expected to carry a sticker; a null here throws and
                // lands in the catch below, leaving both lists untouched.
                val sticker = undoModel.sticker!!

                if (sticker is TextSticker) {
                    // A text sticker with empty text is not re-applied: the entry is still moved
                    // from redo to undo so the two lists stay in step, and nothing on the canvas
                    // changes.
                    if (TextUtils.isEmpty(sticker.text)) {
                        undoModelList?.add(undoModel)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    }
                    // The sticker becomes the handling sticker first because setAlpha, setStyle
                    // and the seekbar helpers act on the stickerView's current sticker rather than
                    // on the one passed in.
                    stickerView?.handlingSticker = sticker
                    // Clearing the shader before every branch means a colour redo shows the plain
                    // colour; the shader branch puts its own shader back afterwards.
                    sticker.setTextShader(null)

                    // Branch order matters: an entry is classified by the first non-zero field in
                    // this order, so colour wins over style, shader, typeface, opacity, new
                    // sticker, size/rotation and smart input.
                    if (undoModel.color != 0) {
                        // from edit color
                        undoModelList?.add(undoModel)
                        sticker.textColor = undoModel.color
                        stickerView?.replace(sticker)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.isStyleChangeOperation) {
                        // from edit styles
                        setStyle(undoModel.styleOperation)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.shader != null) {
                        // from shader
                        undoModelList?.add(undoModel)
                        sticker.setTextShader(undoModel.shader)
                        stickerView?.replace(sticker)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.typeface != null) {
                        // from font family
                        undoModelList?.add(undoModel)
                        sticker.setTypeface(undoModel.typeface).resizeText()
                        stickerView?.replace(sticker)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.opacity != 0) {
                        // from text opacity
                        undoModelList?.add(undoModel)
                        TextStickerOperation.setAlpha(stickerView, undoModel.opacity)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.isNewlyAddedSticker) {
                        // from newly added sticker
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        // These flags tell the add and clone paths that this addition comes from
                        // redo, so they do not push a fresh undo entry of their own.
                        isAddedFromDeleted = true
                        undoModelList?.add(undoModel)
                        if (undoModel.isFromCopy) {
                            isFromCopy = true
                            // A copied sticker is recreated by cloning the current sticker instead
                            // of re-adding the stored one, so only isFromCopy stays set.
                            isAddedFromDeleted = false
                            stickerView?.clone(stickerView?.currentSticker, this)

                        } else {
                            // Placement is in a 510-unit reference space scaled to the screen: on
                            // a 1080-pixel-wide display scaleNo is about 2.12, giving x about
                            // 192.7; y uses the view's measured height the same way with 150
                            // units.
                            val scaleNo = resources.displayMetrics.widthPixels / 510f
                            val scaleNoForH = stickerView!!.measuredHeight / 510f
                            binding.editorView.stickerView.addSticker(sticker)
                            // The first move changes only x, keeping the current y; the second
                            // changes only y, keeping the x just set.
                            stickerView?.moveSticker(sticker, 91 * scaleNo, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y))
                            stickerView?.moveSticker(sticker, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X), 150 * scaleNoForH)
                            sticker.resizeText()
                        }
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.textSizeRotation != 0f) {
                        // from text size and rotation
                        undoModelList?.add(undoModel)
                        if (undoModel.isTextOperation) {
                            seekBarTextOperations(undoModel.hintCodeForSizeRotation, undoModel.textSizeRotation)
                        } else {
                            seekBarStickerOperations(undoModel.hintCodeForSizeRotation, undoModel.textSizeRotation)
                        }
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.smartInput != null) {
                        val smartInput: SmartInput = undoModel.smartInput!!

                        sticker.setText(smartInput.getText(), false);
                        sticker.setTextColor(smartInput.getTextColor());
                        sticker.setTextUnderline(smartInput.isUnderlineText);
                        sticker.setTextStrikeThru(smartInput.isStrikeThruText);
                        sticker.setTextBold(smartInput.isBoldText);
                        sticker.setTextItalic(smartInput.isItalicText);
                        sticker.setTypeface(smartInput.getTypeface());
                        sticker.resizeText();

                        if (undoModel.isStickerDeleted) {
                            // from smart input
                            undoModelList?.add(undoModel)
                            redoModelList?.removeAt(redoModelList!!.size - 1)
                            // Marks the removal as coming from redo so remove does not record its
                            // own undo entry.
                            isDeletedFromAdded = true
                            stickerView?.remove(sticker)
                            stickerView?.invalidate()
                            checkUndoListSizeColor()
                            checkRedoListSizeColor()
                            return
                        } else {
                            redoModelList?.removeAt(redoModelList!!.size - 1)
                        }
                    }
                    stickerView?.invalidate()

                } else if (sticker is DrawableSticker) {
                    stickerView?.setHandlingSticker(sticker)

                    // For drawables, opacity and colour are skipped when the entry records a
                    // deletion, so a deleted sticker falls through to the delete branch. The
                    // opacity branch pops the redo list at the shared tail below.
                    if (undoModel.opacity != 0 && !undoModel.isStickerDeleted) {
                        // from opacity
                        undoModelList?.add(undoModel)
                        TextStickerOperation.setAlpha(stickerView, undoModel.opacity)
                    } else if (undoModel.color != 0 && !undoModel.isStickerDeleted) {
                        // from color
                        undoModelList?.add(undoModel)
                        DrawableStickerOperation.setCombinationColor(stickerView, undoModel.color)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        // Only the redo size is refreshed here; the undo size is refreshed by
                        // callers of this method at a later point, not here.
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.textSizeRotation != 0f) {
                        // from size and rotation
                        undoModelList?.add(undoModel)
                        seekBarStickerOperations(undoModel.hintCodeForSizeRotation, undoModel.textSizeRotation)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.isNewlyAddedSticker) {
                        // from newly added sticker
                        undoModelList?.add(undoModel)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        isAddedFromDeleted = true
                        if (undoModel.isFromCopy) {
                            isFromCopy = true
                            isAddedFromDeleted = false
                            stickerView?.clone(stickerView?.currentSticker, this)
                        } else {
                            binding.editorView.stickerView.addSticker(sticker)
                            val scaleNo = resources.displayMetrics.widthPixels / 510f
                            // The non-null assertion throws if stickerView is null; the catch
                            // below then swallows it after the lists have already been changed.
                            val scaleNoForH = stickerView?.measuredHeight!! / 510f
                            stickerView?.moveSticker(sticker, 91 * scaleNo, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y))
                            stickerView?.moveSticker(sticker, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X), 150 * scaleNoForH)
                        }
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.isStickerDeleted) {
                        // from delete
                        undoModelList?.add(undoModel)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        isDeletedFromAdded = true
                        stickerView?.remove(sticker)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    }
                    redoModelList?.removeAt(redoModelList!!.size - 1)
                    stickerView?.invalidate()
                } else if (sticker is ShapeSticker) {
                    // Shapes check size/rotation before opacity and colour, unlike drawables and
                    // text, so an entry with several fields set replays differently per sticker
                    // type.
                    stickerView?.handlingSticker = sticker


                    if (undoModel.textSizeRotation != 0f) {
                        // from size and rotation
                        undoModelList?.add(undoModel)
                        seekBarStickerOperations(undoModel.hintCodeForSizeRotation, undoModel.textSizeRotation)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.opacity != 0 && !undoModel.isStickerDeleted) {
                        // from opacity
                        undoModelList?.add(undoModel)
                        TextStickerOperation.setAlpha(stickerView, undoModel.opacity)
                    } else if (undoModel.color != 0 && !undoModel.isStickerDeleted) {
                        // from color
                        undoModelList?.add(undoModel)
                        ShapeStickerOperation.setStickerColor(stickerView, undoModel.color)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.isNewlyAddedSticker) {
                        // from newly added sticker
                        undoModelList?.add(undoModel)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        isAddedFromDeleted = true
                        if (undoModel.isFromCopy) {
                            isFromCopy = true
                            isAddedFromDeleted = false
                            stickerView?.clone(stickerView?.currentSticker, this)
                        } else {
                            binding.editorView.stickerView.addSticker(sticker)
                            // A stored x position is reused when present; an x of exactly zero is
                            // treated as absent and the default scaled position is used instead,
                            // whatever yValue holds.
                            if (undoModel.xValue != 0f) {
                                stickerView?.moveSticker(sticker, undoModel.xValue, undoModel.yValue)
                            } else {
                                val scaleNo = resources.displayMetrics.widthPixels / 510f
                                val scaleNoForH = stickerView?.measuredHeight!! / 510f
                                stickerView?.moveSticker(sticker, 91 * scaleNo, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y))
                                stickerView?.moveSticker(sticker, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X), 150 * scaleNoForH)
                            }
                        }

                        stickerView?.invalidate()
                        checkRedoListSizeColor()
                        checkUndoListSizeColor()
                        return
                    } else if (undoModel.isStickerDeleted) {
                        // from delete
                        undoModelList?.add(undoModel)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        isDeletedFromAdded = true
                        stickerView?.remove(sticker)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    }
                    redoModelList?.removeAt(redoModelList!!.size - 1)
                    stickerView?.invalidate()
                } else
                    redoModelList?.removeAt(redoModelList!!.size - 1)

            }
        } catch (e: Exception) {
        }
        // Refreshes the undo and redo controls to match the new list sizes.
        checkUndoListSizeColor()
        checkRedoListSizeColor()
    }


}
