/*
 * Hosts a sticker canvas, a photo collage and a grid overlay in one inflated layout, and keeps
 * them in step. Touching a collage card clears the sticker selection, and touching a sticker hides
 * the card border. Both paths pass the touch to the optional EditorViewListener and stamp
 * lastClickTime. Adding or deleting a sticker updates the layers label with a two-digit count and
 * a pulse animation. The layers popup lists stickers in a RecyclerView, and dragging rows there
 * goes through the shared touchHelper. Save, reset and text-entry calls are forwarded to the
 * sticker view, and the collage is reset before every save path.
 */
package com.sellevel.anim.utils.mystickerview.ExtraViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevel.anim.R;
import com.sellevel.anim.utils.mystickerview.collageview.CardView;
import com.sellevel.anim.utils.mystickerview.collageview.CollageView;
import com.sellevel.anim.utils.mystickerview.listeners.EditorViewListener;
import com.sellevel.anim.utils.mystickerview.listeners.OnStickerOperationAdapter;
import com.sellevel.anim.utils.mystickerview.listeners.OnStickerViewListener;
import com.sellevel.anim.utils.mystickerview.listeners.StartDragListener;
import com.sellevel.anim.utils.mystickerview.popup.EasyPopup;
import com.sellevel.anim.utils.mystickerview.sticker.DrawableSticker;
import com.sellevel.anim.utils.mystickerview.sticker.ItemMoveCallback;
import com.sellevel.anim.utils.mystickerview.sticker.LayersViewAdapter;
import com.sellevel.anim.utils.mystickerview.sticker.SmartInput;
import com.sellevel.anim.utils.mystickerview.sticker.Sticker;
import com.sellevel.anim.utils.mystickerview.sticker.StickerView;
import com.sellevel.anim.utils.mystickerview.sticker.TextSticker;

import java.io.File;

public class EditorView extends FrameLayout {

    public CollageView collageView;
    public StickerView stickerView;
    TriangleLabelView bgLabelView;
    /**
     * Starts from the XML attribute, becomes true when a card is added, and goes back to false
     * once the last card is removed.
     */
    public boolean showInfoLabel;
    public boolean isTextStroke;
    public boolean isTextBorder;
    /**
     * The flags from here through bringToFrontCurrentPhoto are final and fixed by the XML
     * attributes at construction; each is false when its attribute is absent.
     */
    public final boolean showBackgroundMenu;
    private final boolean showStickersLayers;
    private final boolean showStickerBasic;
    public final boolean showStickerCustom;
    public final boolean showAddPhotoMenu;
    public final boolean showPhotoLayers;
    private final boolean bringToFrontCurrentPhoto;
    public TriangleLabelView layersLabelView;
    public EasyPopup mStickerPop;
    public EditorViewListener editorViewListener;
    public boolean showGrid;
    private PixelGridView pixelGridView;
    public View.OnClickListener drawableStickerClickListener;
    public EasyPopup.OnViewListener drawableStickerListener;
    public View.OnClickListener textStickerClickListener;
    public EasyPopup.OnViewListener textStickerListener;
    /**
     * Built anew each time the layers popup builds its list and null until then, so requestDrag on
     * either drag listener needs onLayerView to have run first.
     */
    ItemTouchHelper touchHelper;

public int textOperation=-1;

public void setEditorViewListener(EditorViewListener editorViewListener){
        this.editorViewListener=editorViewListener;
       }
        public EditorView(Context context) {
        this(context, null);
        }
public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = null;
        try {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditorView);
        showInfoLabel = typedArray.getBoolean(R.styleable.EditorView_showInfoLabel, false);
        showBackgroundMenu = typedArray.getBoolean(R.styleable.EditorView_showBackgroundMenu, false);
        showStickersLayers = typedArray.getBoolean(R.styleable.EditorView_showStickersLayers, false);
        showStickerBasic = typedArray.getBoolean(R.styleable.EditorView_showStickerBasic, false);
        showStickerCustom = typedArray.getBoolean(R.styleable.EditorView_showStickerCustom, false);
        showAddPhotoMenu = typedArray.getBoolean(R.styleable.EditorView_showAddPhotoMenu, false);
        showPhotoLayers = typedArray.getBoolean(R.styleable.EditorView_showPhotoLayers, false);
        bringToFrontCurrentPhoto = typedArray.getBoolean(R.styleable.EditorView_bringToFrontCurrentPhoto, false);
        // Inflation must come before initView, which looks up the child views by id; attaching to
        // this FrameLayout makes them its children.
        LayoutInflater.from(context).inflate(R.layout.layout_editor_view, this, true);
        initView();
        } finally {
        // Runs in the finally block, so the TypedArray is recycled even if inflation or initView
        // throws.
        if (typedArray != null) {
        typedArray.recycle();
        }
        }
        }

private void initView() {
        bgLabelView = findViewById(R.id.bgLabelView);
        // The background label is shown only when showBackgroundMenu is set; otherwise GONE
        // removes it from layout.
        if (showBackgroundMenu)
        bgLabelView.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {

        }
        });
        else bgLabelView.setVisibility(GONE);

        pixelGridView = findViewById(R.id.pixelGridView);
        layersLabelView = findViewById(R.id.layersLabelView);
        if (!showStickersLayers)
        layersLabelView.setVisibility(GONE);

        stickerView = findViewById(R.id.stickerView);
        stickerView.configDefaultIcons();
        // onStickerOperationAdapter is a field initializer, so it is already built when the
        // constructor calls initView, even though it is declared further down.
        stickerView.setOnStickerOperationListener(onStickerOperationAdapter);
        stickerView.setOnStickerViewListener(new OnStickerViewListener() {
@Override
public void onTouch(MotionEvent event) {
        if (editorViewListener != null)
        editorViewListener.onTouchDown(event);

        // Every sticker-view touch event refreshes lastClickTime, not only a release.
        long clickTime = SystemClock.uptimeMillis();
        lastClickTime = clickTime;
        }

@Override
public void onLock(boolean locked) {

        if (editorViewListener != null)
        editorViewListener.onStickerViewLock(locked);
        }
        });

        collageView = findViewById(R.id.collageView);
        collageView.setOnCardTouchListener(new CollageView.OnCardTouchListener() {
@Override
public void onCardTouch(View v, MotionEvent event) {
        // A card touch first drops any selected sticker, so the card takes over the selection.
        stickerView.setHandlingSticker(null);

        if (editorViewListener != null)
        editorViewListener.onTouchDown(event);

        int action = event.getActionMasked();
        // Unlike sticker touches, only the release of a card touch updates lastClickTime.
        if (action == MotionEvent.ACTION_UP) {
        long clickTime = SystemClock.uptimeMillis();
        lastClickTime = clickTime;
        }

        }

@Override
public void onCardAdded(CardView v) {
        if (!showInfoLabel)
        showInfoLabel = true;
        }

@Override
public void onCardRemoved(CardView v) {
        // The flag is cleared only when the removal leaves the collage empty; removing one of
        // several cards keeps it on.
        if (showInfoLabel && !collageView.hasCards())
        showInfoLabel = false;
        }
        });

        }

public CollageView getCollageView() {
        return collageView;
        }

public OnStickerOperationAdapter getOnStickerOperationAdapter() {
        return onStickerOperationAdapter;
        }

/**
 * Shared with stickerView and exposed through getOnStickerOperationAdapter. Its callbacks read
 * collageView and layersLabelView when they are called, so they must not fire before initView has
 * found those views.
 */
private final OnStickerOperationAdapter onStickerOperationAdapter = new OnStickerOperationAdapter() {


@Override
public void onStickerTouchedDown(Sticker sticker) {
        // A sticker touch hides the border of the handled card, so only one item looks selected.
        if (collageView.getHandlingCardView()!=null)
        collageView.getHandlingCardView().setShowBorder(false);
        }

@Override
public void onStickerClicked(Sticker sticker) {

        }

@Override
public void onStickerDoubleTapped(Sticker sticker) {

        }

@Override
public void onStickerFlipped(Sticker sticker) {

        }

@Override
public void onStickerDragFinished(Sticker sticker) {
        Log.d("Hello","Gotcha");
        }

@Override
public void onStickerZoomFinished(Sticker sticker) {
        }

@Override
public void onStickerRotateFinished(Sticker sticker) {
        }

@Override
public void onStickerAdded(Sticker sticker) {
                super.onStickerAdded(sticker);
                if (collageView.getHandlingCardView()!=null)
                    collageView.getHandlingCardView().setShowBorder(false);

                // Shows the count after the change with at least two digits: 7 becomes 07, 12
                // stays 12, and 100 stays 100.
                layersLabelView.setSecondaryText(String.format("%02d", stickerView.getStickerCount()));
                // Pulses the label three times over one second to mark the new count.
                layersLabelView.startAnimation(scaleView(3, 1000));

                }

@Override
public void onStickerDeleted(Sticker sticker) {
                super.onStickerDeleted(sticker);
                layersLabelView.setSecondaryText(String.format("%02d", stickerView.getStickerCount()));
                layersLabelView.startAnimation(scaleView(3, 1000));

                }
                };

public void showGridLines(boolean isShow) {
                showGrid = isShow;
            // Cells are about 100 px, so a measured 1080 x 1920 view gives 10 columns and 19 rows.
            // Before the first measure both counts are 0, and PixelGridView then draws no lines.
            pixelGridView.setNumColumns(getMeasuredWidth() / 100);
            pixelGridView.setNumRows(getMeasuredHeight() / 100);
        if (isShow) pixelGridView.setVisibility(VISIBLE);
        else pixelGridView.setVisibility(GONE);
         }

public boolean isShowGrid() {
        return showGrid;
        }

StartDragListener cardDragListener = new StartDragListener() {

@Override
public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        // Uses touchHelper from the most recent layers popup, which onLayerView creates.
        touchHelper.startDrag(viewHolder);
        }

@Override
public void onRowMoved(int fromPosition, int toPosition) {
        // A row move only refreshes the collage views; the two positions are not used here.
        collageView.refreshViews();
        }
        };

StartDragListener stickerDragListener = new StartDragListener() {

@Override
public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
        }

@Override
public void onRowMoved(int fromPosition, int toPosition) {
        // Redraws the stickers after a row move; the two positions are not used here.
        stickerView.invalidate();
        }
        };


public void onLayerView(View view) {

        // With no stickers there is nothing to list, so the popup is not opened at all.
        if(stickerView.getStickerCount()>0){
        // Built and shown in one chain, as a drop-down below the given view and shifted 1 px down.
        EasyPopup.create()
        .setContentView(getContext(), R.layout.layout_layers_view)
        .setAnimationStyle(R.style.LeftTopPopAnim)
        .setFocusAndOutsideEnable(true)
        .setOnViewListener(new EasyPopup.OnViewListener() {
@Override
public void initViews(View view, EasyPopup mEasyPop) {

                RecyclerView stickerRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

                // The adapter gets stickerView.getStickers() and the sticker drag listener, so
                // drags started in the list go through requestDrag to this popup's touchHelper.
                LayersViewAdapter stickerViewAdapter = new LayersViewAdapter(stickerView.getStickers(), stickerDragListener, stickerRecyclerView);
                stickerViewAdapter.setOnItemClickedListener(new LayersViewAdapter.OnItemClickedListener() {
@Override
public void onItem(Sticker sticker) {
                        // Tapping a row selects that sticker on the canvas and then notifies the
                        // listener.
                        stickerView.setHandlingSticker(sticker);

                        if (editorViewListener != null)
                        editorViewListener.onStickerLayerClick(sticker);
                        }

@Override
public void onLock(boolean isLocked) {
                        }

@Override
public void onVisibility(boolean isShowingHandlingBorder) {
                                        // A visibility change clears the selection, which hides
                                        // the handling border.
                                        stickerView.setHandlingSticker(null);
                        }
                });
                ItemMoveCallback itemTouchHelperStickerMoveListener = new ItemMoveCallback(stickerViewAdapter);
                // Each popup build replaces touchHelper, so requestDrag uses only the helper
                // attached to the newest list.
                touchHelper = new ItemTouchHelper(itemTouchHelperStickerMoveListener);
                touchHelper.attachToRecyclerView(stickerRecyclerView);
                stickerRecyclerView.setAdapter(stickerViewAdapter);

                }
                })
                .apply()
                .showAsDropDown(view, 0, 1);
        }
        }


public void initStickerPop(int layoutId,EasyPopup.OnViewListener listener,int op) {
        mStickerPop = EasyPopup.create()
        .setContentView(getContext(), layoutId)
        .setAnimationStyle(R.style.LeftTopPopAnim)
        .setFocusAndOutsideEnable(true)
        .setOnViewListener(listener)
        .apply();
        // Dismissing the popup sets textOperation back to -1, its starting value, so no text
        // operation stays pending.
        mStickerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
@Override
public void onDismiss() {
        textOperation=-1;
        }
        });

        }

        public StickerView getStickerView() {
        return stickerView;
        }
/**
 * Stamped with SystemClock.uptimeMillis by the touch callbacks in initView; uptime is not affected
 * by wall-clock changes.
 */
public long lastClickTime=0;
public int minClickDelayTime = 200;

public void textEdit(){
        // Only a TextSticker can be edited; any other sticker, or no selection (null fails
        // instanceof), makes this a no-op.
        Sticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) currentSticker;
        String content = textSticker.getText();
        int color = textSticker.getTextColor();
        Typeface typeface = textSticker.getTypeface();
        // The SmartInput gets the sticker's text, color, typeface, alignment and style flags, so
        // the edit starts from the sticker's current state before it is handed to stickerView.
        SmartInput smartInput = new SmartInput();
        smartInput.setFontDirectory(stickerView.getFontsDirectoryInAssets());
        smartInput.setTextAlignment(textSticker.getTextAlignment());
        smartInput.setText(content);
        smartInput.setTextColor(color);
        smartInput.setTypeface(typeface);
        smartInput.setBoldText(textSticker.isBoldText());
        smartInput.setItalicText(textSticker.isItalicText());
        smartInput.setUnderlineText(textSticker.isUnderlineText());
        smartInput.setStrikeThruText(textSticker.isStrikeThruText());
        stickerView.editTextSticker(smartInput);
        }
        }

// Returns the scale type that follows the given one in the cycle and remembers its name.
public ImageView.ScaleType getImageScaleType(ImageView.ScaleType scaleType) {
        // Cycle order is FIT_CENTER, CENTER_CROP, FIT_XY, FIT_END, FIT_START, then back to
        // FIT_CENTER. CENTER, CENTER_INSIDE and MATRIX match no case and are returned as given,
        // leaving imageScaleType unchanged. A null argument makes the switch throw
        // NullPointerException.
        switch (scaleType) {
        case CENTER_CROP:
        scaleType = ImageView.ScaleType.FIT_XY;
        imageScaleType = "FIT_XY";
        break;
        case FIT_CENTER:
        scaleType = ImageView.ScaleType.CENTER_CROP;
        imageScaleType = "CENTER_CROP";
        break;
        case FIT_START:
        scaleType = ImageView.ScaleType.FIT_CENTER;
        imageScaleType = "FIT_CENTER";
        break;
        case FIT_END:
        scaleType = ImageView.ScaleType.FIT_START;
        imageScaleType = "FIT_START";
        break;
        case FIT_XY:
        scaleType = ImageView.ScaleType.FIT_END;
        imageScaleType = "FIT_END";
        break;
        }
        return scaleType;
        }

public int colorType = 0;
/**
 * Holds the name of the type last returned by getImageScaleType, starting at FIT_CENTER.
 */
private String imageScaleType = "FIT_CENTER";


public ScaleAnimation scaleView(int times, long dur) {
        // Scales about the view's centre, with 1.2x as the target size.
        ScaleAnimation mAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
        0.5f);
        // CycleInterpolator follows a sine wave, so the view swings between 1.2x and 0.8x for the
        // given number of cycles within dur and ends at normal size.
        mAnimation.setInterpolator(new CycleInterpolator(times));
        mAnimation.setDuration(dur);
        return mAnimation;
        }

public void reset(){
        // Nothing is cleared until the user confirms: BUTTON_OK runs resetAll, and BUTTON_BACK
        // closes the dialog.
        SmartAlert.confirm(getContext(), "Are you sure to want to remove all changing?", new SmartAlert.SmartAlertListener() {
@Override
public void result(SmartAlert mLoveAlert, int which) {
        if (which == SmartAlert.BUTTON_OK) {

        resetAll();

        }else if (which == SmartAlert.BUTTON_BACK) {
        mLoveAlert.dismiss();
        }

        }
        });

        }

public void resetAll() {
        // Background, stickers and cards are all cleared before the listener hears onReset, so it
        // sees an empty editor.
        stickerView.setBackground(null);
        stickerView.removeAllStickers();
        collageView.removeAll();
        if (editorViewListener!=null)
        editorViewListener.onReset();
        }

        public void save(final File file){
                        SmartAlert.select(getContext(), "Did you finish work? Save now?", "JPEG", "PNG",
                            new SmartAlert.SmartAlertListener() {
@Override
public void result(SmartAlert mAlert, int which) {
        // 1 = JPEG, 2 = PNG, 3 = dismissed
        if (which == SmartAlert.BUTTON_OK) {
        collageView.reset();
        // JPEG has no alpha channel, so an empty background is set to white first and transparent
        // areas come out white; the white background stays on the view after saving.
        if (stickerView.getBackground() == null) {
        stickerView.setBackground(new ColorDrawable(Color.WHITE));
        }
        // onSave fires only when stickerView.save reports success, and it receives the file's
        // absolute path.
        if (stickerView.save(file, Bitmap.CompressFormat.JPEG) && editorViewListener!=null)
        editorViewListener.onSave(file.getAbsolutePath());
        } else if (which == SmartAlert.BUTTON_CANCEL) {

        // PNG keeps transparency, so this branch adds no background.
        collageView.reset();
        if (stickerView.save(file, Bitmap.CompressFormat.PNG) && editorViewListener!=null)
        editorViewListener.onSave(file.getAbsolutePath());

        } else if (which == SmartAlert.BUTTON_BACK) {
        mAlert.dismiss();
        }

        }
        });
        }

public void SaveLogo(final File file,String format){
        // Only the exact string JPG selects JPEG. Any other value, including jpg or PNG, saves as
        // PNG, and a null format throws NullPointerException.
        if (format.equals("JPG")){
            collageView.reset();
            if (stickerView.getBackground() == null) {
                stickerView.setBackground(new ColorDrawable(Color.WHITE));
            }
            if (stickerView.save(file, Bitmap.CompressFormat.JPEG) && editorViewListener!=null)
                editorViewListener.onSave(file.getAbsolutePath());
        }else {
            collageView.reset();
            if (stickerView.save(file, Bitmap.CompressFormat.PNG) && editorViewListener!=null)
                editorViewListener.onSave(file.getAbsolutePath());
        }
        }

public void inputText(){
        stickerView.inputTextSticker();
        }

public void inputTextWithFonts(String fontPath){
        stickerView.inputTextSticker(fontPath);
        }

public void addDrawable(Drawable drawable){
        stickerView.addSticker(new DrawableSticker(getContext(),drawable));
        }

public void addText(String text){
        stickerView.addTextSticker(text);
        }

public void addText(String str,String typeFaceName){
        stickerView.addTextSticker(str,typeFaceName);
        }

public void addText(String str,Typeface typeface){
        stickerView.addTextSticker(str,typeface);
        }

public CardView getNewCardView(){
        CardView cardView=new CardView(getContext());
        // The card is set to fit the screen before it is added.
        cardView.setFitScreen(true);
        collageView.addCard(cardView);
        // Returns collageView's handling card after the add, not the local cardView.
        return collageView.getHandlingCardView();
        }

public void setFontsDirectory(String fontsDirectory){
        stickerView.setFontsDirectoryInAssets(fontsDirectory);
        }

        }
