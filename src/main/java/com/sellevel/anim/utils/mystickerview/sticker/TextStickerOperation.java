/*
 * Applies one style change to the selected sticker of a StickerView and redraws it. Each method
 * does nothing when the view holds no stickers, and otherwise acts on getCurrentSticker. A sticker
 * of the wrong type, or a null one, fails the instanceof check and triggers showError. After a
 * change the sticker goes back through replace and the view is invalidated, and changes that alter
 * glyph metrics or bounds end with resizeText so the layouts are rebuilt first.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.graphics.Shader;
import android.graphics.Typeface;

public class TextStickerOperation {

    /**
     * Accepts text, drawable and shape stickers. For a TextSticker only the paints take the alpha,
     * not the background.
     */
    public static void setAlpha(StickerView stickerView, int getAlpha) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker || sticker instanceof DrawableSticker || sticker instanceof ShapeSticker) {
                sticker.setAlpha(getAlpha);
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }

    /**
     * Changes the rectangle in place and reapplies it, which resets the sticker's bounds to the
     * new size and refits the text. The sticker must already have a rectangle background.
     */
    public static void setBackgroundWidth(StickerView stickerView, int backgroundWidth) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                RectangleDrawable rectangleDrawable = ((TextSticker) sticker).getRectangleDrawable();
                rectangleDrawable.setWidth(backgroundWidth);
                setRectangleDrawable(stickerView, rectangleDrawable);
            } else {
                stickerView.showError();
            }
        }
    }

    /**
     * Same path as the width change, applied to the height.
     */
    public static void setBackgroundHeight(StickerView stickerView, int backgroundHeight) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                RectangleDrawable rectangleDrawable = ((TextSticker) sticker).getRectangleDrawable();
                rectangleDrawable.setHeight(backgroundHeight);
                setRectangleDrawable(stickerView, rectangleDrawable);
            } else {
                stickerView.showError();
            }
        }
    }

    /**
     * A new typeface changes glyph widths, so resizeText refits the size to textRect.
     */
    public static void setTypeface(StickerView stickerView, Typeface typeface) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setTypeface(typeface).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }

    public static void setTextColor(StickerView stickerView, int textColor) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setTextShader(null);
                ((TextSticker) sticker).setTextColor(textColor);
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }

    public static void setTextShader(StickerView stickerView, Shader shader) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setTextShader(shader);
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }

    /**
     * Edits the sticker's own Shadow, then passes it back so both paints pick up the new radius.
     */
    public static void setTextShadowRadius(StickerView stickerView, int shadowRadius) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                Shadow shadow = ((TextSticker) sticker).getShadowLayer();
                shadow.setShadowRadius(shadowRadius);
                ((TextSticker) sticker).setShadowLayer(shadow);
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }

    /**
     * resizeText is needed even for arc mode, because draw returns before drawing any text when no
     * layout has been built.
     */
    public static void setTextOnArc(StickerView stickerView,
                                    boolean onArc, float startAngle, float sweepAngle) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setArcText(onArc);
                ((TextSticker) sticker).setArcStartAngle(startAngle);
                ((TextSticker) sticker).setArcSweepAngle(sweepAngle);
                ((TextSticker) sticker).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }

    /**
     * Resets the multiplier to 1.0, so only the additive spacing in pixels remains.
     */
    public static void setTextLineSpacing(StickerView stickerView, float spacingAdd) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setLineSpacing(spacingAdd, 1.0f).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }

    /**
     * The incoming value is read as hundredths of an em, so 5 becomes 0.05, the sticker's default.
     */
    public static void setTextLetterSpacing(StickerView stickerView, float letterSpacing) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setLetterSpacing(letterSpacing / 100).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }


    /**
     * Makes the rectangle the background, which resets both rectangles to its intrinsic size, then
     * refits the text to the new width and height.
     */
    public static void setRectangleDrawable(StickerView stickerView, RectangleDrawable drawable) {
        if (stickerView.getStickerCount() > 0) {
            Sticker sticker = stickerView.getCurrentSticker();
            if (sticker instanceof TextSticker) {
                ((TextSticker) sticker).setRectangleDrawable(drawable).resizeText();
                stickerView.replace(sticker);
                stickerView.invalidate();
            } else {
                stickerView.showError();
            }
        }
    }

}
