/*
 * Renders a text sticker: a background drawable with text laid out by StaticLayout, an optional
 * outlined copy drawn underneath, and an optional mode that draws the text along an arc. Two
 * paints are kept in step: textPaint fills the text and textPaintOutline strokes it. Many style
 * setters update both paints, but colour, shader and the maximum size go to the fill paint only.
 * realBounds frames the background and textRect frames the text, and both are reset whenever the
 * drawable changes. Layouts are built only by resizeText, so text and style changes show in draw
 * only after resizeText runs.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sellevel.anim.R;

public class TextSticker extends Sticker {

    private final Context context;
    private Drawable drawable;
    /**
     * Area the background is drawn into, from 0,0 to the drawable's intrinsic size.
     */
    private final Rect realBounds;
    /**
     * Area the text is laid out in. It equals realBounds unless setDrawable is given a region, and
     * draw compares its width with the sticker width to decide how to place the text.
     */
    private final Rect textRect;
    private final static String mEllipsis = "\u2026";
    private TextPaint textPaint;
    private TextPaint textPaintOutline;
    /**
     * Fill and outline layouts, built together by resizeText with the same width, alignment and
     * spacing so the stroke lines up under the fill. They stay null until resizeText first
     * succeeds.
     */
    private StaticLayout staticLayout;
    private StaticLayout staticLayoutStroked;
    private RectangleDrawable rectangleDrawable;
    /**
     * Limits for the auto-fit size, in pixels converted from sp. resizeText starts at the maximum
     * and steps down, never going below the minimum.
     */
    private float minTextSizePixels;
    private float maxTextSizePixels;
    private Layout.Alignment alignment;
    private String text;
    private float lineSpacingMultiplier;
    private float lineSpacingExtra;
    private float letterSpacingExtra;
    private boolean boldText, italicText, underlineText, textStroke, textBorder, strikeThruText, arcText;
    private int alpha;
    private float arcStartAngle;
    private float arcSweepAngle;
    private Shadow shadowLayer;
    private int blurMaskRadius;
    private BlurMaskFilter.Blur blurMask;
    private Emboss textEmboss;

    public TextSticker(@NonNull Context context) {
        this(context, null);
    }

    public TextSticker(@NonNull Context context, @Nullable Drawable drawable) {
        super();
        // The creation time in milliseconds is used as the sticker id.
        super.setStickerID(System.currentTimeMillis());
        alpha = 255;
        lineSpacingMultiplier = 1.0f;
        lineSpacingExtra = 0.0f;
        letterSpacingExtra = 0.05f;
        arcStartAngle = 200;
        arcSweepAngle = 120;
        shadowLayer = new Shadow();
        blurMaskRadius = 1;
        textEmboss = new Emboss(new float[]{1, 5, 1}, 0.6f,8+3, 6f + 1.2f);
        this.context = context;
        this.drawable = drawable;
        if (drawable == null) {
            // A null drawable is replaced by the transparent background resource, whose intrinsic
            // size then sets the bounds below.
            this.drawable = ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background);
        }

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaintOutline = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The bounds are set after drawable is assigned, because getWidth and getHeight read it.
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        textRect = new Rect(0, 0, getWidth(), getHeight());
        minTextSizePixels = convertSpToPx(12);
        maxTextSizePixels = convertSpToPx(36);
        alignment = Layout.Alignment.ALIGN_CENTER;
        // Both paints start at the maximum size, and resizeText lowers them only when the text
        // does not fit.
        textPaint.setTextSize(maxTextSizePixels);
        textPaintOutline.setTextSize(maxTextSizePixels);
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    public TextPaint getTextPaint() {
        return this.textPaint;
    }

    public void setTextPaintOutline(TextPaint textPaintOutline) {
        this.textPaintOutline = textPaintOutline;
    }

    public TextPaint getTextPaintOutline() {
        return this.textPaintOutline;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Draws in two passes under the sticker matrix: first the background into realBounds, then
        // the text if a layout exists. The outline is drawn before the fill so the fill covers the
        // inner half of the stroke.
        Matrix matrix = getMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        // No layout exists until resizeText has run with non-empty text and a textRect of positive
        // size, so only the background is drawn.
        if (staticLayout == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);

        // At full width the text is centred vertically in the sticker. Otherwise it is moved to
        // textRect's corner and centred within textRect's height. Example: a sticker height of 200
        // and a layout height of 80 give a shift of 100 - 40 = 60.
        if (textRect.width() == getWidth()) {
            canvas.translate(0, getHeight() / 2 - staticLayout.getHeight() / 2);
        } else {
            canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - staticLayout.getHeight() / 2);
        }
        // A stroke width of zero means no outline pass. The width is set by setTextStroke.
        if (textPaintOutline.getStrokeWidth() > 0) {
            if (!arcText) {
                staticLayoutStroked.draw(canvas);
            } else {
                // Arc mode draws the raw string once along the path, without the layout's wrapping
                // or alignment.
                canvas.drawTextOnPath(text, getPathForDraw(), 0, 0, textPaintOutline);
            }
        }
        if (!arcText) {
            staticLayout.draw(canvas);
        } else {
            canvas.drawTextOnPath(text, getPathForDraw(), 0, 0, textPaint);
        }

        canvas.restore();

    }

    public void setArcText(boolean arcText) {
        this.arcText = arcText;
    }

    public boolean isArcText() {
        return arcText;
    }

    public float getArcStartAngle() {
        return arcStartAngle;
    }

    public float getArcSweepAngle() {
        return arcSweepAngle;
    }

    public void setArcStartAngle(float arcStartAngle) {
        this.arcStartAngle = arcStartAngle;
    }

    public void setArcSweepAngle(float arcSweepAngle) {
        this.arcSweepAngle = arcSweepAngle;
    }

    /**
     * The oval runs from textRect's left edge to realBounds' right, top and bottom, and the
     * translation applied in draw also moves it. Angles are in degrees, clockwise from the
     * positive x axis; the defaults are a start of 200 and a sweep of 120.
     */
    private Path getPathForDraw() {
        Path path = new Path();
        RectF rectF = new RectF(textRect.left, realBounds.top, realBounds.right, realBounds.bottom);
        path.addArc(rectF, arcStartAngle, arcSweepAngle);
        return path;
    }

    @Override
    public int getWidth() {
        // The 90 by 54 fallback applies only when there is no drawable, for example after release.
        return drawable == null ? 90 : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : 54;
    }

    @Override
    public void release() {
        // Drops the background, so afterwards the sticker measures 90 by 54 and draw skips the
        // background.
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    @NonNull
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        textPaintOutline.setAlpha(alpha);
        this.alpha = alpha;
        return this;
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    @Nullable
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    @NonNull
    public TextSticker setDrawable(@NonNull Drawable drawable) {
        // Both rectangles are reset to the new drawable's intrinsic size, so any custom text
        // region is lost. Call resizeText afterwards to rebuild the layouts for the new width.
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        textRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    @NonNull
    public TextSticker setDrawable(@NonNull Drawable drawable, @Nullable Rect region) {
        this.drawable = drawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        if (region == null) {
            textRect.set(0, 0, getWidth(), getHeight());
        } else {
            textRect.set(region.left, region.top, region.right, region.bottom);
        }
        return this;
    }

    /**
     * Keeps the rectangle so getRectangleDrawable and isTextBorder can read it, and uses it as a
     * background with a full-size text region.
     */
    public TextSticker setRectangleDrawable(RectangleDrawable rectangleDrawable) {
        this.rectangleDrawable = rectangleDrawable;
        setDrawable(rectangleDrawable);
        return this;
    }

    public RectangleDrawable getRectangleDrawable() {
        return rectangleDrawable;
    }


    public TextSticker setTypeface(@Nullable Typeface typeface) {
        // The style comes from the bold and italic flags, so set those flags before this call. The
        // layouts change only after resizeText.
        textPaint.setTypeface(Typeface.create(typeface, getBoldItalicTextStyle()));
        textPaintOutline.setTypeface(Typeface.create(typeface, getBoldItalicTextStyle()));
        return this;
    }

    public TextSticker setTypefaceItalic(@Nullable Typeface typefaceItalic) {
        textPaint.setTypeface(Typeface.create(typefaceItalic, getBoldItalicTextStyle()));
        textPaintOutline.setTypeface(Typeface.create(typefaceItalic, getBoldItalicTextStyle()));
        return this;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    /**
     * Maps the two flags to a Typeface style constant. For example, bold true and italic false
     * gives BOLD.
     */
    private int getBoldItalicTextStyle() {
        if (boldText && italicText) {
            return Typeface.BOLD_ITALIC;
        } else {
            if (boldText) {
                return Typeface.BOLD;
            } else {
                if (italicText) {
                    return Typeface.ITALIC;
                } else {
                    return Typeface.NORMAL;
                }
            }
        }
    }

    @Nullable
    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    public Typeface getItalicTypeface() {
        // Builds from the default family rather than the current typeface, using the style from
        // the flags.
        return Typeface.create(Typeface.DEFAULT, getBoldItalicTextStyle());
    }

    @NonNull
    public TextSticker setShadowLayer(float radius, float dx, float dy, int color) {
        // Sets the shadow on the fill paint only; the Shadow overload also sets the outline paint.
        // The stored Shadow is changed in place, so callers holding it from getShadowLayer see the
        // change.
        textPaint.setShadowLayer(radius, dx, dy, color);
        shadowLayer.setShadowLayer(radius, dx, dy, color);
        return this;
    }

    public void setShadowLayer(Shadow shadowLayer) {
        // The object is kept by reference, and later changes to it reach the paints only when this
        // method is called again, as setTextShadowRadius does.
        this.shadowLayer = shadowLayer;
        textPaint.setShadowLayer(this.shadowLayer.getShadowRadius(), this.shadowLayer.getShadowDx(), this.shadowLayer.getShadowDy(), this.shadowLayer.getShadowColor());
        textPaintOutline.setShadowLayer(this.shadowLayer.getShadowRadius(), this.shadowLayer.getShadowDx(), this.shadowLayer.getShadowDy(), this.shadowLayer.getShadowColor());
    }

    public Shadow getShadowLayer() {
        return shadowLayer;
    }

    @NonNull
    public TextSticker setTextColor(@ColorInt int color) {
        // Only the fill paint changes. A shader on the fill paint takes precedence over this
        // colour, which is why the colour operation clears the shader first.
        textPaint.setColor(color);
        return this;
    }

    public void setTextBold(boolean textBold) {
        // Only records the flag; it reaches the paints on the next setTypeface call.
        boldText = textBold;
    }

    public void setTextItalic(boolean textItalic) {
        this.italicText = textItalic;
    }

    public void setTextUnderline(boolean textUnderline) {
        this.underlineText = textUnderline;
        textPaint.setUnderlineText(textUnderline);
        textPaintOutline.setUnderlineText(textUnderline);
    }

    public void setTextStrikeThru(boolean textStrikeThru) {
        this.strikeThruText = textStrikeThru;
        textPaint.setStrikeThruText(textStrikeThru);
        textPaintOutline.setStrikeThruText(textStrikeThru);
    }

    public boolean isUnderlineText() {
        return underlineText;
    }

    public boolean isStrikeThruText() {
        return strikeThruText;
    }

    public boolean isBoldText() {
        return boldText;
    }

    public boolean isItalicText() {
        return italicText;
    }

    public boolean isTextStroke() {
        // Derived from the outline paint's stroke width rather than from the textStroke field.
        if (getStrokeWidth() > 0.0) {
            return true;
        }
        return false;
    }

    public boolean isTextBorder() {
        // Reads the rectangle background's stroke width, so a rectangle must have been set through
        // setRectangleDrawable or setText with shapeDrawable true.
        if (getRectangleDrawable().getStrokeWidth() > 0.0) {
            return true;
        }
        return false;
    }

    @CheckResult
    public int getTextColor() {
        return textPaint.getColor();
    }

    @NonNull
    public TextSticker setTextShader(Shader textShader) {
        textPaint.setShader(textShader);
        return this;
    }

    @NonNull
    public TextSticker setTextMaskFilter(MaskFilter textMaskFilter) {
        textPaint.setMaskFilter(textMaskFilter);
        textPaintOutline.setMaskFilter(textMaskFilter);
        return this;
    }

    public void setBlurMaskRadius(int blurMaskRadius) {
        this.blurMaskRadius = blurMaskRadius;
    }

    public int getBlurMaskRadius() {
        return blurMaskRadius;
    }

    public BlurMaskFilter.Blur getBlurMask() {
        return blurMask;
    }

    public void setBlurMask(BlurMaskFilter.Blur blurMask) {
        this.blurMask = blurMask;
    }

    public void setTextEmboss(Emboss emboss) {
        textEmboss = emboss;
    }

    public Emboss getTextEmboss() {
        return textEmboss;
    }

    @CheckResult
    public int getTextWidth() {
        // Measures the whole string as one line at the fill paint's current size, which resizeText
        // or getTextHeightPixels last set.
        return (int) textPaint.measureText(text);
    }

    @CheckResult
    public int getTextHeight() {
        // One line's font spacing at the current size, truncated to an int.
        return (int) textPaint.getFontSpacing();
    }

    @NonNull
    public TextSticker setTextStroke(int color, float width) {
        // Turns the outline paint into a stroke. A width above zero enables both the outline pass
        // in draw and isTextStroke.
        textPaintOutline.setAntiAlias(true);
        textPaintOutline.setColor(color);
        textPaintOutline.setStyle(Paint.Style.STROKE);
        textPaintOutline.setStrokeWidth(width);
        return this;
    }

    public float getStrokeWidth() {
        return textPaintOutline.getStrokeWidth();
    }

    public int getStrokeColor() {
        return textPaintOutline.getColor();
    }

    public Layout.Alignment getTextAlignment() {
        return alignment;
    }

    @NonNull
    public TextSticker setTextAlign(@NonNull Layout.Alignment textAlign) {
        alignment = textAlign;
        return this;
    }

    @NonNull
    public TextSticker setMaxTextSize(float size) {
        // The new maximum reaches the fill paint immediately. The outline paint gets a new size
        // only on the next resizeText.
        textPaint.setTextSize(convertSpToPx(size));
        maxTextSizePixels = textPaint.getTextSize();
        return this;
    }

    @NonNull
    public TextSticker setMinTextSize(float size) {
        minTextSizePixels = convertSpToPx(size);
        return this;
    }

    @NonNull
    public TextSticker setLineSpacing(float spacingAdd, float spacingMult) {
        // The additive spacing comes first. Both values are read when layouts are built, so they
        // take effect after resizeText.
        lineSpacingMultiplier = spacingMult;
        lineSpacingExtra = spacingAdd;
        return this;
    }

    @NonNull
    public TextSticker setLetterSpacing(float letterSpacing) {
        // Letter spacing is in ems and is applied to both paints at once, with a default of 0.05.
        // The layouts still need resizeText to pick it up.
        letterSpacingExtra = letterSpacing;
        textPaint.setLetterSpacing(letterSpacing);
        textPaintOutline.setLetterSpacing(letterSpacingExtra);
        return this;
    }

    public float getLetterSpacingExtra() {
        return letterSpacingExtra;
    }

    public float getLineSpacingExtra() {
        return lineSpacingExtra;
    }

    public TextSticker setText(@NonNull String text, boolean shapeDrawable) {
        // Stores the text without rebuilding the layouts. With shapeDrawable true, it also
        // replaces the background with a rectangle sized to the text, which resets textRect.
        this.text = text;
        if (shapeDrawable) {
            setShapeDrawable(text);
        }
        return this;
    }

    private int countLines(@NonNull String str) {
        // Splits on CRLF, CR or LF. Because split drops trailing empty strings, "a" followed by a
        // newline counts 1, and an empty string also counts 1.
        String[] lines = str.split("\r\n|\r|\n");
        return lines.length;
    }

    private void setShapeDrawable(String text) {
        // The width estimate is the character count times the minimum size, passed through
        // convertDpToPx and capped at the screen width. A result under 100 within the screen width
        // is padded by one minimum size. Example: 3 characters at a 30 px minimum send 90 to
        // convertDpToPx, and if the result is under 100, 30 is added.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int fontSizePx = (int) minTextSizePixels;
        int textViewSize = StickerUtils.convertDpToPx((text.length() * fontSizePx));
        if (textViewSize <= width) {
            if (textViewSize < 100) {
                textViewSize = textViewSize + (int) minTextSizePixels;
            }
            width = textViewSize;
        }
        // The height is the wrapped height at the maximum size, and this call also leaves the fill
        // paint at that size.
        int height = getTextHeightPixels(text, width, maxTextSizePixels);
        if (height < 100) {
            height = height + (int) minTextSizePixels;
        }
        rectangleDrawable = new RectangleDrawable(width, height);
        drawable = rectangleDrawable;
        realBounds.set(0, 0, getWidth(), getHeight());
        textRect.set(0, 0, getWidth(), getHeight());
    }


    public String getText() {
        return text;
    }

    @NonNull
    public TextSticker resizeText() {
        // Tries the maximum size, then steps down 2 px at a time, clamped at the minimum, until
        // the wrapped height fits textRect. Example: with a max of 108 and text that first fits at
        // 100, it tries 108, 106, 104, 102 and 100. If the text still overflows at the minimum,
        // the minimum is used.
        final int availableHeightPixels = textRect.height();
        final int availableWidthPixels = textRect.width();
        final String text = getText();
        // Returns unchanged on null or empty text or an empty textRect, leaving any earlier
        // layouts in place.
        if (text == null || (text.length() <= 0) || (availableHeightPixels <= 0) || (availableWidthPixels <= 0)) {
            return this;
        }

        float targetTextSizePixels = maxTextSizePixels;
        if (targetTextSizePixels > 0) {
            int textHeightPixels = getTextHeightPixels(text, availableWidthPixels, targetTextSizePixels);
            while ((textHeightPixels > availableHeightPixels) && (targetTextSizePixels > minTextSizePixels)) {
                targetTextSizePixels = Math.max(targetTextSizePixels - 2, minTextSizePixels);
                textHeightPixels = getTextHeightPixels(text, availableWidthPixels, targetTextSizePixels);
            }
            // Both paints get the final size before both layouts are built, so the fill and
            // outline wrap identically.
            textPaint.setTextSize(targetTextSizePixels);
            textPaintOutline.setTextSize(targetTextSizePixels);
            staticLayout = new StaticLayout(this.text, textPaint, textRect.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
            staticLayoutStroked = new StaticLayout(this.text, textPaintOutline, textRect.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
        }
        return this;
    }


    public float getMinTextSizePixels() {
        return minTextSizePixels;
    }


    public int getTextHeightPixels(@NonNull CharSequence source, int availableWidthPixels, float textSizePixels) {
        textPaint.setTextSize(textSizePixels);
        // Alignment does not affect height, so left alignment is used. Setting the fill paint's
        // size here is a side effect that callers see afterwards.
        StaticLayout staticLayout = new StaticLayout(source, textPaint, availableWidthPixels, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return staticLayout.getHeight();
    }

    private float convertSpToPx(float sp) {
        // Multiplies by scaledDensity, which includes the user's font scale. For example, 12 sp at
        // a scaledDensity of 3 is 36 px.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

}
