/*
 * Records one undoable edit on the sticker canvas. Each secondary constructor fills only the
 * fields for one kind of edit, and every other field keeps its default of 0, 0f, false or null.
 * The kind of edit is chosen by the types and order of the arguments, and flags such as
 * isBgOperation, isStyleChangeOperation or isTextOperation let a reader tell entries apart. The
 * recorded values have private setters, so only construction sets them. The public new* fields can
 * be filled in later with the value to reapply on redo.
 */
package com.sellevel.anim.utils.mystickerview.model

import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import com.sellevel.anim.utils.mystickerview.gradient.LinearGradientShader
import com.sellevel.anim.utils.mystickerview.sticker.SmartInput
import com.sellevel.anim.utils.mystickerview.sticker.Sticker

class UndoModel {
    var sticker: Sticker? = null
        private set
    var color: Int = 0
        private set
    /**
     * Kept private and read through getxValue and getyValue. Only the text anim constructor and
     * the text data constructor set them.
     */
    private var xValue = 0f
    private var yValue = 0f
    var opacity = 0
        private set
    var isTextSticker = false
        private set
    var isStickerDeleted = false
        private set
    var isStyleChangeOperation = false
        private set
    var styleOperation = 0
        private set
    var isTextOperation = false
        private set
    var textSizeRotation = 0f
        private set
    var isBgOperation = false
        private set
    var isTransparentBg = false
        private set
    var hintForBgOperation: String? = null
        private set
    var bgDrawable: Drawable? = null
        private set
    var hintCodeForSizeRotation = 0
        private set

    var shader: Shader? = null
        private set
    var smartInput: SmartInput? = null
        private set
    var typeface: Typeface? = null
        private set
    var isNewlyAddedSticker = false
        private set
    var linearGradientShader: LinearGradientShader? = null
        private set
    var isFromCopy = false
        private set
    var textSize = 0f
        private set

    // A value change keeps the value before it above (color, opacity, textSizeRotation, typeface,
    // shader) for undo and the value after it here for redo.
    var newColor = 0
    var newValue = 0f
    var newTypeface: Typeface? = null
    var newShader: Shader? = null

    //for handle shader operation
    constructor(sticker: Sticker?, linearGradientShader: Shader?) {
        this.sticker = sticker
        // A Shader argument selects this overload, and a Typeface argument selects the font
        // overload. A bare null matches both, so a caller has to give it a type.
        this.shader = linearGradientShader
    }

    //for handle sticker color operation
    constructor(sticker: Sticker?, color: Int) {
        // A call such as (sticker, 5) lands here. The Boolean-bearing overloads need more
        // arguments, so isTextSticker stays false and opacity stays 0.
        this.sticker = sticker
        this.color = color
    }

    //for handle sticker style change operation
    constructor(sticker: Sticker?, styleOperation: Int, isStyleChangeOperation: Boolean) {
        // Argument order is what tells this overload from the text opacity one. For example,
        // (sticker, 3, true) records style 3, while (sticker, true, 3) records opacity 3.
        this.sticker = sticker
        this.isStyleChangeOperation = isStyleChangeOperation
        this.styleOperation = styleOperation
    }

    //for handle sticker size & rotation
    constructor(
        sticker: Sticker?,
        textSizeRotation: Float,
        hintCodeForSizeRotation: Int,
        isTextOperation: Boolean
    ) {
        this.sticker = sticker
        // The float is either a size or an angle. The value alone does not say which, so the hint
        // code and isTextOperation travel with it.
        this.textSizeRotation = textSizeRotation
        this.hintCodeForSizeRotation = hintCodeForSizeRotation
        this.isTextOperation = isTextOperation
    }

    //for handle sticker font
    constructor(sticker: Sticker?, typeface: Typeface?) {
        this.sticker = sticker
        this.typeface = typeface
    }

    //for handle sticker text ops
    constructor(
        sticker: Sticker?,
        isTextSticker: Boolean,
        opacity: Int
    ) {
        this.sticker = sticker
        this.isTextSticker = isTextSticker
        this.opacity = opacity
    }

    //for handle background operations
    constructor(
        isBgOperation: Boolean,
        isTransparentBg: Boolean,
        hintForBgOperation: String?,
        bgDrawable: Drawable?,
        linearGradientShader: LinearGradientShader?,
        color: Int
    ) {
        // This is the only overload without a sticker, so sticker stays null for background
        // entries. This gradient is kept as a LinearGradientShader, separate from the plain Shader
        // field.
        this.isBgOperation = isBgOperation
        this.isTransparentBg = isTransparentBg
        this.hintForBgOperation = hintForBgOperation
        this.bgDrawable = bgDrawable
        this.linearGradientShader = linearGradientShader
        this.color = color
    }

    //for handle text anim sticker operations
    constructor(
        sticker: Sticker?,
        smartInput: SmartInput?,
        isStickerDeleted: Boolean,
        xPos: Float,
        yPos: Float,
        textSize: Float
    ) {
        this.sticker = sticker
        // This overload keeps both the position and the text size, so a deleted or changed text
        // sticker can be put back where it was.
        this.smartInput = smartInput
        this.isStickerDeleted = isStickerDeleted
        this.xValue = xPos
        this.yValue = yPos
        this.textSize = textSize
    }

    //for copy operations
    constructor(
        sticker: Sticker?,
        isNewlyAddedSticker: Boolean,
        isFromCopy: Boolean
    ) {
        this.sticker = sticker
        // Differs from the text opacity overload by its second Boolean. For example, (sticker,
        // true, false) records a newly added sticker, not one made by copying.
        this.isNewlyAddedSticker = isNewlyAddedSticker
        this.isFromCopy = isFromCopy
    }

    //for handle text data
    constructor(
        sticker: Sticker?,
        color: Int,
        xValue: Float,
        yValue: Float,
        opacity: Int,
        isStickerDeleted: Boolean
    ) {
        this.sticker = sticker
        // Records the colour, position and opacity in one entry, together with whether the sticker
        // was deleted.
        this.color = color
        this.xValue = xValue
        this.yValue = yValue
        this.opacity = opacity
        this.isStickerDeleted = isStickerDeleted
    }

    /**
     * Returns 0f for every entry built by an overload that does not take a position.
     */
    fun getxValue(): Float {
        return xValue
    }

    fun getyValue(): Float {
        return yValue
    }
}
