/*
 * Runs the background-eraser screen. The picture comes from the companion field faceBitmap, goes
 * to MLCropAsyncTask for a cut-out, is padded and fitted to the screen, and is then handed to an
 * EraseView placed in main_rel for editing. Control runs onCreate, then a delayed post to
 * initBMPNew, setStartWings, the task callback, importImageFromUri and finally setImageBitmap;
 * until that last step dvEraseView is null and onClick refuses every tool. Companion fields carry
 * shared state: orgBitWidth, orgBitHeight and the 42 dp border tie importImageFromUri,
 * getGreenLayerBitmap and SaveView together, and eraserResultBmp carries the saved result to the
 * next screen.
 */
package com.sellevel.anim.remove_bg.activities

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.palette.graphics.Palette

import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.banner_ad.BannerAdConfig
import com.sellevel.anim.ads.banner_ad.BannerAdHelper
import com.sellevel.anim.databinding.ActivityEraserBinding
import com.sellevel.anim.remove_bg.eraser.MLCropAsyncTask
import com.sellevel.anim.remove_bg.remove.ConstantsApp
import com.sellevel.anim.remove_bg.remove.EraseView
import com.sellevel.anim.remove_bg.remove.MultiTouchListener
import com.sellevel.anim.remove_bg.utils.Constants
import com.sellevel.anim.remove_bg.utils.ImageUtils
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.isNetworkAvailable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own View.OnClickListener, so every button registered in onCreate (back, undo, redo,
 * save, background, the five tools and the two cut options) is routed through the single onClick
 * below.
 */
class EraserActivity : AppCompatActivity(), View.OnClickListener {
    var back_btn: ImageView? = null
    var inside_cut_lay: RelativeLayout? = null
    var outside_cut_lay: RelativeLayout? = null
    /**
     * Working bitmap: first the segmentation result, then the padded and screen-fitted copy from
     * importImageFromUri, which setImageBitmap gives to EraseView and the green layer before
     * recycling it.
     */
    var cutBitmap: Bitmap? = null
    var dv1: ImageView? = null

    //EraseView class view to add and manipulate views
    var dvEraseView: EraseView? = null
    /**
     * Usable editor height in pixels, set in the main_rel post in onCreate; together with width it
     * is the target size for fitting the cut-out, for the green layer and for the tiled
     * backgrounds.
     */
    var height: Int = 0
    var imageViewBackgroundCover: ImageView? = null
    private var lay_lasso_cut: LinearLayout? = null
    private var linearLayoutAuto: LinearLayout? = null
    private var linearLayoutEraser: LinearLayout? = null
    var main_rel: RelativeLayout? = null
    /**
     * Mutable copy of the unpadded cut-out made in importImageFromUri; getGreenLayerBitmap draws
     * it, and SaveView masks the edited result against it.
     */
    var orgBitmap: Bitmap? = null
    private var radius_seekbar: SeekBar? = null
    private  lateinit var binding :ActivityEraserBinding
    /**
     * Tick counter for the progress timer in setStartWings; the bar shows count * 5.
     */
    var count = 0
    var redo_btn: ImageView? = null
    var relativeLayoutAuto: RelativeLayout? = null
    var relativeLayoutBackground: RelativeLayout? = null
    var relativeLayoutEraser: RelativeLayout? = null
    var relativeLayoutExtract: RelativeLayout? = null
    var relativeLayoutRestore: RelativeLayout? = null
    var relativeLayoutSeekBar: RelativeLayout? = null
    var relativeLayoutZoom: RelativeLayout? = null
    var save_btn: ImageView? = null
    var scale_anim: Animation? = null
    private var seekBarBrushOffset: SeekBar? = null

    // seekbars
    private var seekBarOffset: SeekBar? = null
    private var seekBarExtractOffset: SeekBar? = null
    private var seekBarThreshold: SeekBar? = null

    //Selected image
    var selectedBitmap: Bitmap? = null
    /**
     * Error flag for the import step; the progress dialog's dismiss listener reads it to choose
     * between an error toast with finish() and building the editor.
     */
    var showDialog: Boolean = false
    var textViewAutoOffset: TextView? = null
    var textViewBrushOffset: TextView? = null

    // text views to show int values of seek bar realtime
    var textViewBrushSize: TextView? = null
    var textViewExtractOffset: TextView? = null
    var undo_btn: ImageView? = null
    var width: Int = 0
    var isTutOpen = true
    /**
     * Guards the delayed post in onCreate so segmentation is started only once.
     */
    var isFirstTime = true

    var animSlideUp: Animation? = null
    var animSlideDown:Animation? = null

    /**
     * Views and listeners are bound at once, but work that needs measured sizes is deferred:
     * main_rel.post runs initUI and computes width and height, and a 1-second delayed post starts
     * segmentation, since initBMPNew reads the measured size of imageViewBackgroundCover.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityEraserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBannerAd()
        animSlideUp = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_slide_up)
        animSlideDown =AnimationUtils.loadAnimation(applicationContext, R.anim.anim_slide_down)
        scale_anim = AnimationUtils.loadAnimation(applicationContext, R.anim.anim_scale_anim)

       // BottomLayout Relative and linear layouts
        relativeLayoutSeekBar = findViewById(R.id.relativeLayoutSeekBar)
        relativeLayoutAuto = findViewById(R.id.relativeLayoutAuto)
        relativeLayoutEraser = findViewById(R.id.relativeLayoutEraser)
        relativeLayoutRestore = findViewById(R.id.relativeLayoutRestore)
        relativeLayoutExtract = findViewById(R.id.relativeLayoutExtract)
        relativeLayoutZoom = findViewById(R.id.relativeLayoutZoom)
        main_rel = findViewById(R.id.main_rel)
        linearLayoutAuto = findViewById(R.id.linearLayoutAuto)
        linearLayoutEraser = findViewById(R.id.linearLayoutEraser)
        lay_lasso_cut = findViewById(R.id.lay_lasso_cut)
        inside_cut_lay = findViewById(R.id.inside_cut_lay)
        outside_cut_lay = findViewById(R.id.outside_cut_lay)

        //UNDO REDO and SAVE Btn
        undo_btn = findViewById(R.id.imageViewUndo)
        redo_btn = findViewById(R.id.imageViewRedo)
        back_btn = findViewById(R.id.btn_back)
        save_btn = findViewById(R.id.save_image_btn)
        // BG_CHANGE btn
        relativeLayoutBackground = findViewById(R.id.relativeLayoutBackground)


        // background cover image
        imageViewBackgroundCover = findViewById(R.id.imageViewBackgroundCover)

        // text views of seek bars used to show values
        textViewBrushSize = findViewById(R.id.textViewBrushSize)
        textViewBrushOffset = findViewById(R.id.textViewBrushOffset)
        textViewAutoOffset = findViewById(R.id.textViewOffset)
        textViewExtractOffset = findViewById(R.id.textViewExtractOffset)

        // set click listeners of layouts
        back_btn?.setOnClickListener(this)
        undo_btn?.setOnClickListener(this)
        redo_btn?.setOnClickListener(this)
        // Undo and redo start disabled; the UndoRedoListener set in setImageBitmap switches them
        // on and off through setBGDrawable.
        undo_btn?.isEnabled = false
        redo_btn?.isEnabled = false
        save_btn?.setOnClickListener(this)
        // These ids must exist in the inflated layout; a missing one throws here on the !!
        // dereference.
        relativeLayoutBackground!!.setOnClickListener(this)
        relativeLayoutEraser!!.setOnClickListener(this)
        relativeLayoutAuto!!.setOnClickListener(this)
        relativeLayoutExtract!!.setOnClickListener(this)
        relativeLayoutZoom!!.setOnClickListener(this)
        relativeLayoutRestore!!.setOnClickListener(this)
        inside_cut_lay!!.setOnClickListener(this)
        outside_cut_lay!!.setOnClickListener(this)

        //initialize seek bars
        seekBarBrushOffset = findViewById(R.id.seekBarBrushOffset)
        seekBarOffset = findViewById(R.id.seekBarOffset)
        seekBarExtractOffset = findViewById(R.id.seekBarExtractOffset)

        // faceBitmap has to be set by whoever opens this screen; when it is null, the delayed post
        // below never starts segmentation and the tools stay locked.
        selectedBitmap = faceBitmap
        // The no-argument Handler binds to the looper of the current thread, which in onCreate is
        // the main thread, so the post below runs on the UI thread.
        Handler().postDelayed({


            imageViewBackgroundCover!!.post {
                // Both checks together make the start happen once, and only when a picture was
                // supplied.
                if (this.isFirstTime && this.selectedBitmap != null) {
                    this.isFirstTime = false
                    this.initBMPNew()

                }
            }

        }, 1000)

        //setup once the layout is ready
        main_rel!!.post({
            //initialize UI
            this.initUI() //init UI

            this.isTutOpen = false
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Despite its name this holds the full display height in pixels; the 120 dp subtracted
            // below come from ImageUtils.dpToPx.
            val statusBarHeight = displayMetrics.heightPixels
            this.width = displayMetrics.widthPixels
            this.height =
                statusBarHeight - ImageUtils.dpToPx(this, 120f) // minus height of 120dp

            // Resets the shared background cycle to its first pattern, tbg1, to match the image
            // set below, so the first changeBG call moves on to tbg.
            curBgType = 1
            if (this.isTutOpen) {
                this.imageViewBackgroundCover!!.setImageBitmap(
                    ImageUtils.getTiledBitmap(
                        this, R.drawable.tbg1, this.width,
                        this.height
                    )
                )
            } else {
                this.imageViewBackgroundCover!!.setImageBitmap(
                    ImageUtils.getTiledBitmap(
                        this, R.drawable.tbg1, this.width,
                        this.height
                    )
                )
            }
        })
    }
    /**
     * Scales faceBitmap through ImageUtils.getBitmapResize to the measured width and height of
     * imageViewBackgroundCover and stores the result in selectedBitmap, which the segmentation
     * callback reads; it must run after layout so those sizes are not zero.
     */
    private fun initBMPNew() {
        if (faceBitmap != null) {
            selectedBitmap = ImageUtils.getBitmapResize(this, faceBitmap,
                imageViewBackgroundCover!!.width, imageViewBackgroundCover!!.height)

            setStartWings()

        }
    }

    private fun setStartWings() {
        val pbr = findViewById<ProgressBar>(R.id.crop_progress_bar)
        pbr.visibility = View.VISIBLE


        // Each tick raises the bar to count * 5 while the bar is at most 90; for example, count 3
        // shows 15.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                count++
                if (pbr.progress <= 90) {
                    pbr.progress = count * 5
                }
            }

            override fun onFinish() {}
        }.start()

        // The task receives the result callback, this activity and the progress bar; the callback
        // uses only its first argument, a cropped bitmap that may be null, and ignores the other
        // three.
        MLCropAsyncTask(
            { croppedBitmap: Bitmap?, _: Bitmap?, _: Int, _: Int ->
                val intArray = IntArray(
                    selectedBitmap!!.width * selectedBitmap!!.height
                )
                // A fully transparent bitmap of the same size as selectedBitmap is passed with it
                // to ImageUtils.getMask; that result becomes cutBitmap and stays the cut-out when
                // no cropped bitmap arrives.
                val largeMapBitmap = Bitmap.createBitmap(selectedBitmap!!.width, selectedBitmap!!.height, Bitmap.Config.ARGB_8888)


                selectedBitmap!!.getPixels(
                    intArray, 0, selectedBitmap!!.width,
                    0, 0, selectedBitmap!!.width,
                    selectedBitmap!!.height
                )
                // filled with an empty (transparent) pixel array
                largeMapBitmap.setPixels(
                    IntArray(selectedBitmap!!.width * selectedBitmap!!.height), 0, selectedBitmap!!.width, 0, 0, selectedBitmap!!.width,
                    selectedBitmap!!.height
                )



                // cutBitmap is assigned on the task's callback thread and is read later by
                // importImageFromUri.
                cutBitmap = ImageUtils.getMask(this, selectedBitmap,
                    largeMapBitmap, selectedBitmap!!.width,
                    selectedBitmap!!.height)

                // Only when both bitmaps exist is the crop stretched, without filtering, to the
                // mask size and made the cut-out; for example, a 256×256 crop over a 1080×1350
                // mask becomes 1080×1350.
                if (croppedBitmap != null && cutBitmap != null) {
                    val scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap,
                        cutBitmap!!.width, cutBitmap!!.height, false)
                    cutBitmap = scaledBitmap
                    if (scaledBitmap != null) {
                        // Palette runs on the UI thread. A missing dominant swatch only shows a
                        // toast; the cropped bitmap is still kept.
                        this.runOnUiThread {
                            val palatte = Palette.from(scaledBitmap).generate()
                            val paletteColor = palatte.getDominantSwatch()
                            if (paletteColor == null) {
                                Toast.makeText(this,getString(R.string.txt_not_detect_human),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                // The cut-out (or, when the segmenter gave none, the whole picture) is imported
                // once the segmenter is done.
                this.runOnUiThread { this.importImageFromUri() }
            }, this, pbr
        ).execute()
    }

    /**
     * Wires the five seek bars to EraseView. Each listener checks dvEraseView for null because it
     * exists only after setImageBitmap; the setProgress calls made there then reach these
     * listeners with dvEraseView already assigned, so the default values are applied.
     */
    private fun initUI() {

        //set listeners to seek bars is used to get values
        //get barOffset value
        seekBarBrushOffset!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, barOffset: Int, fromUser: Boolean) {
                if (dvEraseView!=null){
                    // Progress is stored shifted by 150, so progress p gives offset p − 150; the
                    // default 225 gives 75, and setSelected adds 150 back when it moves a bar.
                    dvEraseView!!.setOffset(barOffset - 150) //set brush offset
                    dvEraseView!!.invalidate() //invalidate the current view
                    textViewBrushOffset!!.text = barOffset.toString()

                }


            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })



        //get AutoOffset value
        seekBarOffset!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The auto and extract bars write the same EraseView offset as the brush bar, so all
            // three share one value and differ only in their label.
            override fun onProgressChanged(seekBar: SeekBar, autoOffset: Int, fromUser: Boolean) {
                if (dvEraseView!=null){
                    dvEraseView!!.setOffset(autoOffset - 150)
                    dvEraseView!!.invalidate()
                    textViewAutoOffset!!.text = autoOffset.toString()
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        //get ExtracOffset value
        seekBarExtractOffset!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, extractOffset: Int, fromUser: Boolean) {
                if (dvEraseView!=null){
                    dvEraseView!!.setOffset(extractOffset - 150)
                    dvEraseView!!.invalidate()
                    textViewExtractOffset!!.text = extractOffset.toString()

                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        //get radius value of brush
        radius_seekbar = findViewById(R.id.seekBarSize)
        radius_seekbar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, r: Int, fromUser: Boolean) {
                if (dvEraseView!=null){
                    // The radius is progress + 2, so a bar at 0 still gives radius 2; the default
                    // 18 gives radius 20 while the label shows 18.
                    dvEraseView!!.setRadius(r + 2)
                    dvEraseView!!.invalidate()
                    textViewBrushSize!!.text = r.toString()

                }


            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        //get threshold value
        seekBarThreshold = findViewById(R.id.seekBarThreshold)
        seekBarThreshold!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, th: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The threshold is applied only when the user lets go of the thumb, so setProgress(20)
            // in setImageBitmap does not reach EraseView; a release at 20 sets threshold 30 and
            // then calls updateThreshHold.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (dvEraseView!=null){
                    dvEraseView!!.setThreshold(seekBar.progress + 10)
                    dvEraseView!!.updateThreshHold()

                }

            }
        })
    }

    /**
     * Every button except back is refused with a toast until setImageBitmap has created
     * dvEraseView, which also protects the !! uses below.
     */
    override fun onClick(v: View) {
        if (dvEraseView == null && v.getId() != R.id.btn_back) {
            Toast.makeText(this, resources.getString(R.string.import_img_warning), Toast.LENGTH_SHORT)
                .show()
            return
        }
        when (v.getId()) {
            // The inside and outside options set EraseView's inside-cut flag to true or false;
            // both stop any animation running on either option.
            R.id.inside_cut_lay -> {
                dvEraseView!!.enableInsideCut(true)
                this.inside_cut_lay!!.clearAnimation()

                this.outside_cut_lay!!.clearAnimation()
            }
            R.id.outside_cut_lay -> {
                dvEraseView!!.enableInsideCut(false)

                this.inside_cut_lay!!.clearAnimation()

                this.outside_cut_lay!!.clearAnimation()
            }
            // All four editing tools follow one pattern: show the matching seek bar panel, let
            // EraseView take touches, remove main_rel's touch listener so gestures no longer reach
            // the container, set the mode number and redraw.
            R.id.relativeLayoutAuto -> {
                setSelected(R.id.relativeLayoutAuto)
                dvEraseView!!.enableTouchClear(true)
                main_rel!!.setOnTouchListener(null)
                dvEraseView!!.setMODE(2) // auto eraser
                dvEraseView!!.invalidate()
            }


            R.id.relativeLayoutBackground -> this.changeBG() //change background
            R.id.relativeLayoutEraser -> {
                setSelected(R.id.relativeLayoutEraser)
                dvEraseView!!.enableTouchClear(true)
                main_rel!!.setOnTouchListener(null)
                dvEraseView!!.setMODE(1) // manual eraser
                dvEraseView!!.invalidate()
            }
            R.id.relativeLayoutExtract -> {
                setSelected(R.id.relativeLayoutExtract)
                dvEraseView!!.enableTouchClear(true)
                main_rel!!.setOnTouchListener(null)
                dvEraseView!!.setMODE(3) // lasso cut
                dvEraseView!!.invalidate()
            }
            R.id.relativeLayoutRestore -> {
                setSelected(R.id.relativeLayoutRestore)
                dvEraseView!!.enableTouchClear(true)
                main_rel!!.setOnTouchListener(null)
                dvEraseView!!.setMODE(4) // restore
                dvEraseView!!.invalidate()
            }
            // Zoom reverses that pattern: EraseView stops clearing on touch, and main_rel gets a
            // MultiTouchListener, so touches go to the container's listener.
            R.id.relativeLayoutZoom -> {
                dvEraseView!!.enableTouchClear(false)
                main_rel!!.setOnTouchListener(MultiTouchListener())
                setSelected(R.id.relativeLayoutZoom)
                dvEraseView!!.setMODE(0) // zoom
                dvEraseView!!.invalidate()
            }
            R.id.btn_back -> onBackPressed()
            // The undo call is posted to the UI thread from a worker thread, which then sleeps 500
            // ms before dismissing the non-cancelable dialog, so the dialog stays up for about
            // half a second.
            R.id.imageViewUndo -> {
                val progressundo =
                    ProgressDialog.show(this, "", this.getString(R.string.undoing) + "...", true)
                progressundo.setCancelable(false)
                Thread(Runnable {
                    try {
                        this.runOnUiThread(Runnable { dvEraseView!!.undoChange() })
                        Thread.sleep(500)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    progressundo.dismiss()
                }).start()
            }
            // Redo uses the same dialog and delay pattern as undo, calling redoChange.
            R.id.imageViewRedo -> {
                val progressredo =
                    ProgressDialog.show(this, "", this.getString(R.string.redoing) + "...", true)
                progressredo.setCancelable(false)
                Thread(Runnable {
                    try {
                        this.runOnUiThread(Runnable { dvEraseView!!.redoChange() })
                        Thread.sleep(500)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    progressredo.dismiss()
                }).start()
            }
            R.id.save_image_btn -> SaveView()
        }
    }

    /**
     * Reverses the geometry from importImageFromUri: the edited bitmap, padded by 42 dp per side
     * and fitted to the screen, is resized to the padded original size, the border is cropped off,
     * it is scaled to orgBitWidth×orgBitHeight and then masked with orgBitmap. For example, with a
     * 1000×800 cut-out and a 126 px border it is resized to 1252×1052 and cropped to 1000×800 from
     * (126,126).
     */
    private fun SaveView() {

            // The result is kept in the companion field bitmap, so it outlives this activity
            // instance.
            bitmap = dvEraseView!!.finalBitmap

            if (bitmap != null) {
                try {
                    val border = ImageUtils.dpToPx(this, 42f)


                    bitmap = ImageUtils.resizeBitmap(
                        bitmap!!,
                        (orgBitWidth + border) + border,
                        (orgBitHeight + border) + border
                    )
                    bitmap = Bitmap.createBitmap(
                        bitmap!!, border, border,
                        bitmap!!.width - (border + border),
                        bitmap!!.height - (border + border)
                    )
                    bitmap = Bitmap.createScaledBitmap(
                        bitmap!!, orgBitWidth, orgBitHeight,
                        true
                    )
                    bitmap = ImageUtils.bitmapmasking(orgBitmap, bitmap)
                    // The result is handed over through the companion field, which
                    // RemoveEditActivity reads, or RemoveActivity when it opened the eraser.
                    eraserResultBmp = bitmap


                    // When opened from the remove-background flow, the caller gets RESULT_OK and
                    // reads eraserResultBmp itself; otherwise RemoveEditActivity is started. In
                    // both cases this screen then closes.
                    if (intent.getStringExtra(Constants.KEY_OPEN_FROM) == Constants.VALUE_OPEN_FROM_REMOVE_BG) {
                        setResult(RESULT_OK)
                    } else {
                        startActivity(Intent(this,RemoveEditActivity::class.java))
                    }
                    finish()

                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                }
            } else {
                // With no final bitmap, the screen closes without setting a result or starting
                // another screen.
                finish()
            }

    }

    /**
     * Cycles through six tiled backgrounds in a fixed order: tbg1, tbg, tbg2, tbg3, tbg4, tbg5 and
     * back to tbg1. curBgType names the one on screen (1 to 6); it lives in the companion, but
     * onCreate resets it to 1.
     */
    private fun changeBG() {
        when (curBgType) {
            1 -> {
                curBgType = 2
                // The old image is detached first, because the tiled bitmap in the next call is
                // built only after this line.
                this.imageViewBackgroundCover!!.setImageBitmap(null)
                this.imageViewBackgroundCover!!.setImageBitmap(
                    ImageUtils.getTiledBitmap(this, R.drawable.tbg, this.width, this.height)
                )
            }
            2 -> {
                curBgType = 3
                this.imageViewBackgroundCover!!.setImageBitmap(null)
                this.imageViewBackgroundCover!!.setImageBitmap(
                    ImageUtils.getTiledBitmap(
                        this, R.drawable.tbg2, this.width,
                        this.height
                    )
                )
            }
            3 -> {
                curBgType = 4
                this.imageViewBackgroundCover!!.setImageBitmap(null)
                this.imageViewBackgroundCover!!.setImageBitmap(
                    ImageUtils.getTiledBitmap(
                        this, R.drawable.tbg3, this.width,
                        this.height
                    )
                )
            }
            4 -> {
                curBgType = 5
                this.imageViewBackgroundCover!!.setImageBitmap(null)
                this.imageViewBackgroundCover!!.setImageBitmap(
                    ImageUtils.getTiledBitmap(
                        this, R.drawable.tbg4, this.width,
                        this.height
                    )
                )
            }
            5 -> {
                curBgType = 6
                this.imageViewBackgroundCover!!.setImageBitmap(null)
                this.imageViewBackgroundCover!!.setImageBitmap(
                    ImageUtils.getTiledBitmap(
                        this, R.drawable.tbg5, this.width,
                        this.height
                    )
                )
            }
            6 -> {
                curBgType = 1
                this.imageViewBackgroundCover!!.setImageBitmap(null)
                this.imageViewBackgroundCover!!.setImageBitmap(
                    ImageUtils.getTiledBitmap(
                        this, R.drawable.tbg1, this.width,
                        this.height
                    )
                )
            }
        }
    }

    /**
     * Shows a non-cancelable dialog, prepares cutBitmap on an IO coroutine and leaves the outcome
     * to the dialog's dismiss listener: showDialog true means an error toast and finish(), false
     * means setImageBitmap builds the editor.
     */
    private fun importImageFromUri() {
        this.showDialog = false
        // This returns early when the activity is finishing or destroyed.
        if (this.isFinishing || this.isDestroyed) {
            return
        }
        val progress =
            ProgressDialog.show(this, "", "Import Image", true)
        progress.setCancelable(false)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null cut-out is treated as an import error.
                if (cutBitmap == null) {
                    showDialog = true
                } else {
                    val bitmap = cutBitmap!!
                    orgBitmap = bitmap.copy(bitmap.getConfig(), true) //make a copy of bitmap
                    // Pads the cut-out with 42 dp of transparent border on every side; with a 126
                    // px border a 1000×800 cut-out becomes 1252×1052, drawn at (126,126).
                    // orgBitWidth and orgBitHeight keep the unpadded size for SaveView.
                    val pix = ImageUtils.dpToPx(this@EraserActivity, 42f)
                    orgBitWidth = cutBitmap!!.getWidth()
                    orgBitHeight = cutBitmap!!.getHeight()
                    val w = (cutBitmap!!.getWidth() + pix) + pix
                    val h = (cutBitmap!!.getHeight() + pix) + pix
                    val resizeBMP = Bitmap.createBitmap(w, h, bitmap.getConfig())
                    val c = Canvas(resizeBMP)
                    c.drawColor(Color.TRANSPARENT)
                    c.drawBitmap(cutBitmap!!, pix.toFloat(), pix.toFloat(), null)
                    cutBitmap = resizeBMP
                    // The fitting rule resizes to width×height when the padded bitmap is wider or
                    // taller than the editor, or smaller in both directions; it is left as is only
                    // when it fits and matches one edge exactly. For example, on a 1080×2040
                    // editor 1252×1052 and 800×600 are resized, and 1080×900 is not.
                    if (cutBitmap!!.getWidth() <= width) {
                        if (cutBitmap!!.getHeight() <= height) {
                            if (cutBitmap!!.getWidth() < width) {
                                if (cutBitmap!!.getHeight() < height) {
                                    cutBitmap = cutBitmap?.let {
                                        ImageUtils.resizeBitmap(
                                            it,
                                            width,
                                            height
                                        )
                                    }
                                }
                            }
                        } else {
                            cutBitmap =
                                cutBitmap?.let { ImageUtils.resizeBitmap(it, width, height) }
                        }
                    } else {
                        cutBitmap = cutBitmap?.let { ImageUtils.resizeBitmap(it, width, height) }
                    }
                }
            } catch (e: OutOfMemoryError) {
                CoroutineScope(Dispatchers.Main).launch {
                    e.printStackTrace()
                    this@EraserActivity.showDialog = true
                    progress.dismiss()
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    e.printStackTrace()
                    this@EraserActivity.showDialog = true
                    progress.dismiss()
                }
            }

            // This line also runs after success and after either caught error, so the dismiss
            // listener fires once the work ends.
            CoroutineScope(Dispatchers.Main).launch { progress.dismiss() }
        }
        // Attaching the listener after launch still works, because each dismiss is posted to the
        // main thread, which is busy running this method until it returns.
        progress.setOnDismissListener {
            if (showDialog) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.import_error), Toast.LENGTH_SHORT
                ).show()
                this.finish()
            } else {
                // Clears ConstantsApp's rewid, uri and bitmapSticker fields before the editor is
                // built.
                ConstantsApp.rewid = ""
                ConstantsApp.uri = ""
                ConstantsApp.bitmapSticker = null
                this.setImageBitmap()
            }
        }
    }


    /**
     * Builds the editor: a hidden ImageView dv1 holding the green layer, placed under an EraseView
     * that shows cutBitmap, both added to a cleared main_rel. It must run after
     * importImageFromUri, because cutBitmap, orgBitmap, orgBitWidth and orgBitHeight have to be
     * set by then.
     */
    fun setImageBitmap() {
        //create the erase view and the green layer view
        dvEraseView = EraseView(this)
        dv1 = ImageView(this)
        dvEraseView!!.setImageBitmap(cutBitmap)
        //get a special green bitmap to show it under the cuted bitmap
        dv1!!.setImageBitmap(getGreenLayerBitmap(cutBitmap))
        dvEraseView!!.enableTouchClear(false)
        // set erase mode to zoom and invalidate view
        dvEraseView!!.setMODE(0)
        dvEraseView!!.invalidate() //invalidate current view

        //set default seek bar values
        seekBarBrushOffset!!.setProgress(225)
        radius_seekbar!!.setProgress(18)
        seekBarThreshold!!.setProgress(20)


        //add the views to the main layout
        main_rel!!.removeAllViews()
        main_rel!!.setScaleX(1f)
        main_rel!!.setScaleY(1f)
        main_rel!!.addView(dv1)
        main_rel!!.addView(dvEraseView)
        dvEraseView!!.invalidate() //invalidate current view
        dv1!!.visibility = View.GONE //green layer is hidden by default
        // EraseView reports whether undo and redo are available; setBGDrawable resets the icon and
        // sets the button's enabled state on the UI thread.
        dvEraseView!!.setUndoRedoListener(object : EraseView.UndoRedoListener {
            override fun enableUndo(isActive: Boolean, color: Int) {
                if (isActive) {
                    setBGDrawable(color, undo_btn, R.drawable.ic_undo, isActive)
                } else {
                    setBGDrawable(color, undo_btn, R.drawable.ic_undo, isActive)
                }
            }

            override fun enableRedo(isActive: Boolean, color: Int) {
                if (isActive) {
                    setBGDrawable(color, redo_btn, R.drawable.ic_redo, isActive)
                } else {
                    setBGDrawable(color, redo_btn, R.drawable.ic_redo, isActive)
                }
            }
        })
        // Placed after both uses above that read cutBitmap.
        cutBitmap!!.recycle() //recycle the cutBitmap to free memory
        dvEraseView!!.setActionListener(object : EraseView.ActionListener {
            override fun onActionCompleted(shapeCount: Int) {
                this@EraserActivity.runOnUiThread(Runnable { })
            }

            // Tag 0 hides the seek bar panel and tag 1 shows it; any other tag changes nothing.
            override fun onAction(tag: Int) {
                this@EraserActivity.runOnUiThread(Runnable {
                    if (tag == 0) {
                        relativeLayoutSeekBar!!.visibility = View.GONE
                    }
                    if (tag == 1) {
                        relativeLayoutSeekBar!!.visibility = View.VISIBLE
                    }
                })
            }
        })
    }

    /**
     * Always posts to the UI thread, so any thread can call it; i must not be null, or the !!
     * throws inside the posted block.
     */
    fun setBGDrawable(color: Int, i: ImageView?, drawable: Int, st: Boolean) {
        this@EraserActivity.runOnUiThread {
            i!!.setImageResource(drawable)
            i.isEnabled = st
        }

    }

    /**
     * Builds two screen-sized layers from orgBitmap, padded by the same 42 dp as
     * importImageFromUri. The returned layer adds a green rectangle at alpha 80 (about 31%
     * opacity) over the picture area; the untinted second layer becomes the repeating
     * patternBMPshader. The argument supplies only the pixel config.
     */
    fun getGreenLayerBitmap(bitmap: Bitmap?): Bitmap {
        val p = Paint()
        p.color = Color.GREEN
        p.alpha = 80


        val pixdpi = ImageUtils.dpToPx(this, 42f)
        val w = (orgBitWidth + pixdpi) + pixdpi
        val h = (orgBitHeight + pixdpi) + pixdpi
        val resizeBMP = Bitmap.createBitmap(w, h, bitmap!!.getConfig())
        val c = Canvas(resizeBMP)
        c.drawColor(Color.TRANSPARENT)
        c.drawBitmap(orgBitmap!!, pixdpi.toFloat(), pixdpi.toFloat(), null)
        // The rectangle covers exactly the unpadded picture area, for example (126,126) to
        // (1126,926) for a 1000×800 cut-out with a 126 px border.
        c.drawRect(
            pixdpi.toFloat(),
            pixdpi.toFloat(),
            (orgBitWidth + pixdpi).toFloat(),
            (orgBitHeight + pixdpi).toFloat(),
            p
        )

        var newOutLine =
            Bitmap.createBitmap((orgBitWidth + pixdpi) + pixdpi, (orgBitHeight + pixdpi) + pixdpi, bitmap.getConfig())
        var cpatern = Canvas(newOutLine)
        cpatern.drawColor(Color.TRANSPARENT)
        cpatern.drawBitmap(orgBitmap!!, pixdpi.toFloat(), pixdpi.toFloat(), null)

        // Resized to the same width×height as the returned layer, so the shader's tile has editor
        // size.
        newOutLine = ImageUtils.resizeBitmap(newOutLine, width, height)
        patternBMPshader = BitmapShader(newOutLine, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

        return ImageUtils.resizeBitmap(resizeBMP, width, height)
    }

    //Set seek bars Gone and visible according to operation
    fun setSelected(id: Int) {
        // Shows the panel for the chosen tool and moves its bar to the current EraseView offset
        // plus 150, undoing the shift the listeners apply; offset 75 puts the bar at 225. Setting
        // the progress fires that bar's listener, which writes the same offset back. Restore
        // reuses the eraser panel.
        if (id == R.id.relativeLayoutEraser) {
            seekBarBrushOffset!!.progress = dvEraseView!!.offset + 150
            this.linearLayoutEraser!!.visibility = View.VISIBLE
            this.linearLayoutAuto!!.visibility = View.GONE
            this.lay_lasso_cut!!.visibility = View.GONE
        }
        if (id == R.id.relativeLayoutAuto) {
            seekBarOffset!!.progress = dvEraseView!!.offset + 150
            this.linearLayoutEraser!!.visibility = View.GONE
            this.linearLayoutAuto!!.visibility = View.VISIBLE
            this.lay_lasso_cut!!.visibility = View.GONE
        }
        if (id == R.id.relativeLayoutExtract) {
            seekBarExtractOffset!!.progress = dvEraseView!!.offset + 150
            this.linearLayoutEraser!!.visibility = View.GONE
            this.linearLayoutAuto!!.visibility = View.GONE
            this.lay_lasso_cut!!.visibility = View.VISIBLE
        }
        if (id == R.id.relativeLayoutRestore) {
            seekBarBrushOffset!!.progress = dvEraseView!!.offset + 150
            this.linearLayoutEraser!!.visibility = View.VISIBLE
            this.linearLayoutAuto!!.visibility = View.GONE
            this.lay_lasso_cut!!.visibility = View.GONE
        }
        if (id == R.id.relativeLayoutZoom) {
            this.linearLayoutEraser!!.visibility = View.GONE
            this.linearLayoutAuto!!.visibility = View.GONE
            this.lay_lasso_cut!!.visibility = View.GONE
        }
    }

    /**
     * The navigation bar is hidden again on every resume, including a return from another screen.
     */
    override fun onResume() {
        super.onResume()
        hideNavBar()
    }

    /**
     * The banner is shown only when the network is available, the app-level flag allows ads and
     * the remote config enables it for this screen; otherwise flBanner is left as the layout
     * defines it.
     */
    private fun showBannerAd() {
        if (isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds
            && RemoteConfig.bannerEraseView
        ) {
            binding.flBanner.beVisible()
            val bannerAdConfig = BannerAdConfig(getString(R.string.ad_mob_banner_id), true, true)
            val bannerAdHelper = BannerAdHelper(this, this, bannerAdConfig)
            bannerAdHelper.myView = binding.flBanner
            bannerAdHelper.shimmer = binding.shimer.shimmerContainerBanner
            bannerAdHelper.showBannerAdmob()
        }
    }

    /**
     * Static state shared across activity instances and with other screens: the background index,
     * the original cut-out size, the result bitmaps, the shader and the input picture. It survives
     * finish(), so values from an earlier session stay until they are overwritten.
     */
    companion object {
        //for background change
        var curBgType: Int = 1

        //original width and height of cutted bitmap
        var orgBitWidth: Int = 0
        var orgBitHeight: Int = 0

        //bitmap 1 to hold result bitmap
        var bitmap: Bitmap? = null
        var bitmap2: Bitmap? = null

        //tiled shader of the original bitmap
        @JvmField
        var patternBMPshader: BitmapShader? = null


        @JvmField
        var eraserResultBmp: Bitmap? = null

        /**
         * The input picture; it is read in onCreate and again in initBMPNew, after the layout
         * pass.
         */
        var faceBitmap: Bitmap? = null

    }

}
