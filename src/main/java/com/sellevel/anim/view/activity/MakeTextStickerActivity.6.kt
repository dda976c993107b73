package com.sellevel.anim.view.activity

import android.content.res.ColorStateList
import android.graphics.Matrix
import android.view.View
import androidx.core.content.ContextCompat
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.model.UndoModel
import com.sellevel.anim.utils.mystickerview.sticker.DrawableSticker
import com.sellevel.anim.utils.mystickerview.sticker.DrawableStickerOperation
import com.sellevel.anim.utils.mystickerview.sticker.ShapeSticker
import com.sellevel.anim.utils.mystickerview.sticker.ShapeStickerOperation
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
import java.util.ArrayList

@AndroidEntryPoint
class MakeTextStickerActivity : Hilt_MakeTextStickerActivity(),
    TextToolsAdapter.OnItemSelected,
    StickerToolsAdapter.OnItemSelected,
    OnFontSelectListner,
    OnTextToolsClickListner, OnTextColorClickListner,
    OnGradientClickListener, OnStickerColorClickListner,
    View.OnClickListener {

    private lateinit var binding: ActivityMakeStickerBinding

    /**
     * Undo stack; undoTextSticker pops its last entry whenever the undo is finished, so the last
     * element is always the step being reverted.
     */
    private var undoModelList: ArrayList<UndoModel>? = null
    /**
     * Each reverted step is pushed here before anything else, so redo has the entry even if the
     * rest of the undo throws.
     */
    private var redoModelList: ArrayList<UndoModel>? = null
    private var stickerView: StickerView? = null

    /**
     * Set when an undo removes a sticker that the entry marked as newly added.
     */
    private var isDeletedFromAdded = false
    /**
     * Set when an undo puts a deleted sticker back, so the re-add can be told apart from a fresh
     * user addition.
     */
    private var isAddedFromDeleted = false
    /**
     * Set before a background is restored, so the background handlers can tell an undo from a user
     * change.
     */
    private var isFromUndoBG = false

    private var isStyleChangeFromUndo: Boolean = false

    /**
     * Reverts a single entry. The redo list always gets the entry first. The undo list loses its
     * last element on every path that finishes without an exception. Most early returns pop it
     * themselves and skip the shared pop at the end, so a second pop would drop an unrelated
     * entry.
     */
    private fun undoTextSticker(undoModel: UndoModel) {
        redoModelList?.add(undoModel)
        try {
            // The size is always at least 1 here because of the add above. This call only turns
            // the redo icon on.
            if (redoModelList?.size!! > 0) {
                binding.redo.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorIcon))
            }
            // Background entries are told apart by their hint string. "color" only sets the flag
            // and applies nothing.
            if (undoModel.isBgOperation) {
                if (undoModel.hintForBgOperation == "drawable") {
                    isFromUndoBG = true
                    binding.editorView.stickerView.background = undoModel.bgDrawable
                } else if (undoModel.hintForBgOperation == "Transparent") {
                    isFromUndoBG = true
                    onClickTextRecycler("Transparent", 4)
                } else if (undoModel.hintForBgOperation == "gradient") {
                    isFromUndoBG = true
                    onGradientClick(undoModel.linearGradientShader, 4)
                } else if (undoModel.hintForBgOperation == "color") {
                    isFromUndoBG = true
                }

                // On an empty undo list the elvis fallback makes this removeAt(0), which throws.
                // The catch below swallows that.
                undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
            } else {
                val sticker: Sticker? = undoModel.sticker
                // For a text sticker, the first nonzero or non-null field decides which property
                // is restored. The branch order is the priority when an entry has several of them
                // set.
                if (sticker is TextSticker) {
                    stickerView?.setHandlingSticker(sticker)
                    // The shader is cleared first so that a restored colour, style or typeface is
                    // not hidden behind a gradient. A shader entry sets it back right away.
                    sticker.setTextShader(null)
                    if (undoModel.color != 0) {
                        sticker.setTextColor(undoModel.color)
                        stickerView?.replace(sticker)
                    } else if (undoModel.isStyleChangeOperation) {
                        isStyleChangeFromUndo = true
                        setStyle(undoModel.styleOperation)

                    } else if (undoModel.shader != null) {
                        sticker.setTextShader(undoModel.shader)
                        stickerView?.replace(sticker)
                    } else if (undoModel.typeface != null) {
                        sticker.setTypeface(undoModel.typeface).resizeText()
                        stickerView?.replace(sticker)
                    } else if (undoModel.opacity != 0) {
                        TextStickerOperation.setAlpha(stickerView, undoModel.opacity)
                    } else if (undoModel.isNewlyAddedSticker) {
                        // The entry recorded an addition, so undoing it removes the sticker.
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        isDeletedFromAdded = true
                        stickerView?.remove(sticker)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        return
                    } else if (undoModel.textSizeRotation != 0f) {
                        if (undoModel.isTextOperation) {
                            seekBarTextOperations(
                                undoModel.hintCodeForSizeRotation,
                                undoModel.textSizeRotation
                            )
                        } else {
                            seekBarStickerOperations(
                                undoModel.hintCodeForSizeRotation,
                                undoModel.textSizeRotation
                            )
                        }
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        return
                    } else if (undoModel.smartInput != null) {
                        val smartInput: SmartInput = undoModel.smartInput!!
                        sticker.setText(smartInput.text, false)
                        sticker.setTextColor(smartInput.textColor)
                        sticker.setTextUnderline(smartInput.isUnderlineText)
                        sticker.setTextStrikeThru(smartInput.isStrikeThruText)
                        sticker.setTextBold(smartInput.isBoldText)
                        sticker.setTextItalic(smartInput.isItalicText)
                        sticker.setTypeface(smartInput.typeface)
                        sticker.resizeText()

                        if (undoModel.isStickerDeleted) {
                            undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                            isAddedFromDeleted = true
                            // 90 and 150 appear to be excluded values for xValue. For those two,
                            // the restored sticker is never re-added to the view.
                            if (undoModel.xValue != 90f && undoModel.xValue != 150f) {
                                // Saved positions are in a 510-unit space and are scaled to the
                                // screen. For example, on a 1080 px wide screen the ratio is about
                                // 2.12, so xValue 255 moves to about 540 px.
                                val ratioWidth = (resources.displayMetrics.widthPixels / 510.0).toFloat()
                                val ratioHeight = (stickerView?.measuredHeight!! / 510.0).toFloat()
                                binding.editorView.stickerView.addSticker(sticker)

                                // The scale is set before the two translations, so the move works
                                // on the zoomed matrix.
                                stickerView?.zoomSticker(sticker, 0.6f)
                                // Each moveSticker call changes one axis and passes the other
                                // axis's current translation through unchanged.
                                stickerView?.moveSticker(sticker, undoModel.xValue* ratioWidth,sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y))
                                stickerView?.moveSticker(sticker, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X),undoModel.yValue* ratioHeight)

                                sticker.resizeText()
                            }

                            stickerView?.invalidate()
                            checkUndoListSizeColor()
                            return
                        }
                    }
                    stickerView?.invalidate()
                } else if (sticker is DrawableSticker) {
                    stickerView?.setHandlingSticker(sticker)
                    // Opacity and colour are only applied when the entry is not a deletion. For a
                    // deletion, control falls through to re-adding the sticker.
                    if (undoModel.opacity != 0 && !undoModel.isStickerDeleted) {
                        TextStickerOperation.setAlpha(stickerView, undoModel.opacity)
                    } else if (undoModel.color != 0 && !undoModel.isStickerDeleted) {
                        DrawableStickerOperation.setCombinationColor(
                            stickerView,
                            undoModel.color
                        )
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        checkUndoListSizeColor()
                        return
                    } else if (undoModel.textSizeRotation != 0f) {
                        seekBarStickerOperations(
                            undoModel.hintCodeForSizeRotation,
                            undoModel.textSizeRotation
                        )
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        return
                    } else if (undoModel.isNewlyAddedSticker) {
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        isDeletedFromAdded = true
                        stickerView?.remove(sticker)
                        stickerView?.invalidate()
                        // This path skips checkUndoListSizeColor, unlike the matching text and
                        // shape branches, so the undo button tint is not refreshed here.
                        return
                    } else if (undoModel.isStickerDeleted) {
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        isAddedFromDeleted = true
                        binding.editorView.stickerView.addSticker(sticker)
                        // An xValue of 0 means no position was saved, so the sticker goes back to
                        // the view's stored placement instead.
                        if (undoModel.xValue != 0.0F) {
                            val ratioWidth = resources.displayMetrics.widthPixels / 510.0f
                            // The height ratio uses the measured height of stickerView, not the
                            // screen, so a view that has not been measured gives 0 here.
                            val ratioHeight = stickerView?.measuredHeight!! / 510.0f
                            stickerView?.moveSticker(
                                sticker,
                                ratioWidth * undoModel.xValue,
                                sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y)
                            )
                            stickerView?.moveSticker(
                                sticker,
                                sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X),
                                undoModel.yValue * ratioHeight
                            )
                        } else {
                            stickerView?.undoAddedStickerPosition(sticker)
                        }
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        return
                    }
                    stickerView?.invalidate()
                } else if (sticker is ShapeSticker) {
                    stickerView?.setHandlingSticker(sticker)
                    if (undoModel.textSizeRotation != 0f) {
                        seekBarStickerOperations(
                            undoModel.hintCodeForSizeRotation,
                            undoModel.textSizeRotation
                        )
                        // Uses !! instead of the elvis fallback, so a null list throws, and the
                        // catch swallows it. This path also does not refresh the undo button tint.
                        undoModelList!!.removeAt(undoModelList!!.size - 1)
                        stickerView!!.invalidate()
                        return
                    } else if (undoModel.opacity != 0 && !undoModel.isStickerDeleted) {
                        TextStickerOperation.setAlpha(stickerView, undoModel.opacity)
                    } else if (undoModel.color != 0 && !undoModel.isStickerDeleted) {
                        ShapeStickerOperation.setStickerColor(stickerView, undoModel.color)
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        checkUndoListSizeColor()
                        return
                    } else if (undoModel.isNewlyAddedSticker) {
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        isDeletedFromAdded = true
                        stickerView?.remove(sticker)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        return
                    } else if (undoModel.isStickerDeleted) {
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        isAddedFromDeleted = true
                        binding.editorView.stickerView.addSticker(sticker)
                        // Shape positions are applied raw with no 510 scaling. The restored
                        // placement is used when either coordinate is 0.
                        if (undoModel.xValue != 0.0f && undoModel.yValue != 0.0f) {
                            stickerView?.moveSticker(sticker, undoModel.xValue, undoModel.yValue)
                        } else {
                            stickerView?.undoAddedStickerPosition(sticker)
                        }
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        return
                    }
                    stickerView?.invalidate()
                }
                // This is the shared pop for branches that applied a change and fell through
                // without returning.
                undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
            }
        } catch (e: Exception) {
            // A failed undo step is ignored; the undo button state is still refreshed below.
        }
        // Runs on every path that reaches it, including after an exception, so the undo button
        // state matches the list.
        checkUndoListSizeColor()
    }
}
