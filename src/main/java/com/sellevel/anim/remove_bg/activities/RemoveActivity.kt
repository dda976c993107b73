/*
 * Turns a picture passed in through the static faceBitmap into a cutout with its background
 * removed, then lets the user soften the cutout's edges, tune its colours and save it. About a
 * second after launch, the picture is resized to the preview view and run through MLCropAsyncTask.
 * The cutout goes into cutBitmap and onto imageViewBackground, the one view that every later step
 * reads and replaces. The smoothing seek bar blurs and pulls in the cutout's alpha edge on a
 * worker thread, while the adjust seek bar applies one live colour filter, picked by whichever
 * indicator is visible. saveEffect bakes that filter into the image before another tool is chosen
 * or the image is saved; saving writes the shown bitmap to a file and moves on to
 * RemoveEditActivity.
 */
package com.sellevel.anim.remove_bg.activities

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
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
import com.sellevel.anim.ads.isInterstitialAdOnScreen
import com.sellevel.anim.databinding.ActivityRemoveBinding
import com.sellevel.anim.remove_bg.eraser.MLCropAsyncTask
import com.sellevel.anim.remove_bg.remove.MultiTouchListener
import com.sellevel.anim.remove_bg.utils.ColorFilterGenerator
import com.sellevel.anim.remove_bg.utils.Constants
import com.sellevel.anim.remove_bg.utils.ImageUtils
import com.sellevel.anim.remove_bg.utils.SaveFileUtils
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.isNetworkAvailable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Most fields are nullable and are filled during onCreate, so the !! dereferences depend on its
 * order: initialize must run before imageViewBackground is touched, and setAdjustment must run
 * before the indicators or the adjust seek bar are read.
 */
class RemoveActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRemoveBinding

    /**
     * Set to this activity in onCreate and passed to the ImageUtils helpers that need a Context.
     */
    var mContext: Context? = null
    private var imageViewBackgroundCover: ImageView? = null
    var b: Bitmap? = null
    private var seekBarSmooth: SeekBar? = null
    /**
     * The cutout without smoothing. The blur always starts from this bitmap, not from the shown
     * image, so smoothing changes do not compound; a smoothing change also replaces any colour
     * adjustment already baked into the shown image. The crop callback and the eraser's result
     * replace it.
     */
    var cutBitmap: Bitmap? = null
    /**
     * Starts as the static faceBitmap so the delayed start can test it for null. initBMPNew then
     * replaces it with ImageUtils.getBitmapResize's result for the view's size, and the crop
     * callback takes its width and height for the mask.
     */
    var selectedBitmap: Bitmap? = null
    /**
     * Size of the tiled backdrop: the full screen width and the screen height less 120 dp, both
     * set in onCreate.
     */
    var height = 0
    var width = 0
    private var frameLayoutContent: RelativeLayout? = null
    /**
     * Counts the start-up timer's ticks; the progress bar is set to five times this value.
     */
    var count = 0
    /**
     * Shown and hidden only by mLoading.
     */
    var relativeLayoutLoading: RelativeLayout? = null
    var imageViewBackground: ImageView? = null
    var isFirstTime = true


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityRemoveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showBannerAd()
        mContext = this@RemoveActivity
        // If the static input is null here, the delayed start never runs the crop and the screen
        // has no cutout.
        selectedBitmap = faceBitmap
        val handler = Handler()
        // The segmentation starts one second later, once the view has a size. isFirstTime makes
        // sure it runs only once.
        handler.postDelayed({
            imageViewBackground!!.post {
                if (isFirstTime) {
                    if (selectedBitmap != null) {
                        isFirstTime = false
                        initBMPNew()
                    }
                }
            }
        }, 1000)

        // Assigns imageViewBackground. The delayed block above only dereferences it a second
        // later, but the touch listener on the next line needs it at once.
        initialize()


        imageViewBackground!!.setOnTouchListener(MultiTouchListener())
        findViewById<View>(R.id.imageViewCloseWings)
            .setOnClickListener { onBackPressed() }
        imageViewBackgroundCover = findViewById<View>(R.id.imageViewBackgroundCover) as ImageView
        seekBarSmooth = findViewById<View>(R.id.seekBarSmooth) as SeekBar
        seekBarSmooth!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress 0 means no blur: the unblurred cutBitmap is shown directly, which avoids
            // the zero-radius blur.
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                if (i == 0) {
                    faceBitmap2 = cutBitmap
                    imageViewBackground!!.setImageBitmap(faceBitmap2)
                    return
                }
                processingBitmapBlur(cutBitmap, i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The display's full pixel size. 120 dp, converted by ImageUtils.dpToPx, is taken off the
        // height, so the cover is as wide as the screen and that much shorter.
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        val screenHeight = displaymetrics.heightPixels
        width = displaymetrics.widthPixels
        height = screenHeight - ImageUtils.dpToPx(this@RemoveActivity, 120.0f)
        // Resets the shared curBgType every time this screen is created.
        curBgType = 1
        // tile a background
        imageViewBackgroundCover!!.setImageBitmap(
            ImageUtils.getTiledBitmap(
                this@RemoveActivity,
                R.drawable.tbg2, width, height
            )
        )



        // saveEffect must come first, because SaveBitmapWithoutBg reads the drawable's bitmap,
        // which does not include a colour filter still held by the view.
        findViewById<View>(R.id.imageViewSaveWings).setOnClickListener {
            saveEffect()
            SaveBitmapWithoutBg().execute()
        }

        findViewById<View>(R.id.linearLayoutCurrentImage).setOnClickListener(View.OnClickListener {
            val intent = Intent(this, EraserActivity::class.java)
            intent.putExtra(
                Constants.KEY_OPEN_FROM,
                Constants.VALUE_OPEN_FROM_REMOVE_BG
            )
            // Request code 1024 is matched in onActivityResult. The eraser gets the picture through
            // its faceBitmap and hands back its result through its static eraserResultBmp, not
            // the Intent.
            EraserActivity.faceBitmap = faceBitmap
            startActivityForResult(intent, 1024)
        })


        // setAdjustment binds the indicator and seek bar fields that saveEffect and
        // adjustSeekbarMaxAndProgress dereference, so it must run before them. After that,
        // brightness is made the starting tool, as a tool button's click would do.
        setAdjustment()
        saveEffect()
        indicatorBrightness?.visibility = View.VISIBLE
        adjustSeekbarMaxAndProgress()

        constraintLayoutAdjust!!.visibility = View.VISIBLE
        if (seekbarAdjustColor!!.visibility != View.VISIBLE) {
            seekbarAdjustColor!!.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the static faceBitmap again, fits it to the preview view's current width and height,
     * and starts segmentation. It is called from inside a view post, so those sizes are already
     * laid out. It does nothing when faceBitmap is null.
     */
    private fun initBMPNew() {
        val faceBitmap = faceBitmap
        if (faceBitmap != null) {
            selectedBitmap = ImageUtils.getBitmapResize(
                mContext,
                faceBitmap,
                imageViewBackground!!.width,
                imageViewBackground!!.height
            )
            setStartWings()
        }
    }

    /**
     * Binds the preview image, the content root and the loading overlay; mLoading and most later
     * steps dereference these.
     */
    private fun initialize() {
        imageViewBackground = findViewById<View>(R.id.imageViewBackground) as ImageView
        frameLayoutContent = findViewById<View>(R.id.mContentRootView) as RelativeLayout
        relativeLayoutLoading = findViewById<View>(R.id.relative_layout_loading) as RelativeLayout
    }


    /**
     * Only request 1024 with RESULT_OK is handled. The eraser's bitmap replaces both cutBitmap and
     * the shown image, so later smoothing starts from the erased cutout. A cancelled eraser, or a
     * null eraserResultBmp, leaves the current cutout in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (resultCode == RESULT_OK) {
            if (requestCode == 1024) {
                if (EraserActivity.eraserResultBmp != null) {
                    cutBitmap = EraserActivity.eraserResultBmp
                    imageViewBackground!!.setImageBitmap(cutBitmap)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears the shared isInterstitialAdOnScreen flag each time this screen returns to the
        // foreground.
        isInterstitialAdOnScreen = false

    }

    /**
     * Shows the crop progress bar, starts a short timer that nudges it, and runs MLCropAsyncTask.
     * The task is given the same bar, plus a callback that stores the cutout in cutBitmap and
     * shows it.
     */
    private fun setStartWings() {
        val mProgressBar = findViewById<View>(R.id.crop_progress_bar) as ProgressBar
        mProgressBar.visibility = View.VISIBLE
        // Each tick adds one to count and sets the bar to five times count, but only while the bar
        // is at 90 or below. The timer runs for one second.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                count++
                if (mProgressBar.progress <= 90) {
                    mProgressBar.progress = 5 * count
                }
            }

            override fun onFinish() {}
        }.start()
        MLCropAsyncTask({ cutout, mapPoint, fullCutout, cropRect ->
            val width = selectedBitmap!!.width
            val height = selectedBitmap!!.height
            val selectedPixels = IntArray(width * height)
            selectedBitmap!!.getPixels(selectedPixels, 0, width, 0, 0, width, height)
            // A new ARGB_8888 bitmap of selectedBitmap's size with every pixel zero, which means
            // fully transparent. ImageUtils.getMask takes it along with the picture.
            val selectedBitmapMask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val maskPixels = IntArray(width * height)
            selectedBitmapMask.setPixels(maskPixels, 0, width, 0, 0, width, height)
            val mask = ImageUtils.getMask(
                mContext,
                selectedBitmap,
                selectedBitmapMask,
                width, height
            )
            // cutBitmap takes the mask first. If the cutout is null, the early return leaves the
            // mask, or null, as the cutout that smoothing and saving work on.
            cutBitmap = mask
            if (cutout == null || mask == null) {
                return@MLCropAsyncTask
            }
            // The cutout is scaled to the mask's size, so cutBitmap ends up with the mask's
            // dimensions whatever size the segmenter returned. A filter value of false scales
            // without blending neighbouring pixels.
            val scaledCutout = Bitmap.createScaledBitmap(
                cutout,
                mask.width,
                mask.height,
                false
            )
            cutBitmap = scaledCutout
            if (scaledCutout != null) {
                runOnUiThread {
                    // Palette.generate runs on the UI thread here. When it finds no dominant
                    // swatch, only the txt_not_detect_human toast is shown, and the cutout is
                    // displayed either way.
                    if (scaledCutout?.let { Palette.from(it).generate().getDominantSwatch() } == null) {
                        Toast.makeText(
                            this@RemoveActivity,
                            getString(R.string.txt_not_detect_human),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                    imageViewBackground?.setImageBitmap(cutBitmap)
                }
            }
        }, this@RemoveActivity, mProgressBar)
            .execute()
    }

    private var imgBrightness: ImageView? = null
    private var imgContrast: ImageView? = null
    private var imgExposure: ImageView? = null
    private var imgHue: ImageView? = null
    private var imgSaturation: ImageView? = null
    /**
     * Shared by all five colour tools. Its progress runs from 0 to 200 and maps to an adjustment
     * from −100 to 100.
     */
    var seekbarAdjustColor: SeekBar? = null
    private var textViewBrightness: TextView? = null
    private var textViewContrast: TextView? = null
    private var textViewExposure: TextView? = null
    private var textViewHue: TextView? = null
    private var textViewSaturation: TextView? = null
    var constraintLayoutAdjust: LinearLayout? = null
    var llImgBrightness: LinearLayout? = null
    private var llImgContrast: LinearLayout? = null
    private var llImgSaturation: LinearLayout? = null
    private var llImgExposure: LinearLayout? = null
    private var llImgHue: LinearLayout? = null
    /**
     * The active tool is kept only in these views' visibility. resetMainIndicatorView hides all
     * five and a click shows one; the seek bar listener, saveEffect and
     * adjustSeekbarMaxAndProgress each test them in the same order, brightness first.
     */
    var indicatorBrightness: View? = null
    var indicatorContrast: View? = null
    var indicatorSaturation: View? = null
    var indicatorExposure: View? = null
    var indicatorHue: View? = null
    var linearLayoutAdjust: LinearLayout? = null

    /**
     * Binds the colour-tool views and wires the clean button, the adjust seek bar and the five
     * tool buttons. onCreate relies on it having run before it calls saveEffect.
     */
    private fun setAdjustment() {
        linearLayoutAdjust = findViewById<View>(R.id.linearLayoutAdjust) as LinearLayout
        constraintLayoutAdjust = findViewById<View>(R.id.constraintAdjust) as LinearLayout
        imgBrightness = findViewById<View>(R.id.img_brightness) as ImageView
        imgContrast = findViewById<View>(R.id.img_contrast) as ImageView
        imgSaturation = findViewById<View>(R.id.img_saturation) as ImageView
        imgExposure = findViewById<View>(R.id.img_exposure) as ImageView
        imgHue = findViewById<View>(R.id.img_hue) as ImageView
        textViewBrightness = findViewById<View>(R.id.textViewBrightness) as TextView
        textViewContrast = findViewById<View>(R.id.textViewContrast) as TextView
        textViewSaturation = findViewById<View>(R.id.textViewSaturation) as TextView
        textViewExposure = findViewById<View>(R.id.textViewExposure) as TextView
        textViewHue = findViewById<View>(R.id.textViewHue) as TextView
        seekbarAdjustColor = findViewById<View>(R.id.seekbar_adjust) as SeekBar
        llImgBrightness = findViewById<View>(R.id.ll_img_brightness) as LinearLayout
        llImgContrast = findViewById<View>(R.id.ll_img_contrast) as LinearLayout
        llImgSaturation = findViewById<View>(R.id.ll_img_saturation) as LinearLayout
        llImgExposure = findViewById<View>(R.id.ll_img_exposure) as LinearLayout
        llImgHue = findViewById<View>(R.id.ll_img_hue) as LinearLayout
        indicatorBrightness = findViewById(R.id.indicator_brightness)
        indicatorContrast = findViewById(R.id.indicator_contrast)
        indicatorSaturation = findViewById(R.id.indicator_saturation)
        indicatorExposure = findViewById(R.id.indicator_exposure)
        indicatorHue = findViewById(R.id.indicator_hue)

        // Removes only the live filter. Adjustments that saveEffect already baked into the bitmap
        // stay, and the seek bar keeps its position.
        findViewById<View>(R.id.imageViewClean).setOnClickListener(View.OnClickListener {
            imageViewBackground!!.clearColorFilter()
        })
        seekbarAdjustColor!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Each change replaces the view's single colour filter, so a tool's value is absolute,
            // not added to the previous move. For example, progress 150 passes 50, progress 100
            // passes 0 and progress 0 passes −100. With no indicator visible, nothing is applied.
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                // binding.indicatorX and the indicatorX fields are the same views: binding.root is
                // the content view, and view binding names its fields after the layout ids.
                if (binding.indicatorBrightness.visibility == View.VISIBLE) {
                    imageViewBackground!!.colorFilter = ColorFilterGenerator.adjustBrightness(
                        if (i != 100) i - 100 else 0
                    )
                    return
                } else if (binding.indicatorContrast.visibility == View.VISIBLE) {
                    imageViewBackground!!.colorFilter = ColorFilterGenerator.adjustContrast(
                        if (i != 100) i - 100 else 0
                    )
                    return
                } else if (binding.indicatorSaturation.visibility == View.VISIBLE) {
                    imageViewBackground!!.colorFilter = ColorFilterGenerator.adjustSaturation(
                        if (i != 100) i - 100 else 0
                    )
                    return
                } else if (binding.indicatorExposure.visibility == View.VISIBLE) {
                    imageViewBackground!!.colorFilter = ColorFilterGenerator.adjustExposure(
                        if (i != 100) i - 100 else 0
                    )
                    return
                } else if (binding.indicatorHue.visibility == View.VISIBLE) {
                    imageViewBackground!!.colorFilter = ColorFilterGenerator.adjustHue(
                        if (i != 100) i - 100 else 0
                    )
                    return
                } else {
                    return
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The order matters. saveEffect runs while the old indicator is still visible, so the old
        // tool's filter is baked in. Then all indicators are hidden, the new one is shown, and the
        // seek bar is reset to 100. That reset fires onProgressChanged only if the value changes,
        // and then applies the new tool at 0.
        llImgBrightness!!.setOnClickListener(View.OnClickListener {
            saveEffect()
            resetMainIndicatorView()
            binding.indicatorBrightness.visibility = View.VISIBLE
            adjustSeekbarMaxAndProgress()
            constraintLayoutAdjust!!.visibility = View.VISIBLE
            if (seekbarAdjustColor!!.visibility != View.VISIBLE) {
                seekbarAdjustColor!!.visibility = View.VISIBLE
            }
        })
        // The other four tool buttons repeat the brightness sequence with their own indicator.
        llImgContrast!!.setOnClickListener(View.OnClickListener {
            saveEffect()
            resetMainIndicatorView()
            binding.indicatorContrast.visibility = View.VISIBLE
            adjustSeekbarMaxAndProgress()
            constraintLayoutAdjust!!.visibility = View.VISIBLE
            if (seekbarAdjustColor!!.visibility != View.VISIBLE) {
                seekbarAdjustColor!!.visibility = View.VISIBLE
            }
        })
        llImgSaturation!!.setOnClickListener(View.OnClickListener {
            saveEffect()
            resetMainIndicatorView()
            binding.indicatorSaturation.visibility = View.VISIBLE
            adjustSeekbarMaxAndProgress()
            constraintLayoutAdjust!!.visibility = View.VISIBLE
            if (seekbarAdjustColor!!.visibility != View.VISIBLE) {
                seekbarAdjustColor!!.visibility = View.VISIBLE
            }
        })
        llImgExposure!!.setOnClickListener(View.OnClickListener {
            saveEffect()
            resetMainIndicatorView()
            binding.indicatorExposure.visibility = View.VISIBLE
            adjustSeekbarMaxAndProgress()
            constraintLayoutAdjust!!.visibility = View.VISIBLE
            if (seekbarAdjustColor!!.visibility != View.VISIBLE) {
                seekbarAdjustColor!!.visibility = View.VISIBLE
            }
        })
        llImgHue!!.setOnClickListener(View.OnClickListener {
            saveEffect()
            resetMainIndicatorView()
            binding.indicatorHue.visibility = View.VISIBLE
            adjustSeekbarMaxAndProgress()
            constraintLayoutAdjust!!.visibility = View.VISIBLE
            if (seekbarAdjustColor!!.visibility != View.VISIBLE) {
                seekbarAdjustColor!!.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Bakes the live colour filter into the image. The view is rendered with its filter to a
     * bitmap, the filter is cleared, and that bitmap is shown unfiltered, so the next tool starts
     * from the adjusted picture. It acts only when some indicator is visible. The new bitmap has
     * the view's size, not the source bitmap's.
     */
    private fun saveEffect() {
        if (indicatorBrightness!!.visibility == View.VISIBLE) {
            val bitmap: Bitmap? = getCacheBitMap(imageViewBackground)
            val frameImage = imageViewBackground!!
            frameImage.colorFilter = null
            frameImage.setImageBitmap(bitmap)
        } else if (indicatorContrast!!.visibility == View.VISIBLE) {
            val bitmap: Bitmap? = getCacheBitMap(imageViewBackground)
            val frameImage = imageViewBackground!!
            frameImage.colorFilter = null
            frameImage.setImageBitmap(bitmap)
        } else if (indicatorSaturation!!.visibility == View.VISIBLE) {
            val bitmap: Bitmap? = getCacheBitMap(imageViewBackground)
            val frameImage = imageViewBackground!!
            frameImage.colorFilter = null
            frameImage.setImageBitmap(bitmap)
        } else if (indicatorExposure!!.visibility == View.VISIBLE) {
            val bitmap: Bitmap? = getCacheBitMap(imageViewBackground)
            val frameImage = imageViewBackground!!
            frameImage.colorFilter = null
            frameImage.setImageBitmap(bitmap)
        } else if (indicatorHue!!.visibility == View.VISIBLE) {
            val bitmap: Bitmap? = getCacheBitMap(imageViewBackground)
            val frameImage = imageViewBackground!!
            frameImage.colorFilter = null
            frameImage.setImageBitmap(bitmap)
        }
    }

    /**
     * Hides every indicator, so that exactly one is visible once the caller shows its own.
     */
    private fun resetMainIndicatorView() {
        indicatorBrightness!!.visibility = View.INVISIBLE
        indicatorContrast!!.visibility = View.INVISIBLE
        indicatorExposure!!.visibility = View.INVISIBLE
        indicatorHue!!.visibility = View.INVISIBLE
        indicatorSaturation!!.visibility = View.INVISIBLE
    }

    /**
     * Puts the seek bar at max 200 and progress 100, the neutral middle. The active tool's icon
     * and label get red_color_picker and the rest get white. With brightness active, every icon
     * and label is white.
     */
    private fun adjustSeekbarMaxAndProgress() {
        if (indicatorBrightness!!.visibility == View.VISIBLE) {
            seekbarAdjustColor!!.max = 200
            seekbarAdjustColor!!.progress = 100
            imgBrightness!!.setColorFilter(resources.getColor(R.color.white))
            imgContrast!!.setColorFilter(resources.getColor(R.color.white))
            imgSaturation!!.setColorFilter(resources.getColor(R.color.white))
            imgExposure!!.setColorFilter(resources.getColor(R.color.white))
            imgHue!!.setColorFilter(resources.getColor(R.color.white))
            textViewBrightness!!.setTextColor(resources.getColor(R.color.white))
            textViewContrast!!.setTextColor(resources.getColor(R.color.white))
            textViewSaturation!!.setTextColor(resources.getColor(R.color.white))
            textViewExposure!!.setTextColor(resources.getColor(R.color.white))
            textViewHue!!.setTextColor(resources.getColor(R.color.white))
        } else if (indicatorContrast!!.visibility == View.VISIBLE) {
            seekbarAdjustColor!!.max = 200
            seekbarAdjustColor!!.progress = 100
            imgBrightness!!.setColorFilter(resources.getColor(R.color.white))
            imgContrast!!.setColorFilter(resources.getColor(R.color.red_color_picker))
            imgSaturation!!.setColorFilter(resources.getColor(R.color.white))
            imgExposure!!.setColorFilter(resources.getColor(R.color.white))
            imgHue!!.setColorFilter(resources.getColor(R.color.white))
            textViewBrightness!!.setTextColor(resources.getColor(R.color.white))
            textViewContrast!!.setTextColor(resources.getColor(R.color.red_color_picker))
            textViewSaturation!!.setTextColor(resources.getColor(R.color.white))
            textViewExposure!!.setTextColor(resources.getColor(R.color.white))
            textViewHue!!.setTextColor(resources.getColor(R.color.white))
        } else if (indicatorSaturation!!.visibility == View.VISIBLE) {
            seekbarAdjustColor!!.max = 200
            seekbarAdjustColor!!.progress = 100
            imgBrightness!!.setColorFilter(resources.getColor(R.color.white))
            imgContrast!!.setColorFilter(resources.getColor(R.color.white))
            imgSaturation!!.setColorFilter(resources.getColor(R.color.red_color_picker))
            imgExposure!!.setColorFilter(resources.getColor(R.color.white))
            imgHue!!.setColorFilter(resources.getColor(R.color.white))
            textViewBrightness!!.setTextColor(resources.getColor(R.color.white))
            textViewContrast!!.setTextColor(resources.getColor(R.color.white))
            textViewSaturation!!.setTextColor(resources.getColor(R.color.red_color_picker))
            textViewExposure!!.setTextColor(resources.getColor(R.color.white))
            textViewHue!!.setTextColor(resources.getColor(R.color.white))
        } else if (indicatorExposure!!.visibility == View.VISIBLE) {
            seekbarAdjustColor!!.max = 200
            seekbarAdjustColor!!.progress = 100
            imgBrightness!!.setColorFilter(resources.getColor(R.color.white))
            imgContrast!!.setColorFilter(resources.getColor(R.color.white))
            imgSaturation!!.setColorFilter(resources.getColor(R.color.white))
            imgExposure!!.setColorFilter(resources.getColor(R.color.red_color_picker))
            imgHue!!.setColorFilter(resources.getColor(R.color.white))
            textViewBrightness!!.setTextColor(resources.getColor(R.color.white))
            textViewContrast!!.setTextColor(resources.getColor(R.color.white))
            textViewSaturation!!.setTextColor(resources.getColor(R.color.white))
            textViewExposure!!.setTextColor(resources.getColor(R.color.red_color_picker))
            textViewHue!!.setTextColor(resources.getColor(R.color.white))
        } else if (indicatorHue!!.visibility == View.VISIBLE) {
            seekbarAdjustColor!!.max = 200
            seekbarAdjustColor!!.progress = 100
            imgBrightness!!.setColorFilter(resources.getColor(R.color.white))
            imgContrast!!.setColorFilter(resources.getColor(R.color.white))
            imgSaturation!!.setColorFilter(resources.getColor(R.color.white))
            imgExposure!!.setColorFilter(resources.getColor(R.color.white))
            imgHue!!.setColorFilter(resources.getColor(R.color.red_color_picker))
            textViewBrightness!!.setTextColor(resources.getColor(R.color.white))
            textViewContrast!!.setTextColor(resources.getColor(R.color.white))
            textViewSaturation!!.setTextColor(resources.getColor(R.color.white))
            textViewExposure!!.setTextColor(resources.getColor(R.color.white))
            textViewHue!!.setTextColor(resources.getColor(R.color.red_color_picker))
        }
    }

    /**
     * While the overlay is shown, FLAG_NOT_TOUCHABLE stops the window from receiving touches, so
     * each call with true must be matched by one with false or the screen stays unresponsive.
     */
    fun mLoading(b: Boolean) {
        if (b) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            relativeLayoutLoading!!.visibility = View.VISIBLE
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            relativeLayoutLoading!!.visibility = View.GONE
        }
    }

    /**
     * Saves the shown image off the UI thread with the loading overlay up, then opens
     * RemoveEditActivity and closes this screen. As an inner class, it reaches the activity's
     * views and fields directly.
     */
    @SuppressLint("StaticFieldLeak")
    inner class SaveBitmapWithoutBg : AsyncTask<Void, String, String>() {
        override fun onPreExecute() {
            mLoading(true)
        }

        override fun doInBackground(vararg p0: Void): String {
            // Needs the view's drawable to be a BitmapDrawable, which every setImageBitmap call
            // here produces. The bitmap is also kept in the companion's bitmap field.
            bitmap = (imageViewBackground!!.drawable as BitmapDrawable).bitmap
            // RemoveEditActivity takes the picture from the eraser's hand-off field.
            EraserActivity.eraserResultBmp = bitmap
            // The file name is the current time to the second in yyyyMMdd_HHmmss form.
            // Locale.ENGLISH fixes the digits used.
            return SaveFileUtils.saveBitmapFileRemove(
                this@RemoveActivity,
                bitmap,
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.ENGLISH
                )
                    .format(
                        Date()
                    ), null
            ).absolutePath
        }

        /**
         * Runs on the UI thread, so it can clear the touch block before the next screen starts.
         */
        override fun onPostExecute(path: String) {
            mLoading(false)
            startActivity(Intent(this@RemoveActivity, RemoveEditActivity::class.java))
            finish()
        }

    }

    /**
     * Blurs the cutout's edge for the given smoothing level on a worker thread, behind a modal
     * dialog that cannot be cancelled. The one-slot array carries the result from the thread to
     * the dismiss listener, which stores it in faceBitmap2 and shows it. Every seek bar change
     * starts its own dialog and thread.
     */
    private fun processingBitmapBlur(bubbleBitmapNew: Bitmap?, progress: Int) {
        val bitmapArr = arrayOfNulls<Bitmap>(1)
        val progressDialog = ProgressDialog.show(
            this, "",
            resources.getString(R.string.Processing_image), true
        )
        progressDialog.setCancelable(false)
        // dismiss is called from the worker thread, so the dialog hands the dismissal to its
        // UI-thread handler. That thread is still running this method, so the listener set below
        // is in place before it fires.
        Thread {
            bitmapArr[0] = processBlurEffect(bubbleBitmapNew, progress)
            progressDialog.dismiss()
        }.start()
        progressDialog.setOnDismissListener {
            faceBitmap2 = bitmapArr[0]
            imageViewBackground!!.setImageBitmap(faceBitmap2)
        }
    }

    /**
     * Returns the cutout with feathered edges. The result's colour comes from the cutout, and its
     * alpha is the cutout's alpha multiplied by the grown blurred mask and by the shrunk blurred
     * mask. An exception or OutOfMemoryError yields null.
     */
    private fun processBlurEffect(bubbleBitmapNew: Bitmap?, i: Int): Bitmap? {
        var maskBmp: Bitmap? = null
        try {
            val image = bubbleBitmapNew!!
            val out = Bitmap.createBitmap(image.width, image.height, image.config)
            // The caller passes cutBitmap, so scaling it to the parameter's size keeps it the same
            // size, and every layer lines up pixel for pixel.
            val cutoutBmap =
                Bitmap.createScaledBitmap(cutBitmap!!, image.width, image.height, false)
            val blurMask = getBlurAlpha(image, i)
            val resultCanvas = Canvas()
            resultCanvas.setBitmap(out)
            val paint = Paint()
            paint.isAntiAlias = true
            // First pass: draw the grown blurred mask, then SRC_IN keeps the cutout only where
            // that mask has alpha, weighted by it.
            resultCanvas.drawBitmap(blurMask[1], 0f, 0f, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            resultCanvas.drawBitmap(cutoutBmap, 0f, 0f, paint)
            val out2 = Bitmap.createBitmap(image.width, image.height, image.config)
            val canvas = Canvas()
            canvas.setBitmap(out2)
            val paint2 = Paint()
            paint2.isAntiAlias = true
            // Second pass: draw the shrunk mask, then SRC_IN keeps the first pass's result only
            // inside it. This pulls the edge toward the centre by at most i pixels and softens it
            // by the blur.
            canvas.drawBitmap(blurMask[0], 0f, 0f, paint2)
            paint2.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(out, 0f, 0f, paint2)
            maskBmp = out2
        } catch (oom: OutOfMemoryError) {
            oom.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return maskBmp
    }

    /**
     * Blurs the image's alpha with radius i and returns two versions, each the image's size: index
     * 0 is shrunk toward the centre and index 1 is grown out from it. extractAlpha keeps only the
     * alpha channel. Drawing it with this paint fills the blurred shape in the paint's default
     * black, so only the alpha carries information.
     */
    private fun getBlurAlpha(image: Bitmap, i: Int): Array<Bitmap> {
        val out = Bitmap.createBitmap(image.width, image.height, image.config)
        val alpha = image.extractAlpha()
        val resultCanvas = Canvas()
        resultCanvas.setBitmap(out)
        val paint = Paint()
        paint.isAntiAlias = true
        // NORMAL blurs both inside and outside the shape's edge, over a radius of i pixels.
        paint.maskFilter = BlurMaskFilter(i.toFloat(), BlurMaskFilter.Blur.NORMAL)
        resultCanvas.drawBitmap(alpha, 0f, 0f, paint)
        return arrayOf(getResizedAlpha(out, i), getResizedAlphaInc(out, i))
    }

    /**
     * Shrinks the image by i pixels on each side and centres it. For example, 500×400 with i = 20
     * becomes 460×360 drawn at (20, 20), which leaves a 20-pixel empty border.
     */
    private fun getResizedAlpha(image: Bitmap, i: Int): Bitmap {
        val out = Bitmap.createBitmap(image.width, image.height, image.config)
        // Both sides must be larger than 2 × i. Otherwise createScaledBitmap throws, and
        // processBlurEffect's catch turns that into a null result.
        Bitmap.createScaledBitmap(
            image,
            image.width - i * 2,
            image.height - i * 2,
            true
        ).let {
            Canvas().apply {
                setBitmap(out)
                drawBitmap(
                    it,
                    i.toFloat(),
                    i.toFloat(),
                    null
                )
            }
        }
        return out
    }

    /**
     * Grows the image by i pixels on each side and centres it, cropping the overflow. For example,
     * 500×400 with i = 20 becomes 540×440 drawn at (−20, −20), so only its central 500×400 lands
     * in the result.
     */
    private fun getResizedAlphaInc(image: Bitmap, i: Int): Bitmap {
        val out = Bitmap.createBitmap(image.width, image.height, image.config)
        Bitmap.createScaledBitmap(
            image,
            image.width + i * 2,
            image.height + i * 2,
            true
        ).let {
            Canvas().apply {
                setBitmap(out)
                drawBitmap(
                    it,
                    (-i).toFloat(),
                    (-i).toFloat(),
                    null
                )
            }
        }
        return out
    }


    /**
     * The banner is shown only when the network is available,
     * StickerMakerAppClass.canLoadAndShowAds is true and RemoteConfig.bannerBackgroundRemove is
     * true. Otherwise flBanner keeps its layout visibility.
     */
    private fun showBannerAd() {
        if (isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds) {
            if (RemoteConfig.bannerBackgroundRemove) {
                binding.flBanner.beVisible()
                val bannerAdConfig =
                    BannerAdConfig(getString(R.string.ad_mob_banner_id), true, true)
                val bannerAdHelper = BannerAdHelper(this, this, bannerAdConfig)
                bannerAdHelper.myView = binding.flBanner
                bannerAdHelper.shimmer = binding.shimer.shimmerContainerBanner
                bannerAdHelper.showBannerAdmob()
            }
        }
    }

    companion object {
        /**
         * Renders the view through its drawing cache, so the result includes the view's colour
         * filter and has the view's size. The cache is released afterwards. Any exception,
         * including a missing cache, yields null.
         */
        fun getCacheBitMap(imageView: ImageView?): Bitmap? {
            var bitmap: Bitmap?
            try {
                imageView!!.isDrawingCacheEnabled = true
                imageView.buildDrawingCache()
                bitmap = Bitmap.createBitmap(imageView.drawingCache)
                imageView.destroyDrawingCache()
                imageView.isDrawingCacheEnabled = false
            } catch (e: Exception) {
                bitmap = null
            }
            return bitmap
        }


        /**
         * Static, so these values outlive this activity. faceBitmap is the input and must be set
         * before the screen opens, faceBitmap2 holds the last smoothing result shown, and bitmap
         * holds the last saved image.
         */
        var curBgType = 1
        var faceBitmap: Bitmap? = null
        var faceBitmap2: Bitmap? = null
        var bitmap: Bitmap? = null
    }
}
