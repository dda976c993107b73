/*
 * Turns a stored Projeto into an animated WebP sticker and files it into a sticker pack chosen by
 * the user. onCreate loads the project and sets up two sliders, one for frame timing and one for
 * resolution, which write into the project and into miWidth/miHeight; it then starts salvarVideo
 * right away. salvarVideo locks input and orientation and runs VideoSaver; its onSaved callback
 * restores the window and opens DialogNewPack. Choosing a pack sets packName and path, loads the
 * saver's output into gifDecoder and starts AsyncTaskExample. That task re-encodes frames into the
 * WebP encoder, records a StickerEntity, deletes the intermediate file and opens the pack screen.
 */
package com.sellevel.anim.view.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.callback.OnProgressReceiver
import com.sellevel.anim.callback.onVideoSaveListener
import com.sellevel.anim.databinding.ActivitySavingBinding
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.utils.image_sticker_utils.DatabaseHandler
import com.sellevel.anim.utils.image_sticker_utils.beans.Projeto
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.TextToolsController
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.Utils
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.VideoSaver
import com.sellevel.anim.utils.webp.graphics.WebpBitmapEncoder
import com.sellevel.anim.view.dialog.DialogNewPack
import com.sellevel.anim.view_model.FavouriteViewModel
import com.waynejo.androidndkgif.GifDecoder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.NumberFormat
import kotlin.math.roundToInt

@AndroidEntryPoint(AppCompatActivity::class)
class SavingActivity : Hilt_SavingActivity() {

    companion object {
        /**
         * Intent extra key under which the caller passes the Projeto to save.
         */
        var INTENT_PROJETO = "PROJETO"
        @JvmField
        var MAX_RESOLUTION_SAVE = 1080
        @JvmField
        var MIN_RESOLUTION_SAVE = 600
        /**
         * Evaluated once when the companion initialises, so later changes to the two limits do not
         * change total or MAX_RESOLUTION_SAVE_FREE.
         */
        var total = MIN_RESOLUTION_SAVE + MAX_RESOLUTION_SAVE
        /**
         * With the shown limits this is (600 + 1080) / 2 = 840.
         */
        var MAX_RESOLUTION_SAVE_FREE = total / 2
    }

    /**
     * Created on first use and shared by the project reload, the slider listeners and
     * reloadBitmapUri.
     */
    val databaseHandler: DatabaseHandler by lazy { DatabaseHandler.getInstance(this) }
    var numberFormat: NumberFormat? = null
    var projetoToSave: Projeto? = null
    /**
     * Capped longer side of the project, rounded up to even; the value the "ideal size" label
     * jumps to and is highlighted for.
     */
    var resolucaoOriginal = 0f
    var seekResolucao: SeekBar? = null
    var txResolucao: TextView? = null
    var txTempoSave: TextView? = null
    var videoSaver: VideoSaver? = null
    /**
     * Output size in pixels, written only by the resolution slider listener and read by
     * salvarVideo when it builds the VideoSaver.
     */
    var miHeight = 0
    var miWidth = 0
    var stickerMakerApp: StickerMakerAppClass? = null
    var encoder: WebpBitmapEncoder? = null
    var p: ProgressDialog? = null
    private lateinit var binding: ActivitySavingBinding
    private var btSave: Button? = null
    var gifDecoder: GifDecoder? = null
    /**
     * packName and path are set in the DialogNewPack callback and read later by
     * AsyncTaskExample.onPostExecute.
     */
    var packName: String? = null
    var path: File? = null

    private var rel_process: LinearLayout? = null
    private var seekTempo: SeekBar? = null

    private val favViewModel: FavouriteViewModel by viewModels()

    /*region Activity Override Methods*/

    public override fun onCreate(bundle: Bundle?) {
        // Window features must be requested before content is set, so this precedes super.onCreate
        // and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(bundle)
        binding = ActivitySavingBinding.inflate(
            layoutInflater
        )
        setContentView(binding.getRoot())
        gifDecoder = GifDecoder()

        loadAd();
        rel_process = findViewById<LinearLayout>(R.id.rel_process)
        rel_process?.visibility = View.VISIBLE
        setFinishOnTouchOutside(false)
        // The parcel only supplies the id; the project is then replaced by the copy stored in the
        // database under that id.
        projetoToSave = intent.getParcelableExtra<Projeto>(INTENT_PROJETO)


        projetoToSave = if (projetoToSave != null) {
            val id = projetoToSave?.id
            databaseHandler.getProjeto(id!!)
        } else null
        // Runs only when a project was found.
        projetoToSave?.reloadBitmapUri(this, databaseHandler)



        //region TEMPO
        seekTempo = findViewById<SeekBar>(R.id.seekTempoSave)
        seekTempo?.setMax(8000)
        txTempoSave = findViewById<TextView>(R.id.txTempoSave)
        seekTempo?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                // The slider max is 8000, so this reduces to 10000 - i milliseconds: i = 0 gives
                // 10000 ms and i = 8000 gives 2000 ms.
                val tempo = 10000 - (((i.toFloat() / seekBar.max) * 8000f).roundToInt())
                projetoToSave?.setTempoSave(tempo)
                if (txTempoSave != null) {
                    // Shows seconds with at most one decimal, so 6000 ms displays as 6.
                    txTempoSave?.setText(
                        numberFormat?.format(projetoToSave?.getTempoSave()?.toFloat()!! / 1000f)
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The timing is written back to the database only when the drag ends, not on every
                // change.
                projetoToSave?.updateProjeto(databaseHandler)
            }
        })
        // Created before the sliders are moved below, so the first callback can already format the
        // text.
        numberFormat = NumberFormat.getInstance()
        numberFormat?.setMaximumFractionDigits(1)
        var tempo = projetoToSave?.getTempoSave()
        if (tempo != null) {
            // Timings under 6000 ms are raised to 6000, so the slider starts at 4000 or lower; the
            // listener then stores the raised value, e.g. 4500 becomes progress 4000 and a stored
            // tempo of 6000.
            if (tempo < 6000) tempo = 6000

            // Para dar refresh
            seekTempo?.progress = 1
            // SeekBar only calls onProgressChanged when the value actually changes, so stepping
            // through 1 and 2 makes sure the listener runs for the final value.
            seekTempo?.progress = 2
            seekTempo?.progress = 10000 - tempo
        }
        //endregion

        //region RESOLUÇÃO
        seekResolucao = findViewById<View>(R.id.seekResolucaoSave) as SeekBar
        // Range 0..480, one step per pixel above MIN_RESOLUTION_SAVE.
        seekResolucao?.setMax(MAX_RESOLUTION_SAVE - MIN_RESOLUTION_SAVE)
        txResolucao = findViewById<TextView>(R.id.txResolucaoSave)
        seekResolucao?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                var resolucao =
                    ((i.toFloat() / seekBar.max) * (MAX_RESOLUTION_SAVE - MIN_RESOLUTION_SAVE)).roundToInt() + MIN_RESOLUTION_SAVE
                // Odd sizes are rounded up by one, e.g. 601 becomes 602.
                if (resolucao % 2 != 0) resolucao++
                val sb: StringBuilder
                // The chosen resolution goes to the longer side and the other side keeps the
                // aspect ratio: a 1000x500 project at 840 gives miWidth 840 and miHeight 420. A
                // square project takes the else branch.
                if (projetoToSave?.getWidth()!! > projetoToSave?.getHeight()!!) {
                    miWidth = resolucao
                    miHeight = (projetoToSave?.getHeight()!!
                        .toFloat() / projetoToSave!!.getWidth() * miWidth
                            ).roundToInt()
                    sb = StringBuilder().append(resolucao).append("x")
                        .append(
                            (projetoToSave!!.getHeight()
                                .toFloat() / projetoToSave!!.getWidth() * resolucao).roundToInt()
                        )
                } else {
                    miWidth = (projetoToSave?.getWidth()!!
                        .toFloat() / projetoToSave!!.getHeight() * resolucao).roundToInt()
                    miHeight = resolucao
                    sb = StringBuilder().append(
                        (projetoToSave!!.getWidth()
                            .toFloat() / projetoToSave!!.getHeight() * resolucao).roundToInt()
                    ).append(" x ").append(resolucao)
                }
                txResolucao?.text = sb.toString()
                pintarTextoIdeal(resolucao)
                projetoToSave?.setResolucaoSave(resolucao)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                projetoToSave?.updateProjeto(databaseHandler)
            }
        })
        //Pega a resolução original
        resolucaoOriginal = projetoToSave?.let {
            kotlin.math.min(kotlin.math.max(it.width, it.height), MAX_RESOLUTION_SAVE)
        }?.toFloat()!!

        //Resoluções totalmente pares
        resolucaoOriginal =
            (if (resolucaoOriginal % 2 == 0f) resolucaoOriginal else resolucaoOriginal + 1).toFloat()
        val res = projetoToSave?.resolucaoSave
        if (res != null) {
            if (res > MAX_RESOLUTION_SAVE_FREE) {
                seekResolucao?.progress = 1
                seekResolucao?.progress = 2
                // Moves the slider to the saved resolution; SeekBar clamps values outside 0..480,
                // so a saved 500 shows as 600.
                seekResolucao?.progress = res - MIN_RESOLUTION_SAVE
                //Listener do resolução original
                val txTamanhoIdeal: View = findViewById(R.id.txTamanhoIdeal)
                // Lets the user jump back to the ideal size.
                txTamanhoIdeal.setOnClickListener(tamanhoIdealOnClickListener())
                btSave = findViewById<Button>(R.id.btSalvar)
                // Shows the progress panel and saves again without a logo.
                btSave?.setOnClickListener { view: View? ->
                    rel_process?.visibility = View.VISIBLE
                    salvarVideo(false)
                }


                //To prevent dismissing
                setFinishOnTouchOutside(false)
            } else {
                seekResolucao?.progress = 1
                seekResolucao?.progress = 2
                seekResolucao?.progress = res - MIN_RESOLUTION_SAVE
                //Listener do resolução original
                val txTamanhoIdeal: View = findViewById(R.id.txTamanhoIdeal)
                txTamanhoIdeal.setOnClickListener(tamanhoIdealOnClickListener())
                btSave = findViewById<Button>(R.id.btSalvar)
                btSave?.setOnClickListener { view: View? ->
                    rel_process?.visibility = View.VISIBLE
                    salvarVideo(false)
                }


                //To prevent dismissing
                setFinishOnTouchOutside(false)
            }
        }
        //endregion
        stickerMakerApp = StickerMakerAppClass()
        stickerMakerApp!!.onProgressReceiver = OnProgressReceiver { Progress ->
            val PProgress = (25f * Progress / 100f).toInt()
            Log.e(
                "TAG",
                "Image Progress = " + Progress.toInt() + " || P = " + PProgress
            )
        }
        // The save starts as soon as the screen is set up, using the size the resolution listener
        // left in miWidth/miHeight.
        salvarVideo(false)
    }


    inner class tamanhoIdealOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Setting progress fires the resolution listener, which recomputes the size and the
            // label colour; an ideal size under 600 is clamped to progress 0.
            seekResolucao?.progress = (resolucaoOriginal - MIN_RESOLUTION_SAVE).toInt()
        }
    }

    fun pintarTextoIdeal(resolucaoAtual: Int) {
        val txTamanhoIdeal = findViewById<TextView>(R.id.txTamanhoIdeal)
        // Compares against the truncated ideal size; that value is always even, as is every slider
        // result.
        if (resolucaoAtual == resolucaoOriginal.toInt()) txTamanhoIdeal.setTextColor(
            Utils.getColor(this, R.color.colorPrimary)
        ) else txTamanhoIdeal.setTextColor(
            Utils.getColor(this, R.color.color_dialog_hint_text)
        )
    }

    fun salvarVideo(comLogo: Boolean) {
        setFinishOnTouchOutside(false)
        // Orientation is fixed and touches are blocked while the saver runs; both are undone in
        // onSaved, and onError restores orientation before finishing.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        videoSaver = VideoSaver(this, projetoToSave, miWidth, miHeight)
        projetoToSave?.let { videoSaver?.setTempoAnimacao(it.getTempoSave()) }
        projetoToSave?.let { videoSaver?.setResolucao(it.getResolucaoSave()) }
        videoSaver?.setComLogo(comLogo)

        resources.getString(R.string.project_folder)
        // A local path inside the app's files folder, named after the project title; this is not
        // the path field used for the final sticker.
        val path = filesDir.absolutePath + File.separator + projetoToSave?.getTitulo() + ".webp"

        Log.d("TESTING", "salvarVideo: $path")
        val f: File
        f = File(path)


        videoSaver?.setSaveListener(object : onVideoSaveListener {
            public override fun onSaved(outPath: String) {
                // Dropped so the finished saver is no longer referenced.
                videoSaver = null
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                setFinishOnTouchOutside(false)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

                val objToolsCon: TextToolsController? = TextToolsController.objToolsCon
                // Clears the text tool's selection and resets its tool type to 0, then
                // re-initialises the controller with the editor screen if that screen is still
                // referenced.
                objToolsCon?.apagarSelecao()
                objToolsCon?.tipoFerramenta = 0

                MakeTextStickerActivity.`object`?.let { TextToolsController.init(it) }
                // The pack dialog is skipped if this screen is already finishing.
                if (!isFinishing()) {
                    DialogNewPack(this@SavingActivity, true,favViewModel ) { file, packTitle, isEdit ->
                        packName = packTitle
                        // Each save gets a new timestamped file inside the folder the dialog
                        // returns.
                        this@SavingActivity.path = getNextFilePath(file)
                        val loaded = gifDecoder?.load(outPath)
                        // The encoder is created even if loading fails, but frames are only
                        // written when the decoder loaded the saver's output.
                        encoder = WebpBitmapEncoder(this@SavingActivity.path)
                        if (loaded == true) {
                            AsyncTaskExample().execute(outPath)
                        }
                    }.show()
                }

                // Runs right after show() returns, so the editor screen is closed before the user
                // picks a pack.
                MakeTextStickerActivity.`object`?.finish()
            }

            public override fun onError(error: String) {
                // Posted to the UI thread so the toast works whatever thread reports the error.
                runOnUiThread { Toast.makeText(this@SavingActivity, error, Toast.LENGTH_SHORT).show() }
                setFinishOnTouchOutside(false)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                finish()
            }

            public override fun onStartSave(fileSize: Int) {
            }

            public override fun onSaving(progress: Int) {
            }
        })
        val bitmap = BitmapFactory.decodeResource(
            getResources(),
            R.drawable.no_sticker, null
        )

        // Hands the target path and the no_sticker drawable to the saver; results arrive through
        // the listener above.
        videoSaver?.execute(f.getPath(), bitmap)
    }

    private fun loadAd() {

        val networkConnectedNow = isNetworkConnectedNow()
        // The ad only loads with a live connection and when ads are allowed; otherwise its
        // container is hidden.
        if (networkConnectedNow && StickerMakerAppClass.canLoadAndShowAds) {
            val adView = binding.adView
            adView.beVisible()

            val builder =
                NativeAdConfig(
                    getString(R.string.admob_native_ad_image_to_anim_st_saving),
                    true,
                    true,
                    R.layout.layout_admob_native_ad
                )

            val builtADConfiguration = builder
            NativeAdHelper(this, this, builtADConfiguration).also {
                it.setNativeContentView(binding.flNative)
                it.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                it.requestAd()
            }

        } else {
            binding.adView.visibility = View.GONE
        }
    }


    override fun onBackPressed() {
        //To prevent dismissing
    }

    override fun onResume() {
        super.onResume()
        /* This will trigger data retrieval */
        favViewModel.getStickersData()
    }

    fun getNextFilePath(dir: File): File {
        // Builds "<dir>/helowebtest_<millis>.webp"; two calls in the same millisecond give the
        // same name.
        val path =
            String.format(
                "%s/helowebtest_%d.webp",
                dir,
                System.currentTimeMillis()
            )
        return File(path)
    }

    /**
     * Class name used as the log tag in onPostExecute.
     */
    private val TAG =
        SavingActivity::class.java.getName()


    /**
     * Re-encodes the decoded frames into the WebP encoder off the UI thread, then finishes the
     * flow on the UI thread.
     */
    inner class AsyncTaskExample : AsyncTask<String?, String?, Bitmap?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // ----------Show progress_background Bar -------------////
            p = ProgressDialog(this@SavingActivity)

            p?.setMessage("Please wait...almost all done")
            p?.setIndeterminate(false)
            // Not cancelable, so the user cannot dismiss it while frames are written.
            p?.setCancelable(false)
            p?.show()


        }

        // Set in doInBackground and read in onPostExecute to delete the intermediate file.
        private var gifPath: String? = null

        override fun doInBackground(vararg strings: String?): Bitmap? {
            gifPath = strings[0]
            encoder?.setLoops(1000)
            var frame: Bitmap? = null
            for (i in 0 until gifDecoder!!.frameNum()) {
                // Only every fifth frame is written: 23 frames yield frames 0, 5, 10, 15 and 20,
                // each given an 80 ms duration.
                if (i % 5 == 0) {
                    frame = gifDecoder?.frame(i)
                    encoder?.setDuration(80)

                    try {
                        encoder?.writeFrame(frame, 10)
                        Log.d("TAG", "encodeExamples: 2")
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.d("TAG", "encodeExamples: 2$e")
                    }
                }
            }


            // Returns the last frame written, or null if no frame was taken.
            return frame
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            // Dismisses the dialog only while it is visible and the activity is alive.
            if (p != null && p!!.isShowing() && !isFinishing()) {
                p?.dismiss()
            }
            // Stores the new sticker file under the chosen pack name; id 0 is passed for the new
            // entity.
            favViewModel.saveStickerData(
                StickerEntity(
                    0, path.toString(), packName
                )
            )


            // The encoder is closed first so the pack opens on a complete file; close errors are
            // only logged. The saver's GIF is deleted once its frames are in the WebP.
            try {
                if (encoder != null) {
                    encoder?.close()
                }
            } catch (e: IOException) {
                Log.e("TAG", "Can not close encoder.", e)
            }
            gifPath?.let { File(it).delete() }
            val intent = Intent(
                this@SavingActivity,
                StickerPackDetailsActivity::class.java
            )
            Log.d(TAG, "onSaved intent: " + path.toString())

            // The extra named video_path carries the pack name, not the file path.
            intent.putExtra(
                "video_path",
                packName.toString()
            )
            intent.putExtra("video_intent", 2)
            startActivity(intent)
            // Closes this screen once the pack screen has been started.
            finish()

        }
    }


}
