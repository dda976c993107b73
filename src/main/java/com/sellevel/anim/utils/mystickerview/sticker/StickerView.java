/*
 * Keeps an ordered list of stickers, each placed by its own Matrix, and draws them in list order,
 * with a blue box and a red delete dot on the handling sticker. A touch picks the topmost visible,
 * unlocked sticker under the finger and drags it once the finger passes a 5-pixel slop, and
 * touches on the delete dot go to the StickerIconEvent set by configDefaultIcons. Text is entered
 * in an AlertDialog whose callback adds a text sticker or replaces the selected one. Each removed
 * sticker leaves a copy of its matrix behind, so an undo can put it back.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sellevel.anim.R;
import com.sellevel.anim.utils.mystickerview.Funtions;
import com.sellevel.anim.utils.mystickerview.listeners.OnStickerOperationListener;
import com.sellevel.anim.utils.mystickerview.listeners.OnStickerViewListener;
import com.sellevel.anim.utils.mystickerview.listeners.StickerIconEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The sticker layer of the editor: draws its stickers, selects the one tapped, drags it, deletes
 * it through the corner icon, and applies absolute moves, zooms and rotations asked by the tools.
 * Positions handed out by getStickerPos are in a 510-unit space across the width and the height.
 */
public class StickerView extends FrameLayout {

    /**
     * x is divided by the screen width over 510 and y by the view's measured height over 510, so a
     * sticker at x 540 on a 1080-pixel-wide screen reads 255.
     */
    private static final float POS_SPACE = 510f;
    /**
     * In pixels; used both to draw the red dot at the box's top-left corner and as the hit radius
     * for delete.
     */
    private static final float ICON_RADIUS = 30f;

    /**
     * List order is drawing order: index 0 is at the bottom, and the last one is on top and is hit
     * first.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Holds a copy of each removed sticker's matrix, keyed by the sticker object; removing the
     * same sticker again overwrites its entry.
     */
    private final HashMap<Sticker, Matrix> removedPlacements = new HashMap<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker or null; the tools act on it, and its box is drawn only while it is
     * still in the list.
     */
    private Sticker handlingSticker;
    private OnStickerOperationListener onStickerOperationListener;
    private OnStickerViewListener onStickerViewListener;
    /**
     * Null until configDefaultIcons is called, and until then isOnDeleteIcon returns false, so a
     * touch on the dot selects stickers instead.
     */
    private StickerIconEvent deleteIconEvent;
    private String fontsDirectoryInAssets;
    private boolean textReplaceable = true;
    /**
     * Per-gesture state: whether the gesture began on the delete dot, whether it has passed the
     * drag slop, and the last point the drag was applied from.
     */
    private boolean onIcon;
    private boolean moved;
    private float downX, downY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default; this turns it back on so the stickers get drawn.
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.BLUE);
        iconPaint.setColor(Color.RED);
    }

    public void configDefaultIcons() {
        deleteIconEvent = new DeleteIconEvent();
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public void setOnStickerViewListener(OnStickerViewListener listener) {
        onStickerViewListener = listener;
    }

    public Sticker getHandlingSticker() {
        return handlingSticker;
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public List<Sticker> getStickers() {
        // Returns the live list, not a copy, so a caller's changes change what is drawn.
        return stickers;
    }

    public String getFontsDirectoryInAssets() {
        return fontsDirectoryInAssets;
    }

    public void setFontsDirectoryInAssets(String fontsDirectoryInAssets) {
        this.fontsDirectoryInAssets = fontsDirectoryInAssets;
    }

    public void setTextReplaceable(boolean textReplaceable) {
        this.textReplaceable = textReplaceable;
    }

    public void addSticker(Sticker sticker) {
        // Only a sticker with an identity matrix, one never placed, is fitted and centred; a
        // sticker that already has a placement, as from clone, keeps it.
        if (sticker.getMatrix().isIdentity()) {
            // Scales down to fit the view but never up: a 2000 x 1000 sticker in a 1000 x 1500
            // view gets min(1, 0.5, 1.5) = 0.5 and is centred at ((1000 - 1000) / 2, (1500 - 500)
            // / 2) = (0, 500). A side of size 0, before layout, counts as a factor of 1.
            float scale = Math.min(1f, Math.min(getWidth() > 0 ? getWidth() / (float) sticker.getWidth() : 1f,
                    getHeight() > 0 ? getHeight() / (float) sticker.getHeight() : 1f));
            // postScale comes before postTranslate, so the offset is in view pixels and is not
            // scaled.
            sticker.getMatrix().postScale(scale, scale);
            sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                    (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        // The new sticker becomes the selected one.
        handlingSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
    }

    public void addTextSticker(String text) {
        addTextSticker(text, (Typeface) null);
    }

    public void addTextSticker(String text, String typeFaceName) {
        Typeface typeface = null;
        // Unless both a fonts directory and a name are set, null is passed on as the typeface.
        if (fontsDirectoryInAssets != null && typeFaceName != null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), fontsDirectoryInAssets + "/" + typeFaceName);
        }
        addTextSticker(text, typeface);
    }

    public void addTextSticker(String text, Typeface typeface) {
        TextSticker textSticker = new TextSticker(getContext());
        textSticker.setText(text, true);
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTypeface(typeface);
        textSticker.resizeText();
        addSticker(textSticker);
    }

    /** Asks for a text and adds it as a new text sticker; cancelling posts Funtions.isCancel. */
    public void inputTextSticker() {
        inputTextSticker(null);
    }

    public void inputTextSticker(final String fontPath) {
        showTextInput(null, new TextInputListener() {
            @Override
            public void onText(String text) {
                if (fontPath != null) {
                    // fontPath is a file path, not an asset name, so the font is loaded with
                    // createFromFile.
                    addTextSticker(text, Typeface.createFromFile(fontPath));
                } else {
                    addTextSticker(text);
                }
            }
        });
    }

    /** Asks for a new text for the selected text sticker, starting from the input given. */
    public void editTextSticker(final SmartInput smartInput) {
        showTextInput(smartInput.getText(), new TextInputListener() {
            @Override
            public void onText(String text) {
                // The check runs when OK is pressed, so the selection at that moment decides which
                // sticker gets the text.
                if (handlingSticker instanceof TextSticker) {
                    ((TextSticker) handlingSticker).setText(text, false).resizeText();
                    // It is the same object, so replace keeps it in place and only redraws.
                    replace(handlingSticker);
                }
            }
        });
    }

    private interface TextInputListener {
        void onText(String text);
    }

    private void showTextInput(String text, final TextInputListener listener) {
        final EditText editText = new EditText(getContext());
        editText.setText(text);
        new AlertDialog.Builder(getContext())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String input = editText.getText().toString();
                        // Blank or whitespace-only input counts as a cancel: nothing is added and
                        // Funtions.isCancel is set.
                        if (TextUtils.isEmpty(input.trim())) {
                            Funtions.isCancel.setValue(true);
                        } else {
                            listener.onText(input);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Funtions.isCancel.setValue(true);
                    }
                })
                .show();
    }

    /** Puts the sticker in the handling sticker's place, keeping its placement. */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) return false;
        if (sticker != handlingSticker) {
            // The new sticker takes the old one's matrix and list index, so it appears at the same
            // place and depth.
            sticker.getMatrix().set(handlingSticker.getMatrix());
            stickers.set(stickers.indexOf(handlingSticker), sticker);
            handlingSticker = sticker;
        }
        invalidate();
        return true;
    }

    public boolean remove(Sticker sticker) {
        if (sticker == null || !stickers.contains(sticker)) return false;
        // Saved before removal so undoAddedStickerPosition can restore it; the listener is told
        // while the sticker is still in the list.
        removedPlacements.put(sticker, new Matrix(sticker.getMatrix()));
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
        stickers.remove(sticker);
        if (handlingSticker == sticker) handlingSticker = null;
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker);
    }

    /** Mirrors the current sticker about its centre: 1 horizontally, 2 vertically, 3 both. */
    public void flipCurrentSticker(int direction) {
        // Expects a selected sticker. preScale works in the sticker's own coordinates, so the
        // pivot is its unscaled centre and the flip keeps its place on screen.
        handlingSticker.getMatrix().preScale((direction & 1) != 0 ? -1f : 1f, (direction & 2) != 0 ? -1f : 1f,
                handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(handlingSticker);
        invalidate();
    }

    public void removeAllStickers() {
        // Unlike remove, this tells no listener and saves no placements.
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    /** Puts a sticker added back by undo where it was when it was removed. */
    public void undoAddedStickerPosition(Sticker sticker) {
        // Only a sticker that went through remove has a saved placement; any other is left as it
        // is.
        Matrix placement = removedPlacements.get(sticker);
        if (placement != null) {
            sticker.getMatrix().set(placement);
            invalidate();
        }
    }

    /** Adds a copy of the sticker a little below and right of it. */
    public void clone(Sticker sticker, Context context) {
        if (sticker == null) return;
        Sticker copy = null;
        if (sticker instanceof TextSticker) {
            TextSticker source = (TextSticker) sticker;
            TextSticker textSticker = new TextSticker(context);
            textSticker.setText(source.getText(), true);
            textSticker.setTextColor(source.getTextColor());
            textSticker.setTextBold(source.isBoldText());
            textSticker.setTextItalic(source.isItalicText());
            textSticker.setTextUnderline(source.isUnderlineText());
            textSticker.setTextStrikeThru(source.isStrikeThruText());
            textSticker.setTextAlign(source.getTextAlignment());
            textSticker.setTypeface(source.getTypeface());
            textSticker.resizeText();
            copy = textSticker;
        } else if (sticker instanceof DrawableSticker) {
            DrawableSticker source = (DrawableSticker) sticker;
            // A fresh drawable from the constant state, mutated so changes to the copy don't reach
            // the source's drawable.
            Drawable drawable = source.getDrawable().getConstantState().newDrawable().mutate();
            DrawableSticker drawableSticker = new DrawableSticker(context, drawable);
            // The colour filter is copied only when the source has a mode set.
            if (source.getMode() != null) drawableSticker.setColorFilter(source.getColor(), source.getMode());
            copy = drawableSticker;
        } else if (sticker instanceof ShapeSticker) {
            copy = new ShapeSticker(context, sticker.getDrawable().getConstantState().newDrawable().mutate());
        }
        // Sticker types other than these three are not cloned.
        if (copy == null) return;
        copy.setAlpha(sticker.getAlpha());
        copy.getMatrix().set(sticker.getMatrix());
        // The 20-pixel shift is applied after the source's matrix, so it is in view pixels and the
        // copy keeps the same size and angle.
        copy.getMatrix().postTranslate(20f, 20f);
        addSticker(copy);
    }

    /** The sticker's position in the 510-unit space: x over the width, y over the height. */
    public float[] getStickerPos(Sticker sticker) {
        // The translation is where the sticker's own origin lands, which is not the top-left of
        // its box once the sticker is rotated.
        float x = sticker.getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_X);
        float y = sticker.getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_Y);
        // Width uses the screen width but height uses the view's measured height; before measuring
        // the height ratio is 0 and y reads 0.
        float ratioWidth = getResources().getDisplayMetrics().widthPixels / POS_SPACE;
        float ratioHeight = getMeasuredHeight() / POS_SPACE;
        return new float[]{x / ratioWidth, ratioHeight == 0 ? 0 : y / ratioHeight};
    }

    /** Moves the sticker so that its matrix translation becomes (x, y). */
    public void moveSticker(Sticker sticker, float x, float y) {
        float tx = sticker.getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_X);
        float ty = sticker.getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_Y);
        // Posts the difference, so the translation ends at (x, y): from (100, 50) to (40, 80)
        // posts (-60, 30).
        sticker.getMatrix().postTranslate(x - tx, y - ty);
        invalidate();
    }

    /** Scales the sticker about its centre so that its scale becomes the one given. */
    public void zoomSticker(Sticker sticker, float scale) {
        float current = getScale(sticker);
        if (current == 0 || scale <= 0) return;
        PointF center = sticker.getMappedCenterPoint();
        // Multiplies by target over current, so a current scale of 2 and a target of 3 post 1.5; a
        // zero current scale or a non-positive target leaves the sticker unchanged.
        sticker.getMatrix().postScale(scale / current, scale / current, center.x, center.y);
        invalidate();
    }

    /** Turns the sticker about its centre so that its angle becomes the one given, in degrees. */
    public void rotateSticker(Sticker sticker, float angle) {
        PointF center = sticker.getMappedCenterPoint();
        // Posts the difference from the current angle, so a current 30 and a target of 90 post 60
        // degrees.
        sticker.getMatrix().postRotate(angle - getRotation(sticker), center.x, center.y);
        invalidate();
    }

    private float getScale(Sticker sticker) {
        float a = sticker.getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float c = sticker.getMatrixValue(sticker.getMatrix(), Matrix.MSKEW_Y);
        // The length of the matrix's first column, which is the x scale whatever the rotation:
        // scale 2 at 90 degrees gives MSCALE_X 0 and MSKEW_Y 2, so 2.
        return (float) Math.sqrt(a * a + c * c);
    }

    private float getRotation(Sticker sticker) {
        float skewX = sticker.getMatrixValue(sticker.getMatrix(), Matrix.MSKEW_X);
        float scaleX = sticker.getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        // MSKEW_X holds minus the sine times the scale, so negating atan2 gives the angle: at 90
        // degrees MSKEW_X is negative and MSCALE_X is 0, which gives 90.
        return (float) -Math.toDegrees(Math.atan2(skewX, scaleX));
    }

    public void showError() {
        Toast.makeText(getContext(), R.string.please_select_sticker, Toast.LENGTH_SHORT).show();
    }

    /** Returns whether the file was written; a failure is also told to the user. */
    public boolean save(File file, Bitmap.CompressFormat format) {
        // At least 1 x 1, since createBitmap rejects a zero size, which a view not yet laid out
        // has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Sticker handling = handlingSticker;
        // Clearing the selection for this one draw keeps the box and delete dot out of the file;
        // it is put back right after.
        handlingSticker = null;
        draw(new Canvas(bitmap));
        handlingSticker = handling;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; lossless formats such as PNG ignore it.
            if (bitmap.compress(format, 100, out)) {
                return true;
            }
        } catch (IOException ignored) {
        }
        // Reached when compress returns false or when opening or writing the file throws.
        Toast.makeText(getContext(), R.string.save_error, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            if (sticker.isVisible()) sticker.draw(canvas);
        }
        // The box is drawn only while the selected sticker is still in the list, so a removed
        // sticker leaves no frame.
        if (handlingSticker != null && stickers.contains(handlingSticker)) {
            RectF bound = handlingSticker.getMappedBound();
            canvas.drawRect(bound, borderPaint);
            canvas.drawCircle(bound.left, bound.top, ICON_RADIUS, iconPaint);
        }
    }

    private Sticker findStickerAt(float x, float y) {
        // Searches from the end, the top of the drawing, so the upper sticker wins where stickers
        // overlap; hidden or locked stickers are skipped.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (sticker.isVisible() && !sticker.isLocked() && sticker.contains(x, y)) return sticker;
        }
        return null;
    }

    private boolean isOnDeleteIcon(float x, float y) {
        if (handlingSticker == null || deleteIconEvent == null) return false;
        RectF bound = handlingSticker.getMappedBound();
        float dx = x - bound.left, dy = y - bound.top;
        // Comparing the squared distance with the squared radius avoids a square root.
        return dx * dx + dy * dy <= ICON_RADIUS * ICON_RADIUS;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The view listener hears every touch down, before the delete dot or any sticker
                // is checked.
                if (onStickerViewListener != null) onStickerViewListener.onTouch(event);
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // The dot is checked before any sticker hit, so the selected sticker's corner
                // deletes even where another sticker lies on top.
                onIcon = isOnDeleteIcon(downX, downY);
                if (onIcon) {
                    deleteIconEvent.onActionDown(this, event);
                    return true;
                }
                // A touch on empty space sets the selection to null, which hides the box.
                handlingSticker = findStickerAt(downX, downY);
                if (handlingSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (onIcon) {
                    deleteIconEvent.onActionMove(this, event);
                } else if (handlingSticker != null) {
                    float dx = event.getX() - downX, dy = event.getY() - downY;
                    // Moves of up to 5 pixels from the down point are ignored so a tap stays a
                    // click; once moved is set, every move is applied.
                    if (moved || Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                        moved = true;
                        // Translates by the step since the last applied point, then moves that
                        // point forward, so the sticker follows the finger in view pixels.
                        handlingSticker.getMatrix().postTranslate(dx, dy);
                        downX = event.getX();
                        downY = event.getY();
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (onIcon) {
                    deleteIconEvent.onActionUp(this, event);
                } else if (handlingSticker != null && onStickerOperationListener != null) {
                    if (moved) onStickerOperationListener.onStickerDragFinished(handlingSticker);
                    else onStickerOperationListener.onStickerClicked(handlingSticker);
                }
                onIcon = false;
                return true;
        }
        // Other actions, ACTION_CANCEL among them, go to the FrameLayout's own handling.
        return super.onTouchEvent(event);
    }
}
