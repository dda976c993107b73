/*
 * A plain holder for a text sticker's text, colour, typeface, font folder, alignment and four
 * style flags.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.graphics.Typeface;
import android.text.Layout;

/**
 * The text and style of a text sticker, carried into the text input and into undo entries.
 */
public class SmartInput {
    /**
     * The font folder and alignment can be set, but this class has no getter for them.
     */
    private String fontDirectory;
    private Layout.Alignment textAlignment;
    private String text;
    /**
     * 0 until set, which as an ARGB colour is fully transparent.
     */
    private int textColor;
    /**
     * Null until set, as are the text, font folder and alignment.
     */
    private Typeface typeface;
    /**
     * All four flags start false and are independent, so bold, italic, underline and
     * strike-through can be combined.
     */
    private boolean boldText, italicText, underlineText, strikeThruText;

    public void setFontDirectory(String fontDirectory) {
        this.fontDirectory = fontDirectory;
    }

    public void setTextAlignment(Layout.Alignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public boolean isBoldText() {
        return boldText;
    }

    public void setBoldText(boolean boldText) {
        this.boldText = boldText;
    }

    public boolean isItalicText() {
        return italicText;
    }

    public void setItalicText(boolean italicText) {
        this.italicText = italicText;
    }

    public boolean isUnderlineText() {
        return underlineText;
    }

    public void setUnderlineText(boolean underlineText) {
        this.underlineText = underlineText;
    }

    public boolean isStrikeThruText() {
        return strikeThruText;
    }

    public void setStrikeThruText(boolean strikeThruText) {
        this.strikeThruText = strikeThruText;
    }
}
