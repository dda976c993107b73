/*
 * Runs the sticker editor screen. An image from the intent, or the last saved Projeto, is loaded
 * and drawn through AnimacaoController and TextToolsController. Text, emoji, frame and image
 * stickers are laid over it on the editor's StickerView and changed through tool panels, colour
 * and gradient lists and seek bars. Changes made through most of those controls push an UndoModel
 * holding the value before and, where redo needs it, the value after; undo pops the last entry
 * onto the redo list and puts the old value back, and redo moves it back and applies the new
 * value. The sticker added and deleted callbacks also record entries, and the flags isFromCopy,
 * isAddedFromDeleted and isDeletedFromAdded tell those callbacks when a change comes from copy,
 * undo or redo, so it is not recorded twice. Saving captures 30 frames of the effects layout on a
 * background task and hands them to a new-pack dialog, and AsyncTaskExample encodes frames into a
 * WebP file and opens the pack.
 */
package com.sellevel.anim.view.activity

import android.annotation.SuppressLint
import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import com.ioskeyboard.draganddraw.tools.ToolType
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.StickerColorsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextColorsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextFontsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.banner_ad.BannerAdConfig
import com.sellevel.anim.ads.banner_ad.BannerAdHelper
import com.sellevel.anim.callback.OnBitmapListCreated
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.models.ParentItem
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.bmmap
import com.sellevel.anim.utils.image_sticker_utils.BitmapHelper
import com.sellevel.anim.utils.image_sticker_utils.CustomAnimationView
import com.sellevel.anim.utils.image_sticker_utils.CustomImageView
import com.sellevel.anim.utils.image_sticker_utils.DatabaseHandler
import com.sellevel.anim.utils.image_sticker_utils.MultiTouchListener
import com.sellevel.anim.utils.image_sticker_utils.ZoomImageView
import com.sellevel.anim.utils.image_sticker_utils.beans.Projeto
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.AnimacaoController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.HistoryController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.TextToolsController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.Utils
import com.sellevel.anim.utils.image_sticker_utils.myModels.StickerData
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.mystickerview.ExportFontTask
import com.sellevel.anim.utils.mystickerview.Funtions
import com.sellevel.anim.utils.mystickerview.TemplateModel.ToastShown
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.gradient.GradientsAdapter
import com.sellevel.anim.utils.mystickerview.gradient.LinearGradientShader
import com.sellevel.anim.utils.mystickerview.gradient.WebGradientDrawable
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.listeners.EditorViewListener
import com.sellevel.anim.utils.mystickerview.listeners.OnStickerOperationAdapter
import com.sellevel.anim.utils.mystickerview.listeners.OnStickerOperationListener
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
import com.sellevel.anim.utils.readToObjectList
import com.sellevel.anim.utils.webp.graphics.WebpBitmapEncoder
import com.sellevel.anim.view.dialog.AddEmojiDialog
import com.sellevel.anim.view.dialog.DialogFrames
import com.sellevel.anim.view.dialog.DialogNewPack
import com.sellevel.anim.view_model.FavouriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.FutureTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Implements the callback interfaces of the text tools, sticker tools, font, text colour, gradient
 * and sticker colour adapters, so picks in those lists call back into methods of this activity.
 * The onClick from View.OnClickListener has an empty body, and initViews, setupBindings,
 * setupListeners and onApplyPermissionAccepted override hooks declared above this class.
 */
@AndroidEntryPoint(BaseActivity::class)
class MakeTextStickerActivity : Hilt_MakeTextStickerActivity(),
    TextToolsAdapter.OnItemSelected,
    StickerToolsAdapter.OnItemSelected,
    OnFontSelectListner,
    OnTextToolsClickListner,
    OnTextColorClickListner,
    OnGradientClickListener,
    OnStickerColorClickListner,
    View.OnClickListener {


    /**
     * Inflated at the start of onCreate. Being lateinit, any access before that line throws
     * UninitializedPropertyAccessException, which matters for the callbacks and tasks below that
     * reach views through it.
     */
    private lateinit var binding: ActivityMakeStickerBinding
    /**
     * Looked up by id in initNewSticker; stays null until then and is exposed through the
     * accessors below.
     */
    private var emojiView: CustomImageView? = null
    /**
     * Set in initNewSticker to the custom_img_text view, which gets a MultiTouchListener there and
     * shows the shared bmmap bitmap in onResume when one is set.
     */
    private var textView: CustomImageView? = null
    /**
     * Set to true by undo just before it calls setStyle, so setStyle applies the old style without
     * pushing a new undo entry; setStyle puts it back to false after each run on a text sticker.
     */
    private var isStyleChangeFromUndo: Boolean = false

    private var progressDialog: ProgressDialog? = null
    /**
     * The undo stack: its last element is the next one undo applies. Entries are pushed by the
     * seek bars, the style, font, colour and gradient pickers and the sticker added or deleted
     * callbacks, and undo moves the last one to the redo list. Both lists stay null until onCreate
     * creates them, and several helpers read them with !!.
     */
    private var undoModelList: ArrayList<UndoModel>? = null
    /**
     * The redo stack, filled only by undoTextSticker and emptied from its end by redoSticker. A
     * copy or a deletion by the user clears it and greys its button.
     */
    private var redoModelList: ArrayList<UndoModel>? = null
    /**
     * Colours offered by the text and sticker colour lists. onCreate adds 18 entries, and the same
     * list object is handed to both TextColorsAdapter and StickerColorsAdapter; OnColorShow clears
     * it when a custom colour is picked.
     */
    private var colorList: ArrayList<Int> = ArrayList<Int>()
    /**
     * Holds the task started in initNewSticker that reads emojis.json and starts filling
     * emojiPack.
     */
    private var loadListAsyncTask: LoadListAsyncTask? = null
    /**
     * Starts true and is set to false in onStickerAdded, so it turns false once the first sticker
     * of any kind lands on the StickerView.
     */
    private var isFirstTime = true
    private var ivBack: ImageView? = null
    private var addFrame: ImageView? = null
    private var addText: ImageView? = null
    private var addEmoji: ImageView? = null
    private var alertWithoutSavePopupDialog: AlertDialog? = null
    /**
     * True right after the add-text button opens the text tools; onBackPressed then removes the
     * current sticker instead of only closing the tools. changeStyle resets it, which is why the
     * add-text handler sets it after calling changeStyle.
     */
    private var isStickerAddRecently: Boolean = false
    private var isDefaultTypeFaceSavedToList: Boolean = false
    /**
     * Set by undo and redo before they re-apply a background through onGradientClick, which then
     * skips recording a new entry and clears the flag again.
     */
    private var isFromUndoBG: Boolean = false
    private var showDetalhes: Boolean = false
    /**
     * Inflated on the first back press that asks about leaving, then reused by each later dialog.
     */
    private var viewWithoutSaveLayout : View? = null

    /**
     * These two flags are only set to false by the undo and redo clicks on an empty list and read
     * through their accessors; the button tints come from checkUndoListSizeColor and
     * checkRedoListSizeColor.
     */
    private var isUndoButtonColorEnableChanged: Boolean = false
    private var isRedoButtonColorEnableChanged: Boolean = false

    /**
     * Created lazily by the viewModels delegate on first access, which in this class is the
     * new-pack dialog in handleClicks or the save of the encoded sticker in AsyncTaskExample.
     */
    private val favViewModel: FavouriteViewModel by viewModels()
    /**
     * Both tool lists are built with this activity as the selection listener, so
     * onTextToolSelected and onStickerToolSelected receive their picks; onCreate attaches them to
     * their RecyclerViews.
     */
    private val mTextToolsAdapter=TextToolsAdapter(this)
    private val mStickerToolsAdapter=StickerToolsAdapter(this)

    companion object {
        // Exposed as static Java fields through @JvmField; metrics is set from
        // resources.displayMetrics in initNewSticker.
        @JvmField
        var metrics: DisplayMetrics? = null
        // Cleared in onDestroy only while it still points to this instance, so an instance that
        // replaced it in the meantime is kept.
        @JvmField
        var `object`: MakeTextStickerActivity? = null
        // Runs once when the class is loaded, before any instance exists, and turns on AppCompat's
        // process-wide switch for vector drawables loaded from resources.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Single-method callback run from onRequestPermissionsResult for request code 2 when no result
     * is a denial; as a fun interface it can also be written as a lambda.
     */
    fun interface ListenerPermissao {
        fun onPermissionGranted()
    }

    /**
     * The callback waiting on the request with code 2; initNewSticker sets it to
     * LastProjectPermissionListener when the activity is recreated from a saved state.
     */
    private var ultimoPedidoPermissao: ListenerPermissao? = null
    lateinit var colors: IntArray
    /**
     * The 16 colour swatches found in onCreate; index m matches the view id color_view_m and the
     * colour resource named colorm.
     */
    lateinit var color_view_: Array<ImageView?>

    /**
     * Frames captured for the current save, kept by handleClicks so AsyncTaskExample can encode
     * them after the pack dialog.
     */
    private var bitmapLists: ArrayList<Bitmap>? = null

    /**
     * Index into color_view_ of the swatch that last got the selector background, or -1 before any
     * swatch was tapped.
     */
    private var temp_color: Int = -1

    /**
     * Only checked with isInitialized in the save click, where an uninitialised value is one of
     * the conditions for exporting the bare project.
     */
    lateinit var moStickerData: StickerData
    /**
     * Target of BitmapTask's captures; getBitmapList swaps in a fresh list before each capture
     * run, so a save does not mix its frames with an earlier run's.
     */
    private var moBitmapList = ArrayList<Bitmap>()

    /**
     * Reacts to any value posted on Funtions.isCancel by closing the tool panels and clearing the
     * selected sticker, with any exception dropped. It is registered with observeForever, which is
     * not tied to a lifecycle, so onDestroy has to remove it.
     */
    private val observe = Observer<Boolean> {
        try {
            setsaveTask("Save")
            changeStyle(1)
            binding.editorView.stickerView.setHandlingSticker(null)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Filled from emojis.json by ShowEmojiPackLambda and passed to AddEmojiDialog; it starts
     * empty, and the dialog gets the list as it stands at the tap.
     */
    var emojiPack = ArrayList<EmojiModel>()

    fun getEmojiView(): CustomImageView? {
        return emojiView
    }

    fun setEmojiView(emojiView: CustomImageView?) {
        this.emojiView = emojiView
    }

    fun getTextView(): CustomImageView? {
        return textView
    }

    fun setTextView(textView: CustomImageView?) {
        this.textView = textView
    }

    fun isStyleChangeFromUndo(): Boolean {
        return isStyleChangeFromUndo
    }

    fun setStyleChangeFromUndo(styleChangeFromUndo: Boolean) {
        isStyleChangeFromUndo = styleChangeFromUndo
    }

    fun getColorList(): ArrayList<Int> {
        return colorList
    }

    fun setColorList(colorList: ArrayList<Int>) {
        this.colorList = colorList
    }

    fun getIvBack(): ImageView? {
        return ivBack
    }

    fun setIvBack(ivBack: ImageView?) {
        this.ivBack = ivBack
    }

    fun isStickerAddRecently(): Boolean {
        return isStickerAddRecently
    }

    fun setStickerAddRecently(stickerAddRecently: Boolean) {
        isStickerAddRecently = stickerAddRecently
    }

    fun isDefaultTypeFaceSavedToList(): Boolean {
        return isDefaultTypeFaceSavedToList
    }

    fun setDefaultTypeFaceSavedToList(defaultTypeFaceSavedToList: Boolean) {
        isDefaultTypeFaceSavedToList = defaultTypeFaceSavedToList
    }

    fun isFromUndoBG(): Boolean {
        return isFromUndoBG
    }

    fun setFromUndoBG(fromUndoBG: Boolean) {
        isFromUndoBG = fromUndoBG
    }

    fun isFirstTime(): Boolean {
        return isFirstTime
    }

    fun setFirstTime(firstTime: Boolean) {
        isFirstTime = firstTime
    }

    fun isRedoButtonColorEnableChanged(): Boolean {
        return isRedoButtonColorEnableChanged
    }

    fun setRedoButtonColorEnableChanged(redoButtonColorEnableChanged: Boolean) {
        isRedoButtonColorEnableChanged = redoButtonColorEnableChanged
    }

    fun isUndoButtonColorEnableChanged(): Boolean {
        return isUndoButtonColorEnableChanged
    }

    fun setUndoButtonColorEnableChanged(undoButtonColorEnableChanged: Boolean) {
        isUndoButtonColorEnableChanged = undoButtonColorEnableChanged
    }

    fun getMoBitmapList(): ArrayList<Bitmap> {
        return moBitmapList
    }

    fun setMoBitmapList(moBitmapList: ArrayList<Bitmap>) {
        this.moBitmapList = moBitmapList
    }

    fun getShowDetalhes(): Boolean {
        return showDetalhes
    }

    fun setShowDetalhes(showDetalhes: Boolean) {
        this.showDetalhes = showDetalhes
    }

    fun getUltimoPedidoPermissao(): ListenerPermissao? {
        return ultimoPedidoPermissao
    }

    fun setUltimoPedidoPermissao(ultimoPedidoPermissao: ListenerPermissao?) {
        this.ultimoPedidoPermissao = ultimoPedidoPermissao
    }

    fun getAddFrame(): ImageView? {
        return addFrame
    }

    fun setAddFrame(addFrame: ImageView?) {
        this.addFrame = addFrame
    }

    fun getAddText(): ImageView? {
        return addText
    }

    fun setAddText(addText: ImageView?) {
        this.addText = addText
    }

    fun getAddEmoji(): ImageView? {
        return addEmoji
    }

    fun setAddEmoji(addEmoji: ImageView?) {
        this.addEmoji = addEmoji
    }

    /**
     * Setup order matters: initNewSticker loads the image and controllers, the undo and redo lists
     * are created before initListeners and initStickerView install handlers that reach them with
     * !!, and isServerStickerAdditionFinal is switched on only after the StickerView listener is
     * in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMakeStickerBinding.inflate(layoutInflater)
        window.statusBarColor = resources.getColor(R.color.app_bg_color)
        setContentView(binding.root)
        showBannerAd()
        // Asks for dark status-bar icons, read against the app_bg_color status bar set above.
        WindowInsetsControllerCompat(
            window, window.decorView
        ).isAppearanceLightStatusBars = true


        // Opens the database, finds the editor views and starts the emoji load, then loads the
        // intent's image or, on a restored instance, asks for read permission to reopen the last
        // project.
        initNewSticker(savedInstanceState)

        // Started with an empty listener, so nothing in this method waits for or uses its result.
        val exportFontTask = ExportFontTask(this)
        exportFontTask.setListener { }
        exportFontTask.execute()

        undoModelList = ArrayList()
        redoModelList = ArrayList()

        initListeners()
        initStickerView()
        handleBottomClicks()
        // From here on every sticker added is recorded for undo.
        isServerStickerAdditionFinal = true
        Funtions.isCancel.observeForever(observe)


        // Sixteen slots, filled in the loop below, one per colour swatch in the layout.
        color_view_ = arrayOfNulls(16)

        val i_colors = IntArray(16)
        colors = i_colors

        // Swatches are looked up by id name: color_view_0 .. color_view_15
        for (m in 0..15) {
            // getIdentifier returns 0 for a name it cannot find; a slot left null is skipped by
            // the safe calls below.
            color_view_[m] =
                findViewById<ImageView>(resources.getIdentifier("color_view_$m", "id", packageName))
            // Tapping a swatch gives it the selector background and clears the one tapped before.
            // For example, tapping 3 and then 7 leaves only 7 highlighted with temp_color at 7;
            // tapping 7 again sets its background and then clears it, because temp_color already
            // equals 7.
            color_view_[m]?.setOnClickListener {
                // SDK levels below 16 use the older setBackgroundDrawable; newer ones take the
                // background property.
                if (Build.VERSION.SDK_INT < 16) {
                    color_view_[m]?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.circle__selector_square
                        )
                    )
                } else {

                    color_view_[m]?.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.circle__selector_square
                    )
                }
                if (temp_color != -1) {

                    color_view_[temp_color]?.background = null
                }
                temp_color = m
            }
            // The colour resource is looked up by field name, so swatch m is tinted with
            // R.color.colorm through getColorByName.
            val color = getColorByName("color$m")
            color_view_[m]?.setColorFilter(resources.getColor(color))
        }



        // Both history buttons start with the inactive tint, since both lists are empty at this
        // point.
        binding.undo.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.redoInactiveColor))
        binding.redo.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.redoInactiveColor))

        binding.texttoolsRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.texttoolsRecyclerview.adapter = mTextToolsAdapter

        binding.stickertoolsRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.stickertoolsRecyclerview.adapter = mStickerToolsAdapter


        binding.textFontRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.textFontRecyclerView.setAdapter(TextFontsAdapter(this, this))

        binding.textColorRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        // The order decides the positions in both colour lists: the first entry is
        // redoInactiveColor, followed by the numbered colours in the order written here, 18
        // entries in total.
        colorList.add(resources.getColor(R.color.redoInactiveColor))
        colorList.add(resources.getColor(R.color.color16))
        colorList.add(resources.getColor(R.color.color2))
        colorList.add(resources.getColor(R.color.color12))
        colorList.add(resources.getColor(R.color.color1))
        colorList.add(resources.getColor(R.color.color3))
        colorList.add(resources.getColor(R.color.color4))
        colorList.add(resources.getColor(R.color.color5))
        colorList.add(resources.getColor(R.color.color6))
        colorList.add(resources.getColor(R.color.color7))
        colorList.add(resources.getColor(R.color.color8))
        colorList.add(resources.getColor(R.color.color9))
        colorList.add(resources.getColor(R.color.color10))
        colorList.add(resources.getColor(R.color.color11))
        colorList.add(resources.getColor(R.color.color12))
        colorList.add(resources.getColor(R.color.color13))
        colorList.add(resources.getColor(R.color.color14))
        colorList.add(resources.getColor(R.color.color15))


        // Kept in a field so OnColorShow can push a custom colour's shades into it.
        textColorsAdapter = TextColorsAdapter(this, this, colorList)
        binding.textColorRecyclerView.setAdapter(textColorsAdapter)
        binding.textGradientRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        // Built with this activity, which implements OnGradientClickListener; onGradientClick
        // tells text gradients (type 1) from background ones by the type it is given.
        binding.textGradientRecyclerView.setAdapter(GradientsAdapter(this))

        binding.stickerColorRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        // Receives the same colorList object as the text colour list, so both lists draw from one
        // set of colours.
        binding.stickerColorRecyclerView.adapter =

            StickerColorsAdapter(this@MakeTextStickerActivity, this, colorList)


        // Text size uses the sticker code 23, so the value reaches zoomSticker as progress / 20: a
        // progress of 40 gives 2.0, one of 10 gives 0.5.
        binding.seekbarTextSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarStickerOperations(23, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // One undo entry per drag, pushed when the drag starts, holds the value before
                // the change. For example, dragging from 40 to 70 pushes 40.
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        23,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The drag's entry also keeps the value it ends on, which redo applies.
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        // Code 20 passes the progress to rotateSticker; the label beside it shows the same number
        // with a degree sign.
        binding.seekbarRotateText.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvRotateText.setText("$i" + "°")
                seekBarStickerOperations(20, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        20,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        // Code 18 is a text operation: seekBarTextOperations keeps the sticker's current arc sweep
        // angle and sends the progress to setTextOnArc. The text seek bars pass true where the
        // sticker ones pass false, and undo and redo choose seekBarTextOperations or
        // seekBarStickerOperations from the entry's isTextOperation.
        binding.seekbarCurveUp.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarTextOperations(18, i.toFloat())
                binding.tvCurveUpText.setText("$i" + "%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        18,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        // Code 8 sends the progress, as an Int, to TextStickerOperation.setBackgroundHeight; undo
        // gives back the value from when the drag began.
        binding.seekbarCurveDown.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarTextOperations(8, i.toFloat())
                binding.tvCurveDownText.setText("$i" + "%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        8,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })
        // Code 2 sets letter spacing and code 1 below sets line spacing; both pass the raw
        // progress as a Float.
        binding.seekbarSpaceHText.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarTextOperations(2, i.toFloat())
                binding.tvSpaceHText.setText("$i%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        2,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        binding.seekbarSpaceVText.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarTextOperations(1, i.toFloat())
                binding.tvSpaceVText.setText("$i%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        1,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        // Opacity goes straight to TextStickerOperation.setAlpha instead of through a code, and
        // its undo entry uses the opacity form of UndoModel, holding the starting progress as the
        // value undo restores.
        binding.seekbarTextOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvOpcaityText.setText("" + i)
                TextStickerOperation.setAlpha(stickerView, i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        true,
                        seekBar.progress
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        // Code 3 hands the progress to TextStickerOperation.setTextShadowRadius as an Int, while
        // the label shows it as a percentage.
        binding.seekbarShadowOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvShadowTextOpacity.setText("" + i + "%")
                seekBarTextOperations(3, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        3,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })



        // The sticker opacity bar calls the same TextStickerOperation.setAlpha as the text one;
        // its entry passes false where the text bar passes true.
        binding.seekbarStickerOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvStickerOpcaityText.setText("" + i)
                TextStickerOperation.setAlpha(stickerView, i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        false,
                        seekBar.progress
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        // Shares code 23 with the text size bar, so both zoom the current sticker by progress /
        // 20.
        binding.seekbarStickerSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarStickerOperations(23, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        23,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        binding.seekbarStickerRotation.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvStickerRotationText.setText("$i" + "°")
                seekBarStickerOperations(20, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        20,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        // Code 21 moves the current sticker so its x translation equals the progress while its y
        // translation, read back from the matrix, stays; code 22 below does the same for y.
        binding.seekbarStickerHorizontal.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvStickerHorizontal.setText("$i" + "°")
                seekBarStickerOperations(21, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        21,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })

        binding.seekbarStickerVertical.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvStickerVertical.setText("$i" + "°")
                seekBarStickerOperations(22, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress.toFloat(),
                        22,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.lastOrNull()?.newValue = seekBar.progress.toFloat()
            }
        })
    }

    /**
     * Set in onCreate; null before that, so OnColorShow's safe call skips the shades until it
     * exists.
     */
    var textColorsAdapter: TextColorsAdapter? = null

    private fun initListeners() {
        // Runs the same back handling as the system back key, then greys the copy icon as when
        // nothing is selected.
        binding.back.setOnClickListener {
            onBackPressed()
            binding.imageCopySticker.setColorFilter(Color.parseColor("#C8C4C4"))

        }
        binding.colorSelector.setOnClickListener {
            OnColorShow("textColorsAdapter")
        }

        // Undo reads the last entry but leaves removing it to undoTextSticker; on an empty list it
        // only greys the button.
        binding.undo.setOnClickListener {
            if (undoModelList!!.size > 0) {
                val undoModelPosition = undoModelList!![undoModelList!!.size - 1]
                undoTextSticker(undoModelPosition)
            } else {
                isUndoButtonColorEnableChanged = false
                binding.undo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MakeTextStickerActivity, R.color.redoInactiveColor
                    )
                )
            }
        }

        // Redo mirrors undo on the redo list; redoSticker moves the entry back to the undo list
        // itself.
        binding.redo.setOnClickListener {
            if (redoModelList!!.size > 0) {
                val redoModelPosition = redoModelList!![redoModelList!!.size - 1]
                redoSticker(redoModelPosition)
            } else {
                isRedoButtonColorEnableChanged = false
                binding.redo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@MakeTextStickerActivity, R.color.redoInactiveColor
                    )
                )
            }
        }

        binding.save.setOnClickListener {
            // While a sticker is being edited the button is a tick that closes the tools; only
            // the Save state saves the sticker.
            if (binding.save.tag == "Tick") {
                setsaveTask("Save")
                changeStyle(1)
            } else if (!::moStickerData.isInitialized && stickerView?.stickerCount == 0 && projetoAtual != null) {
                // The photo alone, with no frame or sticker over it, is the project's animation:
                // SavingActivity exports it with its frame time and resolution.
                startActivity(Intent(this, SavingActivity::class.java).putExtra(SavingActivity.INTENT_PROJETO, projetoAtual))
            } else {
                handleClicks()
            }
            // Whichever branch ran, no sticker stays selected afterwards.
            binding.editorView.stickerView.setHandlingSticker(null)
            Log.d("TEST222", "initListeners:1 ")

        }

        // Style codes used by setStyle: 1 strikethrough, 2 underline, 3 italic and 4 bold toggle,
        // while 5 left (ALIGN_NORMAL), 6 centre and 7 right (ALIGN_OPPOSITE) set the alignment.
        binding.imageTextStrikethrough.setOnClickListener {
            setStyle(1)
        }

        binding.imageTextUnderline.setOnClickListener {
            setStyle(2)
        }

        binding.imageTextItalic.setOnClickListener {
            setStyle(3)
        }

        binding.imageTextBold.setOnClickListener {
            setStyle(4)
        }

        binding.imageTextAlignRight.setOnClickListener {
            setStyle(7)
        }

        binding.imageTextAlignCenter.setOnClickListener {
            setStyle(6)
        }

        binding.imageTextAlignLeft.setOnClickListener {
            setStyle(5)
        }

        // Copies the selected sticker. isFromCopy is set first so the added callback records the
        // copy as a copied addition, and the redo list is emptied and its button greyed.
        binding.imageCopySticker.setOnClickListener {

            if (stickerView != null) {
                isFromCopy = true
                stickerView?.clone(stickerView?.currentSticker, this)
                redoModelList?.clear()
                checkRedoListSizeColor()
            }

        }

        // The minus and plus icons step the sticker size by one through clickOnStickerSize.
        binding.iconMinusValueSticker.setOnClickListener {
            clickOnStickerSize("Minus")
        }

        binding.iconPlusValueSticker.setOnClickListener {
            clickOnStickerSize("Plus")
        }
    }

    /**
     * Moves the size bar by one step and applies code 23 with the new value. Setting progress in
     * code does not call onStartTrackingTouch, so these taps add no undo entry; SeekBar keeps the
     * value between 0 and its max, so a tap at either end re-applies the same size. Any other
     * string does nothing.
     */
    private fun clickOnStickerSize(type: String) {
        if (type == "Minus") {
            binding.seekbarStickerSize.progress = binding.seekbarStickerSize.progress - 1
            seekBarStickerOperations(23, binding.seekbarStickerSize.progress.toFloat())
        } else if (type == "Plus") {
            binding.seekbarStickerSize.progress = binding.seekbarStickerSize.progress + 1
            seekBarStickerOperations(23, binding.seekbarStickerSize.progress.toFloat())
        }
    }

    /**
     * Opens a colour picker starting at opaque black (-0x1000000 is 0xFF000000). OK applies the
     * colour to the selected text through onTextColorRecycler, which also records it for undo,
     * then empties colorList and, for the text target, hands the adapter the shades from
     * Funtions.getColorShades. Cancel changes nothing.
     */
    private fun OnColorShow(target: String) {
        val ambilWarnaDialog = AmbilWarnaDialog(this, -0x1000000, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            override fun onOk(ambilWarnaDialog: AmbilWarnaDialog, color: Int) {
                onTextColorRecycler(color)

                val list = Funtions.getColorShades(color)
                colorList.clear()

                if (target == "textColorsAdapter") {
                    textColorsAdapter?.OnColorShow(list)
                }

            }

            override fun onCancel(ambilWarnaDialog: AmbilWarnaDialog) {
            }
        })
        ambilWarnaDialog.show()

    }

    /**
     * Reads the static int field of that name from R.color by reflection, for names built at run
     * time such as color7; a failed lookup is printed and 0 returned.
     */
    private fun getColorByName(name: String): Int {
        try {
            return R.color::class.java.getField(name).getInt(null)

        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }


    /**
     * Three outcomes: with a text just added, the current sticker is removed and, if a tool list
     * is open, the tools are closed; otherwise an open tool list is closed and the selection
     * cleared; with no tool list open, the leave-without-saving dialog is shown and the activity
     * stays until the user chooses.
     */
    override fun onBackPressed() {
        if (isStickerAddRecently) {
            stickerView?.remove(stickerView?.currentSticker)
            stickerView?.invalidate()
            isStickerAddRecently = false
            if (binding.texttoolsRecyclerview.visibility == View.VISIBLE || binding.stickertoolsRecyclerview.visibility == View.VISIBLE) {
                setsaveTask("Save")
                changeStyle(1)
                binding.editorView.stickerView.setHandlingSticker(null)

            }
        } else {
            if (binding.texttoolsRecyclerview.visibility == View.VISIBLE || binding.stickertoolsRecyclerview.visibility == View.VISIBLE) {
                setsaveTask("Save")
                changeStyle(1)
                binding.editorView.stickerView.setHandlingSticker(null)

            } else {
                WithoutSaveDialog()
            }

        }

    }

    /**
     * Builds a new AlertDialog around the reused layout on each call. Leave dismisses it and
     * finishes the activity, Continue only dismisses it. The back key can cancel it but a touch
     * outside cannot, and its window gets ColorDrawable(0), a fully transparent background. Any
     * exception while building it is swallowed and no dialog appears.
     */
    private fun WithoutSaveDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            if (this.viewWithoutSaveLayout == null) {
                this.viewWithoutSaveLayout =
                    LayoutInflater.from(this).inflate(R.layout.withoutsavedialog, null as ViewGroup?)
            }
            // A reused layout must be detached from its previous parent first
            if (this.viewWithoutSaveLayout?.parent != null) {
                val viewGroup = this.viewWithoutSaveLayout!!.parent as ViewGroup?
                viewGroup!!.removeAllViews()
            }
            val buttonLeave: Button? =
                this.viewWithoutSaveLayout?.findViewById<View>(R.id.buttonLeave) as Button?
            val buttonContinue: Button? =
                this.viewWithoutSaveLayout?.findViewById<View>(R.id.buttonContinue) as Button?
            buttonLeave?.setOnClickListener {
                this.alertWithoutSavePopupDialog?.dismiss()
                this.finish()
            }
            buttonContinue?.setOnClickListener {
                this.alertWithoutSavePopupDialog?.dismiss()
            }
            builder.setView(this.viewWithoutSaveLayout)
            this.alertWithoutSavePopupDialog = builder.create()
            this.alertWithoutSavePopupDialog?.setCancelable(true)
            this.alertWithoutSavePopupDialog?.setCanceledOnTouchOutside(false)
            if (this.alertWithoutSavePopupDialog?.getWindow() != null) {
                this.alertWithoutSavePopupDialog!!.getWindow()
                    ?.setBackgroundDrawable(ColorDrawable(0))
            }
            this.alertWithoutSavePopupDialog?.show()
            return
        } catch (e: java.lang.Exception) {
            return
        }
    }
    /**
     * The tag decides what the save button does: Tick closes the tools, Save saves. Only those two
     * strings change the tag, any other keeps the current one, and both states set the same
     * s_ic_save image.
     */
    private fun setsaveTask(type: String) {
        if (type.equals("Tick")) {
            binding.save.setTag("Tick")
        } else if (type.equals("Save")) {
            binding.save.setTag("Save")
        }
        if (binding.save.tag == "Save") {
            binding.save.setImageResource(R.drawable.s_ic_save)
        } else {
            binding.save.setImageResource(R.drawable.s_ic_save)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed here because observeForever keeps the observer, and through it this activity,
        // registered until removeObserver is called.
        Funtions.isCancel.removeObserver(observe)
        // The shared controller and `object` outlive this screen, so they let go of it here.
        if (TextToolsController.objToolsCon?.activity === this) TextToolsController.objToolsCon?.release()
        if (`object` === this) `object` = null
    }
    /**
     * Wires the three add buttons at the bottom of the editor.
     */
    private fun handleBottomClicks() {
        binding.addEmojiIcon.setOnClickListener {
            // The dialog gets the emojiPack list object as it is at the tap.
            var addEmojiDialog: AddEmojiDialog = AddEmojiDialog(this, emojiPack, EmojiSelectLambda(this))
            addEmojiDialog.show()
        }

        binding.addFrameIcon.setOnClickListener {
            var addEmojiDialog: DialogFrames = DialogFrames(this, StickerFrameLambda(this))
            addEmojiDialog.show()
        }

        binding.addTextIcon.setOnClickListener {
            // Opens the text tools; the Add Text case with -22 then starts text input through the
            // editor view and shows the font panel, and the save button becomes a tick. The
            // recent-add flag is set last because changeStyle clears it.
            changeStyle(2)
            onClickTextRecycler("Add Text", -22)

            setsaveTask("Tick")
            isStickerAddRecently = true
        }

    }

    /**
     * Null or empty input does nothing. Otherwise the sticker tools and colour panel open at once
     * while Glide loads the image asynchronously; the sticker is added in onResourceReady, and its
     * added callback records the undo entry.
     */
    fun setImageSticker(stickerstring: String?) {
        if (!stickerstring.isNullOrEmpty()) {
            changeStyle(3)

            setsaveTask("Tick")
            onClickTextRecycler("Color", 22)
            Glide.with(this).asBitmap().load(stickerstring).into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                    stickerView?.addSticker(
                        DrawableSticker(
                            this@MakeTextStickerActivity, BitmapDrawable(resources, resource)
                        ),
                    )
                    stickerView?.invalidate()

                }
            })
        }
    }

    // Hides every tool panel, then shows the text tools (2) or the sticker tools (3)
    private fun changeStyle(pos: Int) {
        binding.llFontlayout.setVisibility(View.GONE)
        binding.llColorlayout.setVisibility(View.GONE)
        binding.llGradientlayout.setVisibility(View.GONE)
        binding.llSizelayout.setVisibility(View.GONE)
        binding.llRotatelayout.setVisibility(View.GONE)
        binding.llCurveTextlayout.setVisibility(View.GONE)
        binding.clTools.setVisibility(View.VISIBLE)
        binding.texttoolsRecyclerview.setVisibility(View.GONE)
        binding.stickertoolsRecyclerview.setVisibility(View.GONE)
        binding.llSpacingTextlayout.setVisibility(View.GONE)
        binding.llOpacitylayout.setVisibility(View.GONE)
        binding.llShadowTextlayout.setVisibility(View.GONE)
        binding.llStyleLayout.setVisibility(View.GONE)

        binding.llStickerColorlayout.setVisibility(View.GONE)
        binding.llStickerOpacitylayout.setVisibility(View.GONE)
        binding.llStickerSizelayout.setVisibility(View.GONE)
        binding.llStickerRotationlayout.setVisibility(View.GONE)
        binding.llStickerHorizontallayout.setVisibility(View.GONE)
        binding.llStickerVerticallayout.setVisibility(View.GONE)
        // Closing or switching tools ends the just-added state, so a later back press no longer
        // removes the sticker.
        isStickerAddRecently = false

        // A pos of 1, or any value other than 2 and 3, leaves the main tool bar showing with both
        // tool lists hidden.
        if (pos == 2) {
            binding.clTools.setVisibility(View.GONE)
            binding.texttoolsRecyclerview.setVisibility(View.VISIBLE)
        } else if (pos == 3) {
            binding.clTools.setVisibility(View.GONE)
            binding.stickertoolsRecyclerview.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Maps each text tool to the type and position onClickTextRecycler expects: Rotate needs 5,
     * Opacity 8 for the text opacity panel, Color 3 for the text colour panel and Gradient 15,
     * which sets GradientsAdapter.typeGradient to 1. Add new text uses -22 to start text input. A
     * null or unlisted tool does nothing.
     */
    override fun onTextToolSelected(toolType: ToolType?) {
        when (toolType) {
            ToolType.ADDNEWTEXT -> {
                onClickTextRecycler("Add Text", -22)
            }
            ToolType.EDITTEXT -> {
                onClickTextRecycler("Edit", -1)
            }
            ToolType.TEXTFONT -> {
                onClickTextRecycler("Font", -1)
            }
            ToolType.TEXTCOLOR -> {
                onClickTextRecycler("Color", 3)
            }
            ToolType.TEXTGRADIENT -> {
                onClickTextRecycler("Gradient", 15)
            }
            ToolType.TEXTSIZE -> {
                onClickTextRecycler("Text Size", -1)
            }
            ToolType.TEXTROTATE -> {
                onClickTextRecycler("Rotate", 5)
            }
            ToolType.TEXTCURVE -> {
                onClickTextRecycler("Curve", -1)
            }
            ToolType.TEXTSPACING -> {
                onClickTextRecycler("Spacing", -1)
            }
            ToolType.TEXTOPACITY -> {
                onClickTextRecycler("Opacity", 8)
            }
            ToolType.TEXTSHADOW -> {
                onClickTextRecycler("Shadow", -1)
            }
            ToolType.TEXTSTYLE -> {
                onClickTextRecycler("Style", -1)
            }

            else -> return
        }
    }

    /**
     * Sticker tools use a separate enum set (STICKERCOLOR, STICKEROPACITY…) from the text tools, although
     * both reach the same onClickTextRecycler with different labels.
     */
    override fun onStickerToolSelected(toolType: ToolType?) {

        // Opacity passes -1, which onClickTextRecycler's else branch turns into the sticker
        // opacity panel; Size needs 24 and Color 22 for the sticker versions of those panels.
        when (toolType) {
            ToolType.STICKERCOLOR -> {
                onClickTextRecycler("Color", 22)
            }
            ToolType.STICKEROPACITY -> {
                onClickTextRecycler("Opacity", -1)
            }
            ToolType.STICKERSIZE -> {
                onClickTextRecycler("Size", 24)
            }
            ToolType.STICKERROTATE -> {
                onClickTextRecycler("Rotation", -1)
            }
            ToolType.STICKERHORIZONTAL -> {
                onClickTextRecycler("Horizontal", -1)
            }
            ToolType.STICKERVERTICAL -> {
                onClickTextRecycler("Vertical", -1)
            }
            else -> return
        }
    }


    /**
     * Assigned in initStickerView from the editor view; null until then, hence the safe calls
     * throughout.
     */
    var stickerView: StickerView? = null
        private set
    /**
     * Set just before a clone so onStickerAdded records the entry as a copy; the added callback
     * clears it for each sticker type it handles.
     */
    var isFromCopy = false
    /**
     * Tells onStickerAdded that an add comes from undo or redo putting a sticker back, so no new
     * entry is pushed; the callback clears it after one add.
     */
    var isAddedFromDeleted = false
    /**
     * The same for removals: set before undo or redo removes a sticker so onStickerDeleted records
     * nothing, and the callback then clears it.
     */
    var isDeletedFromAdded = false
    /**
     * False while onCreate is still setting up, so stickers added before that point are not
     * recorded for undo; the setter is private, and only onCreate turns it on.
     */
    var isServerStickerAdditionFinal = false
        private set

    /**
     * Connects the StickerView callbacks that record additions and deletions for undo and switch
     * the tool panels, and the editor callbacks for touches and saves.
     */
    private fun initStickerView() {
        stickerView = binding.editorView.stickerView
        stickerView?.onStickerOperationListener = object : OnStickerOperationAdapter(), OnStickerOperationListener {
            // A deletion by the user pushes an entry holding the sticker's position from
            // getStickerPos as x and y and empties the redo list; a text sticker is recorded
            // through saveAllStateOfTextSticker with its full text state. When isDeletedFromAdded
            // is set, the removal came from undo or redo and nothing is recorded.
            override fun onStickerDeleted(sticker: Sticker) {
                if (sticker is TextSticker) {
                    val stickerPos = stickerView?.getStickerPos(sticker)
                    if (!isDeletedFromAdded) {
                        saveAllStateOfTextSticker(sticker, true, stickerPos!![0], stickerPos[1])
                        redoModelList?.clear()
                        binding.redo.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@MakeTextStickerActivity,
                                R.color.redoInactiveColor
                            )
                        )
                    }
                    isDeletedFromAdded = false
                } else if (sticker is ShapeSticker) {
                    val stickerPos = stickerView?.getStickerPos(sticker)
                    if (!isDeletedFromAdded) {

                        // Shape and drawable deletions store the sticker's colour, position and
                        // alpha in the entry.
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
                // The editor view's own adapter is told after the undo entry is written.
                binding.editorView.onStickerOperationAdapter.onStickerDeleted(sticker)
            }

            override fun onStickerDragFinished(sticker: Sticker?) {

            }

            override fun onStickerTouchedDown(sticker: Sticker?) {
                super.onStickerTouchedDown(sticker)
                binding.editorView.onStickerOperationAdapter.onStickerTouchedDown(sticker)
            }

            // Selecting a sticker opens its tool set: a drawable shows the sticker tools at the
            // colour panel, and a text sticker shows the text tools at the font panel and pushes a
            // snapshot of its current state, so each tap on text adds one undo entry. A shape
            // sticker only gets the shared steps below: the copy icon turns black and the save
            // button becomes a tick.
            override fun onStickerClicked(sticker: Sticker?) {
                super.onStickerClicked(sticker)
                if (sticker is DrawableSticker) {
                    changeStyle(1)
                    binding.clTools.visibility = View.GONE
                    binding.texttoolsRecyclerview.visibility = View.GONE
                    binding.stickertoolsRecyclerview.visibility = View.VISIBLE
                    onClickTextRecycler("Color", 22)
                } else if (sticker is TextSticker) {
                    changeStyle(2)
                    saveAllStateOfTextSticker(sticker, false, 0f, 0f)
                    onClickTextRecycler("Font", -1)
                } else if (sticker is ShapeSticker) {
                }
                binding.imageCopySticker.setColorFilter(Color.BLACK)
                setsaveTask("Tick")
            }

            // Once isServerStickerAdditionFinal is on, an add that is not undo or redo putting a
            // sticker back pushes a newly-added entry that remembers whether it came from a copy;
            // isFromCopy is cleared either way. For text, the background width and height are then
            // set to the text's size.
            override fun onStickerAdded(sticker: Sticker) {
                super.onStickerAdded(sticker)
                binding.editorView.onStickerOperationAdapter.onStickerAdded(sticker)
                if (sticker is TextSticker) {
                    if (isServerStickerAdditionFinal) {
                        if (!isAddedFromDeleted) {
                            undoModelList?.add(UndoModel(sticker, true, isFromCopy))
                            checkUndoListSizeColor()
                        }
                        isAddedFromDeleted = false
                    }
                    isFromCopy = false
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
                // Any added sticker ends the first-time state.
                isFirstTime = false
                binding.imageCopySticker.setColorFilter(Color.BLACK)
            }
        }
        // A touch on the editor while either tool list is visible closes the tools and turns the
        // tick back into Save; the copy icon is greyed on each touch down.
        binding.editorView.editorViewListener = object : EditorViewListener {
            override fun onTouchDown(event: MotionEvent?) {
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
        val text: String? = sticker.text
        val textColor: Int = sticker.textColor
        val typeface: Typeface? = sticker.typeface
        // SmartInput holds the text, colour, typeface, alignment and the four style flags, and the
        // entry adds the text size and the given position. Undo's snapshot branch writes back the
        // text, colour, style flags and typeface.
        val smartInput = SmartInput()
        smartInput.setFontDirectory(stickerView?.fontsDirectoryInAssets)
        smartInput.setTextAlignment(sticker.textAlignment)
        smartInput.setText(text)
        smartInput.setTextColor(textColor)
        smartInput.setTypeface(typeface)
        smartInput.setBoldText(sticker.isBoldText)
        smartInput.setItalicText(sticker.isItalicText)
        smartInput.setUnderlineText(sticker.isUnderlineText)
        smartInput.setStrikeThruText(sticker.isStrikeThruText)

        undoModelList?.add(UndoModel(stickerView?.currentSticker, smartInput, isDeleted, animX, animY, sticker.textSize))
        checkUndoListSizeColor()
    }
    /**
     * Puts the entry on the redo list first, then restores the old state. Background entries are
     * handled by their hint; for sticker entries the sticker's type picks a branch, and the
     * entry's fields are tested in a fixed order (colour, style, shader, typeface, opacity, newly
     * added, size or rotation code, then the text snapshot), so the first set field decides what
     * is undone. Branches that return remove the undo entry themselves; the others fall through to
     * the removal at the end.
     */
    private fun undoTextSticker(undoModel: UndoModel) {
        redoModelList?.add(undoModel)
        try {
            if (redoModelList?.size!! > 0) {
                binding.redo.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorIcon))
            }
            // A background entry sets isFromUndoBG before it is applied, so onGradientClick does
            // not record the change again; a "color" entry only sets the flag.
            if (undoModel.isBgOperation) {
                if (undoModel.hintForBgOperation == "drawable") {
                    isFromUndoBG = true
                    binding.editorView.stickerView.background = undoModel.bgDrawable
                } else if (undoModel.hintForBgOperation == "Transparent") {
                    isFromUndoBG = true
                    binding.editorView.stickerView.background = null
                } else if (undoModel.hintForBgOperation == "gradient") {
                    isFromUndoBG = true
                    onGradientClick(undoModel.linearGradientShader, 4)
                } else if (undoModel.hintForBgOperation == "color") {
                    isFromUndoBG = true
                }

                undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
            } else {
                val sticker: Sticker? = undoModel.sticker
                if (sticker is TextSticker) {
                    // The sticker becomes the handled one, since the TextStickerOperation helpers
                    // below are passed only the StickerView.
                    stickerView?.setHandlingSticker(sticker)
                    // Any gradient is dropped before the branch runs, so undoing a text entry
                    // leaves the text without a shader unless the shader branch sets one again.
                    sticker.setTextShader(null)
                    if (undoModel.color != 0) {
                        sticker.setTextColor(undoModel.color)
                        stickerView?.replace(sticker)
                    } else if (undoModel.isStyleChangeOperation) {
                        // setStyle replays the stored code: for a toggle the same code flips it
                        // back, and for alignment the stored code is the alignment from before the
                        // change. The flag keeps setStyle from pushing a new entry.
                        isStyleChangeFromUndo = true
                        setStyle(undoModel.styleOperation)

                    } else if (undoModel.newShader != null) {
                        sticker.setTextShader(undoModel.shader)
                        stickerView?.replace(sticker)
                    } else if (undoModel.newTypeface != null) {
                        sticker.setTypeface(undoModel.typeface).resizeText()
                        stickerView?.replace(sticker)
                    } else if (undoModel.opacity != 0) {
                        TextStickerOperation.setAlpha(stickerView, undoModel.opacity)
                    } else if (undoModel.isNewlyAddedSticker) {
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        isDeletedFromAdded = true
                        stickerView?.remove(sticker)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        return
                    } else if (undoModel.hintCodeForSizeRotation != 0) {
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

                        // isAddedFromDeleted is set so the added callback does not record the
                        // re-add. Only when the stored x is neither 90 nor 150 is the sticker
                        // added back and placed: zoomed with 0.6, then moved to x times screen
                        // width / 510 and y times view height / 510. With a 1020-pixel screen and
                        // a 1530-pixel-high view, a stored (100, 200) lands at (200, 600).
                        if (undoModel.isStickerDeleted) {
                            undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                            isAddedFromDeleted = true
                            if (undoModel.getxValue() != 90f && undoModel.getxValue() != 150f) {
                                val ratioWidth = (resources.displayMetrics.widthPixels / 510.0).toFloat()
                                val ratioHeight = (stickerView?.measuredHeight!! / 510.0).toFloat()
                                binding.editorView.stickerView.addSticker(sticker)

                                stickerView?.zoomSticker(sticker, 0.6f)
                                stickerView?.moveSticker(sticker, undoModel.getxValue()* ratioWidth,sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y))
                                stickerView?.moveSticker(sticker, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X),undoModel.getyValue()* ratioHeight)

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
                    // For drawables, the opacity and colour branches apply only to entries not
                    // marked deleted; the opacity branch then falls through to the removal at the
                    // end.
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
                    } else if (undoModel.hintCodeForSizeRotation != 0) {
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
                        return
                    } else if (undoModel.isStickerDeleted) {
                        undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
                        isAddedFromDeleted = true
                        binding.editorView.stickerView.addSticker(sticker)
                        // With a stored x of 0, undoAddedStickerPosition places the sticker;
                        // otherwise x and y are scaled by screen width / 510 and view height / 510
                        // as for text.
                        if (undoModel.getxValue() != 0.0F) {
                            val ratioWidth = resources.displayMetrics.widthPixels / 510.0f
                            val ratioHeight = stickerView?.measuredHeight!! / 510.0f
                            stickerView?.moveSticker(
                                sticker,
                                ratioWidth * undoModel.getxValue(),
                                sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y)
                            )
                            stickerView?.moveSticker(
                                sticker,
                                sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X),
                                undoModel.getyValue() * ratioHeight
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
                    // Shapes test the size or rotation code first. A deleted shape goes back at
                    // its stored x and y unscaled, or through undoAddedStickerPosition when either
                    // is 0.
                    if (undoModel.hintCodeForSizeRotation != 0) {
                        seekBarStickerOperations(
                            undoModel.hintCodeForSizeRotation,
                            undoModel.textSizeRotation
                        )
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
                        if (undoModel.getxValue() != 0.0f && undoModel.getyValue() != 0.0f) {
                            stickerView?.moveSticker(sticker, undoModel.getxValue(), undoModel.getyValue())
                        } else {
                            stickerView?.undoAddedStickerPosition(sticker)
                        }
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        return
                    }
                    stickerView?.invalidate()
                }
                // Reached by the branches that did not return, such as the style, opacity and
                // non-deleted snapshot cases; the entry just applied is dropped from the undo list
                // here.
                undoModelList?.removeAt((undoModelList?.size ?: 1) - 1)
            }
        } catch (e: Exception) {
            // A failed undo step is ignored; the undo button state is still refreshed below.
        }
        // Runs after a swallowed exception too, so the undo tint matches the list.
        checkUndoListSizeColor()
    }
    // Re-applies the operation stored in undoModel and moves it from the redo list to the undo list
    private fun redoSticker(undoModel: UndoModel) {
        // Walks the same branches as undo in the same order but applies the values stored for
        // after the change: newColor, newShader, newTypeface and newValue, the last written by
        // onStopTrackingTouch or by the pickers. Most branches push the entry back onto the undo
        // list and drop it from the end of the redo list.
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
                        binding.editorView.stickerView.background = null
                    }

                }
                redoModelList?.removeAt(redoModelList!!.size - 1)
            } else {
                val sticker = undoModel.sticker!!

                if (sticker is TextSticker) {
                    // A text sticker with empty text is left unchanged; its entry only moves back
                    // to the undo list.
                    if (TextUtils.isEmpty(sticker.text)) {
                        undoModelList?.add(undoModel)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    }
                    stickerView?.handlingSticker = sticker
                    sticker.setTextShader(null)

                    if (undoModel.color != 0) {
                        // from edit color
                        undoModelList?.add(undoModel)
                        sticker.textColor = undoModel.newColor
                        stickerView?.replace(sticker)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.isStyleChangeOperation) {
                        // from edit styles
                        setStyle(undoModel.newValue.toInt())
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.newShader != null) {
                        // from shader
                        undoModelList?.add(undoModel)
                        sticker.setTextShader(undoModel.newShader)
                        stickerView?.replace(sticker)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.newTypeface != null) {
                        // from font family
                        undoModelList?.add(undoModel)
                        sticker.setTypeface(undoModel.newTypeface).resizeText()
                        stickerView?.replace(sticker)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.opacity != 0) {
                        // from text opacity
                        undoModelList?.add(undoModel)
                        TextStickerOperation.setAlpha(stickerView, undoModel.newValue.toInt())
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                    } else if (undoModel.isNewlyAddedSticker) {
                        // from newly added sticker
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        // Redoing an addition: a copy is replayed by cloning the current sticker,
                        // which goes through the added callback; otherwise the same sticker is
                        // added back with isAddedFromDeleted set and moved to 91 times width / 510
                        // and 150 times height / 510, so a 1020-pixel screen and a 1020-pixel-high
                        // view put it at (182, 300).
                        isAddedFromDeleted = true
                        undoModelList?.add(undoModel)
                        if (undoModel.isFromCopy) {
                            isFromCopy = true
                            isAddedFromDeleted = false
                            stickerView?.clone(stickerView?.currentSticker, this)

                        } else {
                            val scaleNo = resources.displayMetrics.widthPixels / 510f
                            val scaleNoForH = stickerView!!.measuredHeight / 510f
                            binding.editorView.stickerView.addSticker(sticker)
                            stickerView?.moveSticker(sticker, 91 * scaleNo, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_Y))
                            stickerView?.moveSticker(sticker, sticker.getMatrixValue(sticker.matrix, Matrix.MTRANS_X), 150 * scaleNoForH)
                            sticker.resizeText()
                        }
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.hintCodeForSizeRotation != 0) {
                        // from text size and rotation
                        undoModelList?.add(undoModel)
                        if (undoModel.isTextOperation) {
                            // newValue holds where the drag ended, so for a size drag from 40 to
                            // 70 redo zooms with 70 / 20 = 3.5.
                            seekBarTextOperations(undoModel.hintCodeForSizeRotation, undoModel.newValue)
                        } else {
                            seekBarStickerOperations(undoModel.hintCodeForSizeRotation, undoModel.newValue)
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

                        // A snapshot taken at deletion is redone by removing the sticker again,
                        // with isDeletedFromAdded set so the deleted callback records nothing; any
                        // other snapshot only leaves the redo list after its fields are written
                        // back.
                        if (undoModel.isStickerDeleted) {
                            // from smart input
                            undoModelList?.add(undoModel)
                            redoModelList?.removeAt(redoModelList!!.size - 1)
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

                    // The opacity branch falls through to the removal after the chain, while the
                    // colour, size, addition and deletion branches return on their own.
                    if (undoModel.opacity != 0 && !undoModel.isStickerDeleted) {
                        // from opacity
                        undoModelList?.add(undoModel)
                        TextStickerOperation.setAlpha(stickerView, undoModel.newValue.toInt())
                    } else if (undoModel.color != 0 && !undoModel.isStickerDeleted) {
                        // from color
                        undoModelList?.add(undoModel)
                        DrawableStickerOperation.setCombinationColor(stickerView, undoModel.newColor)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.hintCodeForSizeRotation != 0) {
                        // from size and rotation
                        undoModelList?.add(undoModel)
                        seekBarStickerOperations(undoModel.hintCodeForSizeRotation, undoModel.newValue)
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
                    stickerView?.handlingSticker = sticker


                    if (undoModel.hintCodeForSizeRotation != 0) {
                        // from size and rotation
                        undoModelList?.add(undoModel)
                        seekBarStickerOperations(undoModel.hintCodeForSizeRotation, undoModel.newValue)
                        redoModelList?.removeAt(redoModelList!!.size - 1)
                        stickerView?.invalidate()
                        checkUndoListSizeColor()
                        checkRedoListSizeColor()
                        return
                    } else if (undoModel.opacity != 0 && !undoModel.isStickerDeleted) {
                        // from opacity
                        undoModelList?.add(undoModel)
                        TextStickerOperation.setAlpha(stickerView, undoModel.newValue.toInt())
                    } else if (undoModel.color != 0 && !undoModel.isStickerDeleted) {
                        // from color
                        undoModelList?.add(undoModel)
                        ShapeStickerOperation.setStickerColor(stickerView, undoModel.newColor)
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
                            // A shape added back uses its stored x and y as they are when x is
                            // non-zero, and the default spot scaled from 91 and 150 otherwise.
                            if (undoModel.getxValue() != 0f) {
                                stickerView?.moveSticker(sticker, undoModel.getxValue(), undoModel.getyValue())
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
        checkUndoListSizeColor()
        checkRedoListSizeColor()
    }


    /**
     * Applies a style code to the selected text sticker, re-measures and redraws it, records it
     * for undo unless undo is replaying it, and updates the style buttons; with no text sticker
     * selected nothing happens. For example, with left-aligned text, code 6 centres it and stores
     * 5 with newValue 6, so undo passes 5 back and redo passes 6.
     */
    private fun setStyle(value: Int) {
        if (stickerView?.currentSticker is TextSticker) {
            val sticker = stickerView!!.currentSticker as TextSticker
            // The alignment codes set rather than toggle, so their entry keeps the code of the
            // alignment from before, which undo replays, and the chosen code for redo.
            val alignmentBefore = when (sticker.textAlignment) {
                Layout.Alignment.ALIGN_NORMAL -> 5
                Layout.Alignment.ALIGN_OPPOSITE -> 7
                else -> 6
            }
            when (value) {
                4 -> {
                    sticker.setTextBold(!sticker.isBoldText)
                    sticker.setTypefaceItalic(sticker.typeface)
                }
                3 -> {
                    sticker.setTextItalic(!sticker.isItalicText)
                    sticker.setTypefaceItalic(sticker.typeface)
                }
                2 -> {
                    sticker.setTextUnderline(!sticker.isUnderlineText)
                }
                1 -> {
                    sticker.setTextStrikeThru(!sticker.isStrikeThruText)
                }
                5 -> {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL)
                }
                7 -> {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE)
                }
                6 -> {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
                }
            }
            sticker.resizeText()
            stickerView?.replace(sticker)
            stickerView?.setTextReplaceable(false)
            stickerView?.invalidate()
            if (!isStyleChangeFromUndo) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        if (value in 5..7) alignmentBefore else value,
                        true
                    ).apply { newValue = value.toFloat() }
                )
                checkUndoListSizeColor()
            }
            isStyleChangeFromUndo = false

            // Set Buttons Color
            val pressedColor = ContextCompat.getColor(this, R.color.app_color);
            val normalColor = ContextCompat.getColor(this, R.color.tab_unsel_color);
            binding.imageTextStrikethrough.setColorFilter(if (sticker.isStrikeThruText()) pressedColor else normalColor);
            binding.imageTextUnderline.setColorFilter(if (sticker.isUnderlineText) pressedColor else normalColor);
            binding.imageTextItalic.setColorFilter(if (sticker.isItalicText) pressedColor else normalColor);
            binding.imageTextBold.setColorFilter(if (sticker.isBoldText()) pressedColor else normalColor);

            if (sticker.getTextAlignment() == Layout.Alignment.ALIGN_CENTER) {
                binding.imageTextAlignCenter.setColorFilter(pressedColor);
                binding.imageTextAlignLeft.setColorFilter(normalColor);
                binding.imageTextAlignRight.setColorFilter(normalColor);
            } else if (sticker.getTextAlignment() == Layout.Alignment.ALIGN_OPPOSITE) {
                binding.imageTextAlignCenter.setColorFilter(normalColor);
                binding.imageTextAlignLeft.setColorFilter(normalColor);
                binding.imageTextAlignRight.setColorFilter(pressedColor);
            }

            if (sticker.getTextAlignment() == Layout.Alignment.ALIGN_NORMAL) {
                binding.imageTextAlignCenter.setColorFilter(normalColor);
                binding.imageTextAlignLeft.setColorFilter(pressedColor);
                binding.imageTextAlignRight.setColorFilter(normalColor);
            }


        }
    }

    /**
     * Applies a text seek-bar code to the current sticker: 1 line spacing, 2 letter spacing, 3
     * shadow radius, 8 background height and 18 text on an arc with the sticker's current sweep
     * angle. Any other code is ignored. Undo and redo call it with stored values too.
     */
    fun seekBarTextOperations(identifier: Int, newProgress: Float) {
        when (identifier) {
            1 -> TextStickerOperation.setTextLineSpacing(
                stickerView,
                newProgress
            )
            2 ->
                TextStickerOperation.setTextLetterSpacing(
                    stickerView,
                    newProgress
                )
            3 -> {
                TextStickerOperation.setTextShadowRadius(
                    stickerView,
                    newProgress.toInt()
                )
            }
            8 -> {
                TextStickerOperation.setBackgroundHeight(
                    stickerView,
                    newProgress.toInt()
                )
            }
            18 -> {
                stickerView?.getCurrentSticker()?.let {
                    val mSweepAngle = (it as TextSticker).arcSweepAngle
                    TextStickerOperation.setTextOnArc(
                        stickerView,
                        true,
                        newProgress,
                        mSweepAngle
                    )
                }

            }
        }
    }

    /**
     * Applies a sticker seek-bar code to the current sticker, or calls showError when none is
     * selected. 21 and 22 set the x or y translation to the value and keep the other axis from the
     * matrix, 20 passes the value to rotateSticker, and 23 passes value / 20 to zoomSticker, so 20
     * gives 1.0 and 50 gives 2.5.
     */
    fun seekBarStickerOperations(identifier: Int, newProgress: Float) {
        val currentSticker = stickerView?.getCurrentSticker()
        if (currentSticker != null) {
            when (identifier) {
                21 -> stickerView?.moveSticker(
                    currentSticker,
                    newProgress,
                    currentSticker.getMatrixValue(currentSticker.matrix, Matrix.MTRANS_Y)
                )
                22 -> stickerView?.moveSticker(
                    currentSticker,
                    currentSticker.getMatrixValue(currentSticker.matrix, Matrix.MTRANS_X),
                    newProgress
                )
                20 -> stickerView?.rotateSticker(
                    currentSticker,
                    newProgress
                )
                23 -> stickerView?.zoomSticker(
                    currentSticker,
                    newProgress / 20.0f
                )
            }
        } else {
            stickerView?.showError()
        }
    }


    /**
     * Active tint for a non-empty undo list, inactive for an empty one; the list must already
     * exist, as it is read with !!.
     */
    fun checkUndoListSizeColor() {

        if (undoModelList!!.size > 0) {
            binding.undo.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.colorIcon
                    )
                )
            )
        } else {

            binding.undo.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.redoInactiveColor
                    )
                )
            )

        }
    }

    /**
     * The same rule for the redo button and list.
     */
    fun checkRedoListSizeColor() {

        if (redoModelList!!.size > 0) {
            binding.redo.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.colorIcon
                    )
                )
            )
        } else {
            binding.redo.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.redoInactiveColor
                    )
                )
            )
        }
    }


    /**
     * A pick with no text sticker selected only shows a toast.
     */
    override fun onSelectFontsRecycler(fonts: String, position: Int) {
        try {
            if (stickerView != null && stickerView!!.getCurrentSticker() is TextSticker) {
                // Each pick is recorded with the font from before it, which undo gives back, and
                // the picked font, which redo applies again. If the font file can't be loaded,
                // createFromFile throws, the catch below drops it, and neither the record nor the
                // change happens.
                val typeface = Typeface.createFromFile(fonts)
                undoModelList?.add(
                    UndoModel(
                        stickerView?.getCurrentSticker(),
                        (stickerView!!.getCurrentSticker() as TextSticker).getTypeface()
                    ).apply { newTypeface = typeface }
                )
                checkUndoListSizeColor()
                TextStickerOperation.setTypeface(
                    stickerView,
                    typeface
                )
            } else {
                Funtions.ShowToast(
                    this,
                    getString(R.string.please_select_text)
                )
            }
        } catch (e: Exception) {
        }

    }



    override fun onTextColorRecycler(color: Int) {
        // Each pick is recorded with the current text colour, the state undo returns to, and the
        // picked colour, which redo applies again. This step expects a TextSticker.
        if (stickerView?.getCurrentSticker() is TextSticker) {
            undoModelList?.add(
                UndoModel(
                    stickerView?.getCurrentSticker(),
                    (stickerView!!.getCurrentSticker() as TextSticker).getTextColor()
                ).apply { newColor = color }
            )
            checkUndoListSizeColor()
        }
        // The colour goes to TextStickerOperation whatever the selected sticker is; only the undo
        // record needs a TextSticker.
        TextStickerOperation.setTextColor(
            stickerView,
            color
        )
    }


    /**
     * Type 1 puts the gradient on the selected text sticker; any other type, including the 4 used
     * by undo and redo, makes it the StickerView's background.
     */
    override fun onGradientClick(linearGradientShader: LinearGradientShader?, type: Int) {
        if (type == 1) {
            if(stickerView?.currentSticker is TextSticker) {
                val textSticker = stickerView?.currentSticker as TextSticker

                // The undo entry stores the text's shader from before, which undo gives back, and
                // the shader built for the sticker's current width and text size, which redo
                // applies again.
                val textShader = linearGradientShader?.getTextShader(textSticker.width, textSticker.textSize.toInt())
                undoModelList?.add(
                    UndoModel(
                    stickerView?.currentSticker,
                    textSticker.textPaint.shader
                ).apply { newShader = textShader })
                checkUndoListSizeColor()

                TextStickerOperation.setTextShader(
                    stickerView,
                    textShader
                )
            }else{
                Funtions.ShowToast(this@MakeTextStickerActivity, getString(R.string.please_select_text))
            }
        } else {
            // Background changes are recorded unless the call comes from undo or redo; the flag is
            // cleared on each background call, so it covers one change.
            if(!isFromUndoBG) {
                undoModelList?.add(UndoModel(true, false, "gradient",null,linearGradientShader,-1))
                checkUndoListSizeColor()
            }
            isFromUndoBG = false
            binding.editorView.stickerView.background =
                WebGradientDrawable(
                    linearGradientShader as ShapeDrawable.ShaderFactory?
                ) as Drawable
        }
    }

    /**
     * Hides every text and sticker panel, then shows the one matching type and position. Only the
     * panels change: the tool lists and main tool bar stay as they are. A type whose position
     * check fails, such as ("Rotate", -1), leaves all panels hidden.
     */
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
                if (position == 5) {
                    binding.llRotatelayout.visibility = View.VISIBLE
                }
            }
            "Shadow" -> binding.llShadowTextlayout.visibility = View.VISIBLE
            "Add Text" -> {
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
                // Editing sets Funtions.isEdit, opens the editor on the selected text and pushes a
                // snapshot of the text from before the edit, so undo can return to it.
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
                // 14 sets GradientsAdapter.typeGradient to 0 and 15 sets it to 1 before the panel
                // shows; other positions show no panel.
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
                // Position 8 is the text opacity panel; any other position opens the sticker
                // opacity panel.
                if (position == 8) {
                    binding.llOpacitylayout.visibility = View.VISIBLE
                } else {
                    binding.llStickerOpacitylayout.visibility = View.VISIBLE
                }
            }
            "Text Size" -> binding.llSizelayout.visibility = View.VISIBLE
        }
    }



    /**
     * Only drawable stickers take this colour; with any other selection, or none, a toast asks for
     * a sticker.
     */
    override fun onStickerColorRecycler(color: Int) {
        if (stickerView != null && stickerView!!.currentSticker is DrawableSticker) {
            // The entry holds the sticker's color before the pick for undo and the picked one for
            // redo.
            undoModelList?.add(UndoModel(stickerView?.currentSticker, (stickerView!!.currentSticker as DrawableSticker).color).apply { newColor = color })
            DrawableStickerOperation.setCombinationColor(stickerView, color)
            checkUndoListSizeColor()

        }else{
            Funtions.ShowToast(this@MakeTextStickerActivity, getString(R.string.please_select_sticker))
        }
    }

    /**
     * Reopens a project: first the one whose id is saved under idUltimoProjeto (-1 when missing),
     * then, if none was found, db.ultimoProjeto. A saved id with no project is removed from the
     * preferences. If loadProjeto gives up on a project found by id, ultimoProjeto is still set,
     * so the fallback is not tried.
     */
    fun abrirUltimoProjeto() {
        val sharedPref = this@MakeTextStickerActivity.getSharedPreferences(
            getString(R.string.preference_file_key), MODE_PRIVATE
        )
        var ultimoProjeto : Projeto? = null
        val idProjeto = sharedPref.getLong("idUltimoProjeto", -1)
        if (idProjeto != -1L) {
            ultimoProjeto = db?.getProjeto(idProjeto)
            Log.d("TESTING", "abrirUltimoProjeto: projeto" + ultimoProjeto)
            if (ultimoProjeto != null) {
                loadProjeto(ultimoProjeto)
            } else {
                // Se ocorrer um erro ao abrir o último projeto, deve-se resetar a informação para não ocorrer nenhum erro
                val editor = sharedPref.edit()
                editor.remove("idUltimoProjeto")
                editor.commit()
            }
        }
        if (ultimoProjeto == null) {
            ultimoProjeto = db?.ultimoProjeto
            if (ultimoProjeto != null) {
                Log.d("TESTING", "abrirUltimoProjeto: ultimoProjeto" + ultimoProjeto)
                loadProjeto(ultimoProjeto)
            }
        }
    }

    /**
     * Loads a project into the editor. A project whose image is not in memory is reloaded through
     * reloadBitmapUri; if that fails, or there is no database, the project is deleted when a
     * database exists and nothing is loaded. Otherwise its id is saved as the last project and the
     * controllers are set up.
     */
    private fun loadProjeto(projeto: Projeto) {
        Log.d("TESTING", "Motion Edit ActivityloadProjeto: ")
        restartDefinitions()

        if (projeto.imagem == null) {
            val db = this.db
            if (db == null || !projeto.reloadBitmapUri(this, db)) {
                this.db?.let { projeto.deleteProjeto(it) }
                return
            }
        }

        val sharedPref = this@MakeTextStickerActivity.getSharedPreferences(
            getString(R.string.preference_file_key), MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        // Saved here so a recreated activity reopens this project through abrirUltimoProjeto.
        editor.putLong("idUltimoProjeto", projeto.id)
        editor.commit()

        this.projetoAtual = projeto
        // imageLoaded must be true before carregarImagemRepresentacao, which draws nothing while
        // it is false.
        this.imageLoaded = true
        this.toolsController?.setEnabled1(true)
        // The animate listener is set only when init returns a controller.
        this.animacaoController = AnimacaoController.init(projetoAtual)
        if (this.animacaoController != null) {
            this.animacaoController!!.setOnAnimateListener(AnimateBitmapListener())
        }
        this.carregarImagemRepresentacao()
    }

    /**
     * Stops any running animation and preview, marks the image as not loaded and resets the tools
     * and zoom, so nothing of the previous project stays active while the next one loads.
     */
    private fun restartDefinitions() {
        if (this.animacaoController != null) {
            this.animacaoController!!.stopAnimation(this)
            this.toolsController?.stopPreview()
        }

        imageLoaded = false
        this.toolsController?.restartDefinitions()
        this.toolsController?.setEnabled1(false)
        this.imageView?.restartZoom()
    }

    /**
     * Draws the current project: the animation controller renders the representation at the view's
     * zoom scale, with details when showDetalhes is on, the tools controller paints onto it, and
     * the result is shown. Does nothing until imageLoaded is true; imageView must exist, as its
     * zoom scale is read with !!.
     */
    fun carregarImagemRepresentacao() {
        if (this.imageLoaded) {
            this.imagemRepresentacao = this.animacaoController?.getImagemRepresentacao(this.showDetalhes, this.imageView!!.zoomScale)

            if (this.imageView != null) {
                val zoomFactor = this.imageView!!.zoomScale
                this.toolsController?.pintar(this.imagemRepresentacao, zoomFactor)
            }

            this.imageView?.setImageBitmap(this.imagemRepresentacao)
        }
    }


    /**
     * Decodes in two passes: the first reads only bounds, and the larger side, capped at
     * SavingActivity.MAX_RESOLUTION_SAVE, becomes the target for Utils.calculateInSampleSize; the
     * second decodes at that sample size. For a 4000 by 3000 image the target is 4000, or the cap
     * if lower. The image goes to Utils.writeImageAndGetPathUri, whose path and a mutable
     * ARGB_8888 copy form a new Projeto that is stored and loaded. Any exception shows
     * load_image_fail.
     */
    fun loadImagem(mUri: Uri?) {
        Log.d("TESTING", "Motion Edit Activity loadImagem: $mUri")
        imageLoaded = false
        // The history of the previous image is cleared before the new one loads.
        historyController?.clear()
        try {
            val o = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            val inputStream: InputStream? =  if(mUri != null) contentResolver.openInputStream(mUri) else null
            BitmapFactory.decodeStream(inputStream, null, o)
            var maximumImageWidth = o.outWidth.coerceAtLeast(o.outHeight)
            if (maximumImageWidth > SavingActivity.MAX_RESOLUTION_SAVE) {
                maximumImageWidth = SavingActivity.MAX_RESOLUTION_SAVE
            }
            val scale3 = Utils.calculateInSampleSize(o, maximumImageWidth, maximumImageWidth)
            o.inSampleSize = scale3
            o.inJustDecodeBounds = false
            // A second stream is opened because the bounds pass already consumed the first.
            val input1 = if(mUri != null) contentResolver.openInputStream(mUri)
            else null
            val imagem = BitmapFactory.decodeStream(input1, null, o)
            inputStream?.close()
            val nomeProjeto = this.resources.getString(
                R.string.project_name
            ) + (1000000 * Math.random()).toInt()
            var projeto: Projeto? = null

            if (imagem != null) {
                val imagemARGB = imagem.copy(Bitmap.Config.ARGB_8888, true)
                if (imagemARGB != null) {
                    val caminhoImagemProjeto = Utils.writeImageAndGetPathUri(this, imagem, nomeProjeto)
                    projeto = Projeto(nomeProjeto, imagemARGB, caminhoImagemProjeto)
                }
            }

            // resolucaoSave gets the target side computed above.
            projeto?.resolucaoSave = maximumImageWidth
            db?.let { projeto?.addProjeto(it) }


            Log.d("TESTING", "loadImagem: projeto" +projeto)
            if (projeto != null) {
                loadProjeto(projeto)
            }

        } catch (e: Exception) {
            Toast.makeText(
                this,
                getResources().getText(R.string.load_image_fail),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * Sets up the image editing side: database, static references, editor views, the text tools
     * controller and its listeners, and the emoji load. A fresh start loads the image from the
     * intent's data; a restored instance instead asks for the image read permission,
     * READ_MEDIA_IMAGES from API 33 and READ_EXTERNAL_STORAGE below it, and reopens the last
     * project once it is granted.
     */
    private fun initNewSticker(savedInstanceState: Bundle?) {
        db = DatabaseHandler.getInstance(this)
        // The static `object` lets other screens reach and finish this activity, as SavingActivity
        // does.
        `object` = this
        metrics = resources.displayMetrics
        Utils.getDrawable(
            this,
            R.drawable.ic_emoji,
            -0x1
        )

        imageView = findViewById<ZoomImageView>(R.id.imageView)
        emojiView = findViewById<CustomImageView>(R.id.emoji_img)
        textView = findViewById<CustomImageView>(R.id.custom_img_text)
        textView?.init1(this)
        textView?.setOnTouchListener(MultiTouchListener())
        imageView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        historyController = HistoryController.getInstance()


        // TextToolsController.init receives this activity; onDestroy releases the shared
        // controller only while it still belongs to this one.
        toolsController = TextToolsController.init(this)
        toolsController?.setToolsListener1(ToolsListener())
        imageView?.setScaleListener(SimpleOnScaleGestureListener())

        moStickerView = findViewById<CustomAnimationView>(R.id.customView)
        moStickerView?.init1(this)
        moRLEffects = findViewById<FrameLayout>(R.id.rl_effects_container)
        addEmoji = findViewById(R.id.add_emoji_icon)
        addFrame = findViewById(R.id.add_frame_icon)
        addText = findViewById(R.id.add_text_icon)
        ivBack = findViewById(R.id.back_icon)


        // Zoom on the image starts enabled only when the controller's tipoFerramenta is 7;
        // ToolsListener switches it as other tools are pressed.
        if (toolsController?.tipoFerramenta == 7) {
            imageView?.setZoomActivated(true)
        } else {
            imageView?.setZoomActivated(false)
        }


        loadListAsyncTask = LoadListAsyncTask(this)
        loadListAsyncTask?.execute()


        if (savedInstanceState == null) {
            val intent: Intent = getIntent()
            intent.action
            intent.type
            Log.e("TESTING", "onCreate: in loop" )
            historyController?.clear()
            val targetUri: Uri? = intent.data
            loadImagem(targetUri)
        } else {
            ultimoPedidoPermissao = LastProjectPermissionListener()
            val readImages = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
            ActivityCompat.requestPermissions(this, arrayOf(readImages), 2)
        }
    }

    /**
     * Starts a save: hides the frame, shows a progress dialog that cannot be cancelled and
     * captures frames. A non-empty capture is kept in bitmapLists and opens DialogNewPack with the
     * frames.
     */
    fun handleClicks() {
        moStickerView?.hideFrame(true)
        Log.d("TARIQ", "hideFrame: inti call to hide frame ")
        val dialog = ProgressDialog(this)
        moDialog = dialog
        dialog.setMessage("Loading...")
        moDialog?.setCancelable(false)
        moDialog?.show()
        getBitmapList {
            // An empty list shows no pack dialog. In that case the progress dialog opened above is
            // dismissed here.
            if (it.size > 0){
                bitmapLists = it
                DialogNewPack(this,  true, favViewModel, SaveStickerPackLambda(this, it)).show()
            } else {
                moDialog?.dismiss()
            }
        }
    }
    /**
     * Stores the listener, shows the animation view, starts a new frame list and pauses the
     * animation, then waits one second on the calling thread's looper before BitmapTask captures.
     * The listener receives the list in BitmapTask.onPostExecute.
     */
    fun getBitmapList(onBitmapListCreated: OnBitmapListCreated?) {
        // Assign the listener
        moOnBitmapListCreated = onBitmapListCreated
        moStickerView?.visibility = View.VISIBLE
        moBitmapList = ArrayList()
        moStickerView?.pauseAnimation()

        Handler().postDelayed({
            BitmapTask().execute()
        }, 1000)


    }

    /**
     * Leaving the screen stops the tools preview.
     */
    override fun onPause() {
        super.onPause()
        this.toolsController?.stopPreview()
    }

    /**
     * Only request code 2 is handled. allGranted starts true and turns false at the first result
     * that is not a grant, so an empty grantResults array also counts as granted, and the pending
     * listener then runs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> {
                var allGranted = true
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                        break
                    }
                }

                if (allGranted && ultimoPedidoPermissao != null) {
                    ultimoPedidoPermissao!!.onPermissionGranted()
                }
                return
            }
        }
    }

    /**
     * Shows the frame again after a save hid it and displays the shared bmmap bitmap in textView
     * when one is set.
     */
    override fun onResume() {
        moStickerView?.hideFrame(false)
        val bitmap = bmmap
        if (bitmap != null) {
            textView?.visibility = View.VISIBLE
            textView?.setBitmapImage(bitmap)
            textView?.hideFrame(false)
        }
        // Make the window accept touches again
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onResume()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }
    /**
     * Shows an animation frame only while an image is loaded and the tools controller is playing a
     * preview; toolsController is read with !!, so it must exist while the animation runs.
     */
    inner class AnimateBitmapListener : AnimacaoController.AnimateListener {
        override fun onAnimate(animationBitmap: Bitmap) {
            if (imageLoaded) {
                if (toolsController!!.isPlayingPreview) {
                    imageView!!.setImageBitmap(animationBitmap)
                }
            }
        }
    }

    /**
     * Builds dir/helowebtest_<current millis>.webp, so a directory /x at time 12345 gives
     * /x/helowebtest_12345.webp; two calls in the same millisecond produce the same name.
     */
    fun getNextFilePath(dir: File): File {
        return File(java.lang.String.format("%s/helowebtest_%d.webp", *arrayOf(dir, System.currentTimeMillis())))
    }


    /**
     * Only written to the log in initViews.
     */
    private var from = ""
    var imageLoaded: Boolean = false
    /**
     * Shows the banner only when the network is up, StickerMakerAppClass.canLoadAndShowAds is true
     * and RemoteConfig.bannerMakeTextSticker is on; the container is made visible and
     * BannerAdHelper is given it and the shimmer view.
     */
    private fun showBannerAd() {
        if (isNetworkAvailable().not() || !StickerMakerAppClass.canLoadAndShowAds || !RemoteConfig.bannerMakeTextSticker) {
            return
        }
        val flBanner = binding.flBanner
        flBanner.beVisible()

        val adUnit = getString(R.string.ad_mob_banner_id)
        val bannerConfig = BannerAdConfig(adUnit, true, true)

        BannerAdHelper(this, this, bannerConfig).apply {
            myView = binding.flBanner
            shimmer = binding.shimer.shimmerContainerBanner
            showBannerAdmob()
        }

    }

    override fun onApplyPermissionAccepted() {

    }

    /**
     * Resets imageLoaded, calls the empty onApplyPermissionAccepted and shows the banner, with the
     * same checks as in onCreate.
     */
    override fun initViews() {
        imageLoaded = false
        val loadListener = ListenerPermissao { onApplyPermissionAccepted() }

        onApplyPermissionAccepted()
        Log.d("MakeTextStickerActivity", "setupBindings: $from")
        showBannerAd()
    }


    override fun setupBindings() {
        imageView = binding.imageView
    }

    override fun setupListeners() {
    }

    override fun onClick(view: View) {

    }

    /**
     * Reads emojis.json off the main thread. The result pairs an error text with a pack list, and
     * the list is set only when the error is null; onPostExecute runs on the main thread and
     * starts loading the packs. The activity is held through a WeakReference, and both steps stop
     * when it is gone.
     */
    inner class LoadListAsyncTask(activity: MakeTextStickerActivity) :
        AsyncTask<Void, Void, Pair<String?, ArrayList<ParentItem>?>>() {
        private val contextWeakReference: WeakReference<MakeTextStickerActivity> =
            WeakReference(activity)

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e("TEST123", "onPreExecute: started")
        }

        override fun doInBackground(vararg voids: Void): Pair<String?, ArrayList<ParentItem>?> {
            return try {
                Log.e("TEST123", "doInBackground: we are here")
                val activity: MakeTextStickerActivity =
                    contextWeakReference.get() ?: return Pair("could not fetch sticker packs", null)
                val stickerPackList: ArrayList<ParentItem> = getCategories(activity)
                // An empty list is reported as an error, not as an empty success.
                if (stickerPackList.size == 0) {
                    Pair("could not find any packs", null)
                } else {
                    for (category in stickerPackList) {
                    }
                    Pair(null, stickerPackList)
                }
            } catch (e: Exception) {
                Log.e("EntryActivity", "error fetching sticker packs", e)
                // Parse or IO failures become the error text of the pair; a null message is replaced
                // by the exception's own text.
                Pair(e.message ?: e.toString(), null)
            }
        }

        /**
         * A pair with error text calls showErrorMessage; otherwise the list is non-null, because
         * doInBackground pairs a null error only with a list.
         */
        override fun onPostExecute(stringListPair: Pair<String?, ArrayList<ParentItem>?>) {
            val activity: MakeTextStickerActivity = contextWeakReference.get() ?: return
            Log.e("TEST123", "onPostExecute: Done")

            if (stringListPair.first != null) {
                showErrorMessage()
            } else {
                showEmojiPack(stringListPair.second!!)
            }
        }

        /**
         * readToObjectList turns emojis.json into ParentItem objects; the declared IOException and
         * JSONException are caught in doInBackground.
         */
        @Throws(IOException::class, JSONException::class)
        private fun getCategories(context: Context): ArrayList<ParentItem> =
            "emojis.json".readToObjectList(context, ParentItem::class.java) as ArrayList<ParentItem>


        /**
         * Packs are loaded only when there are more than five: with five the call is skipped, with
         * six it runs.
         */
        private fun showEmojiPack(emojiPackList: ArrayList<ParentItem>) {
            if (emojiPackList.size > 5) {
                // Packs 0 to 5 are loaded one after another on the IO dispatcher.
                ShowEmojiPackLambda(emojiPackList, this@MakeTextStickerActivity).invoke(null)
            }
            Log.d(
                "TEST123",
                "showEmojiPack:" + this@MakeTextStickerActivity.emojiPack.size + " "
            )
        }

        private fun showErrorMessage() {}
    }
    /**
     * Marks the image as loaded 100 ms later on the main thread.
     */
    fun delayLoadTask(bitmap: Bitmap?) {
        Handler(Looper.getMainLooper()).postDelayed({
            imageLoaded = true
        }, 100L)
    }

    /**
     * Drops the tools controller; with none set it returns at once.
     */
    fun clearAnimationController() {
        if (toolsController == null) {
            return
        }

        toolsController = null
    }

    /**
     * Set in initNewSticker from DatabaseHandler.getInstance; the project calls go through safe
     * calls on it and skip their database work while it is null.
     */
    var db: DatabaseHandler? = null


    /**
     * The latest image drawn by carregarImagemRepresentacao; the mask and arrow handlers size
     * their canvases from it.
     */
    var imagemRepresentacao: Bitmap? = null



    /**
     * The project being edited; set by loadProjeto and read by the preview, delete and save paths.
     */
    var projetoAtual: Projeto? = null
    var toolsController: TextToolsController? = null
    var animacaoController: AnimacaoController? = null
    var historyController: HistoryController? = null


    @JvmField
    var moRLEffects: FrameLayout? = null
    @JvmField
    var moStickerView: CustomAnimationView? = null
    @JvmField
    var moOnBitmapListCreated: OnBitmapListCreated? = null
    /**
     * path, packName and encoder are read by AsyncTaskExample: frames go to encoder, and path and
     * packName go into the saved StickerEntity and the next screen, so they must be set before
     * that task runs.
     */
    var path: File? = null
    var packName: String? = null
    var encoder: WebpBitmapEncoder? = null
    /**
     * Progress dialog from handleClicks, dismissed when the capture is empty or when
     * AsyncTaskExample finishes; p is that task's own dialog.
     */
    var moDialog: ProgressDialog? = null
    var p: ProgressDialog? = null
    @JvmField
    var imageView: ZoomImageView? = null

    /**
     * Reopens the last project once the read permission asked for in initNewSticker is granted.
     */
    inner class LastProjectPermissionListener: ListenerPermissao{
        override fun onPermissionGranted() {
            Log.i("INFO", "LOADING ULTIMO PROJETO ....")
            abrirUltimoProjeto()
        }
    }
    /**
     * Most press handlers switch image zoom off and redraw; only onPressZoom switches it on. The
     * tempo handlers pass the frame time to the animation controller, and onTempoAlterado also
     * saves it to the project.
     */
    inner class ToolsListener:TextToolsController.ToolsListener {
        override fun onPressMascara() {

            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()

        }

        /**
         * Builds an ARGB canvas the size of the representation and draws the mask centred on it
         * with the controller's mask alpha. For an 800 by 600 image and a 200 by 200 mask, dX is
         * 300 and dY 200. imagemRepresentacao must exist, as its size is read with !!.
         */
        override fun onChangeRaioMascara(i: Int, mask: Bitmap?) {
         if(null !== mask){
             val maskExtened = Bitmap.createBitmap(
                 imagemRepresentacao?.getWidth()!!,
                 imagemRepresentacao?.getHeight()!!,
                 Bitmap.Config.ARGB_8888
             )
             val canvas = Canvas(maskExtened)

             // Centre the mask on a canvas the size of the representation image
             val dX = canvas.width / 2f - mask.width / 2f
             val dY =
                 maskExtened.height / 2f - mask.height / 2f

             val paint = Paint(Paint.ANTI_ALIAS_FLAG)
             paint.isFilterBitmap = true
             paint.alpha = TextToolsController.getAlphaMask1()
             canvas.drawBitmap(mask, dX, dY, paint)
         }

        }

        /**
         * With an arrow, builds a strip as wide as the representation and 50 pixels high, fills it
         * with black at the mask alpha and draws the arrow centred across it with its top at 25;
         * an 800-wide strip and a 100-wide arrow put it at x 350. Without an arrow, zoom is
         * switched off and the image redrawn.
         */
        override fun onChangeTamanhoSetaMovSequencia(i: Int, arrow: Bitmap?) {
            if(null !== arrow){
                val arrowCanvas = imagemRepresentacao?.let { Bitmap.createBitmap(it.width, 50, Bitmap.Config.ARGB_8888) }
                val canvas = arrowCanvas?.let { Canvas(it) }
                canvas?.drawColor(Color.argb(TextToolsController.getAlphaMask1(), 0, 0, 0))

                canvas?.drawBitmap(arrow, (arrowCanvas!!.width / 2 - arrow.width / 2).toFloat(), (arrowCanvas.height / 2).toFloat(), null)
            }
            else {
                imageView!!.setZoomActivated(false)
                carregarImagemRepresentacao()
            }
        }

        /**
         * Only updates the animation controller; unlike onTempoAlterado it saves nothing.
         */
        override fun onTempoChanging(tempo: Int) {
            animacaoController?.setTempoAnimacao(tempo)

        }

        /**
         * Applies the frame time and stores it in the project's tempoSave and in the database.
         */
        override fun onTempoAlterado(tempo: Int) {
            animacaoController!!.setTempoAnimacao(tempo)
            projetoAtual?.tempoSave = tempo
            db?.let { projetoAtual?.updateProjeto(it) }

        }

        /**
         * Starts the preview: zoom is reset and, for tool 7, turned off; the project's tempo and
         * resolution are refreshed from the database, and its tempoSave is applied to both the
         * preview and the animation before it starts.
         */
        override fun onPlayPreview() {
            imageView?.restartZoom()
            if(toolsController?.tipoFerramenta == 7) {
                imageView?.setZoomActivated(false)
            }
            db?.let { projetoAtual?.refreshTempoResolucao(it) }
            projetoAtual?.tempoSave?.let { toolsController?.tempoPreview = it }
            projetoAtual?.tempoSave?.let { animacaoController?.setTempoAnimacao(it) }
            animacaoController?.startAnimation()
        }

        /**
         * Stops the preview, turns zoom back on for tool 7 and redraws the still image.
         */
        override fun onStopPreview() {
            if(toolsController!!.tipoFerramenta == 7) {
                imageView?.setZoomActivated(true)
            }

            animacaoController?.stopAnimation(this@MakeTextStickerActivity)
            carregarImagemRepresentacao()
        }

        /**
         * When points are selected, deletes them from the database and the animation controller
         * and records them in history; the delete tool is hidden either way.
         */
        override fun onPressDelete() {

            val listaPontosDelete = animacaoController?.listaPontosSelecionados
            if (!listaPontosDelete.isNullOrEmpty()) {
                db?.let { projetoAtual?.deletePontos(it, listaPontosDelete) }
                animacaoController?.deletePontosSelecionados()
                historyController?.addHistoria(listaPontosDelete, false)
            }

            toolsController?.setDeleteToolVisibility(false)
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()

        }

        override fun onPressSelecao() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

        override fun onPressSetaMovimento() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

        override fun onPressApagarMascara() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

        override fun onPressEsbilizar() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

        override fun onPressZoom() {
            imageView?.setZoomActivated(true)
            carregarImagemRepresentacao()
        }

        override fun onPressSetaMovSequencia() {
            imageView?.setZoomActivated(false)
            carregarImagemRepresentacao()
        }

    }

    /**
     * Redraws the representation on each scale step, so what the tools paint follows the zoom.
     */
    inner class SimpleOnScaleGestureListener :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            carregarImagemRepresentacao()
            return super.onScale(scaleGestureDetector)
        }
    }
    /**
     * Encodes the frames in bitmapLists through the encoder off the main thread, behind a progress
     * dialog that cannot be cancelled, then saves a StickerEntity with path and packName and opens
     * StickerPackDetailsActivity for that pack before finishing.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsyncTaskExample : AsyncTask<ArrayList<Bitmap?>?, ArrayList<Bitmap>, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            p = ProgressDialog(this@MakeTextStickerActivity)
            p?.setMessage("Please wait...almost all done")
            p?.setIndeterminate(false)
            p?.setCancelable(false)
            p?.show()
        }

        override fun doInBackground(vararg params: ArrayList<Bitmap?>?): String {
            encoder?.setLoops(1000)
            if (bitmapLists != null) {
                for (list in bitmapLists!!) {
                    // Each frame is written with a duration of 80; a frame that fails to write is
                    // logged and skipped, and the rest continue.
                    encoder?.setDuration(80)
                    try {
                        encoder?.writeFrame(list, 10)
                        Log.d("TAG", "encodeExamples: 2")
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                        Log.d("TAG", "encodeExamples: 2$e1")
                    }
                }
            }
            // Closing writes the file, so the sticker is complete once the last frame is in.
            try {
                encoder?.close()
            } catch (e: IOException) {
                Log.e("TAG", "Can not close encoder.", e)
            }
            return "bitmap"
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            p?.dismiss()
            moDialog?.dismiss()
            val vFilePath = path.toString()
            favViewModel.saveStickerData(StickerEntity(0, vFilePath, packName))
            // The pack opens with the new sticker, as after SavingActivity's export.
            val intent = Intent(
                this@MakeTextStickerActivity,
                StickerPackDetailsActivity::class.java
            )
            // The next screen receives the pack name under video_path and 2 under video_intent.
            intent.putExtra("video_path", packName.toString())
            intent.putExtra("video_intent", 2)
            startActivity(intent)
            finish()
        }

    }


    /**
     * Captures frames on a background thread, then reports the list on the main thread.
     */
    inner class BitmapTask : AsyncTask<Void, Void, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        // Captures 30 frames of the effects layout, 100 ms apart
        override fun doInBackground(vararg params: Void): Boolean? {
            try {
                for (i in 0..29) {
                    val finalI = i
                    // The frame is set and the layout drawn together on the UI thread, which this
                    // thread waits for, so each capture shows the frame just set.
                    val capture = FutureTask<Bitmap?> {
                        moStickerView?.setFrame(finalI + 1)
                        moRLEffects?.let { BitmapHelper.getBitmap2(it) }
                    }
                    runOnUiThread(capture)
                    // get blocks this background thread until the UI-thread draw finishes and
                    // rethrows its failure, which ends the loop through the catch.
                    val b = capture.get()
                    // A null layout adds nothing, so the list holds only captured frames.
                    b?.let { moBitmapList.add(it) }
                    // With 30 captures and a 100 ms sleep after each, a run takes at least three
                    // seconds, on top of getBitmapList's one-second delay.
                    Thread.sleep(100)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure ends the capture early; the frames taken so far stay in moBitmapList.
                return false
            }
            return true
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)

            // The listener gets moBitmapList whatever the result, so a failed run delivers the
            // frames captured before the failure, possibly none.
            moOnBitmapListCreated?.onBitmapRecived(moBitmapList)
            Log.e("TESTING", "onPostExecute: " + moBitmapList.size)
        }

        // Crops away the fully transparent border of the bitmap
        fun createTrimmedBitmap(bmp: Bitmap): Bitmap {
            val imgHeight = bmp.height
            val imgWidth = bmp.width
            var smallX = 0
            var largeX = imgWidth
            var smallY = 0
            var largeY = imgHeight
            var firstX = largeX
            var firstY = largeY
            var pixel = 0
            // Scans every pixel column by column: firstX and firstY keep the smallest column and
            // row holding a non-zero pixel, and largeX and largeY the smallest width minus column
            // and height minus row among those pixels.
            for (i in smallX until imgWidth) {
                for (j in smallY until imgHeight) {
                    pixel = bmp.getPixel(i, j)
                    if (pixel != 0) {
                        if (i + smallX < firstX) {
                            firstX = i + smallX
                        }
                        if (imgWidth - i < largeX) {
                            largeX = imgWidth - i
                        }
                        if (j + smallY < firstY) {
                            firstY = j + smallY
                        }
                        if (imgHeight - j < largeY) {
                            largeY = imgHeight - j
                        }
                    }
                }
            }
            Log.d(
                "TAG",
                "left:" + firstX + " right:" + largeX + " top:" + firstY + " bottom:" + largeY
            )
            // The crop starts at (firstX, firstY), and its size is the image size minus both
            // margins on each axis.
            val finalbmp = Bitmap.createBitmap(
                bmp,
                firstX,
                firstY,
                imgWidth - firstX - largeX,
                imgHeight - firstY - largeY
            )
            return finalbmp
        }
    }
}
