/*
 * Lets the user pick a time range of a chosen video, converts that range with ffmpeg into a
 * 512x512 gif, and turns a sample of its frames into an animated webp sticker saved to a pack. The
 * video path comes from the launching intent. Once the video is prepared, videoDuration is set,
 * and the timeline handles feed trimStartTime and trimEndTime through updateVideoInfo.
 * startTrimming builds a GifModel and the ffmpeg arguments, and runFfmpegCommand reports progress
 * and completion through the static onProgressCallBack, which this activity registers as itself.
 * onProgressFinish asks for a pack and decodes the gif, and AsyncTaskExample writes the webp,
 * stores a StickerEntity and opens the pack screen.
 */
package com.sellevel.anim.view.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import butterknife.ButterKnife
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.callback.OnProgressCallBack
import com.sellevel.anim.databinding.ActivityTrimBinding
import com.sellevel.anim.databinding.DialogProgressBinding
import com.sellevel.anim.models.GifModel
import com.sellevel.anim.models.models.StickerEntity
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.formatTimeToMintAndSeconds
import com.sellevel.anim.utils.getMinuteSecondsForCommand
import com.sellevel.anim.utils.getNextFilePath
import com.sellevel.anim.utils.getOutputMediaFile
import com.sellevel.anim.utils.handlePermission
import com.sellevel.anim.utils.hasPermission
import com.sellevel.anim.utils.PERMISSION_READ_VIDEOS
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.utils.onPermissionResult
import com.sellevel.anim.utils.custom_views.CustomVideoTimelinePlayView
import com.sellevel.anim.utils.sub_utils.NewUtils
import com.sellevel.anim.utils.sub_utils.TrimUtils
import com.sellevel.anim.utils.webp.graphics.WebpBitmapEncoder
import com.sellevel.anim.view.dialog.DialogNewPack
import com.sellevel.anim.view_model.FavouriteViewModel
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.material.snackbar.Snackbar
import com.waynejo.androidndkgif.GifDecoder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(AppCompatActivity::class)
class TrimActivity : Hilt_TrimActivity(), OnProgressCallBack {
    /**
     * Carries the conversion percentage from ffmpeg statistics to the progress dialog, and is also
     * handed to DialogNewPack and used to save the sticker.
     */
    private val favViewModel: FavouriteViewModel by viewModels()
    /**
     * Start and end of the selected range in milliseconds of the video, both derived from the
     * timeline handles in updateVideoInfo.
     */
    private var trimStartTime: Long = 0
    private lateinit var binding: ActivityTrimBinding
    private var trimEndTime: Long = 0
    private var originalSize: Long = 0
    private var estimatedDuration: Long = 0
    private var estimatedSize: Long = 0
    /**
     * Runs while the video plays, updating the range text and stopping playback at trimEndTime;
     * replaced with a new Timer on each play.
     */
    private var trimDurCounterTimer: Timer? = null
    private var videoFile: File? = null
    var progressDialog: ProgressDialog? = null
    private var dialogProgress: DownloadingDialog? = null
    /**
     * Describes the current conversion; built in startTrimming and read by the command builder and
     * again after ffmpeg finishes.
     */
    internal var modelGif: GifModel? = null
    internal var gifDecoder: GifDecoder? = null
    private var convertTask: Disposable? = null
    private var trimTask: Disposable? = null
    /**
     * Length of the loaded video in milliseconds, set once the VideoView is prepared; stays 0
     * until then.
     */
    private var videoDuration = 0f
    /**
     * Keeps the timeline's play marker in step with the VideoView; created in initialize and
     * posted when playback starts.
     */
    private var updateProgressRunnable: Runnable? = null
    /**
     * Folder for the temporary test.gif, from getOutputMediaFile; the same fixed file name is
     * reused on every trim and deleted after encoding.
     */
    private var outFilePath: String? = null
    var path: String? = null
    internal var packName: String? = null
    var stickerPath: File? = null
    var result: File? = null
    var encoder: WebpBitmapEncoder? = null
    var p: ProgressDialog? = null

    /**
     * Created on the thread that constructs the activity, so messages from the ticking thread in
     * loadingDialog are handled on the main thread, where the ProgressDialog can be touched.
     */
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            progressDialog?.incrementProgressBy(1)
        }
    }


    /**
     * Order matters: loadingDialog must create dialogProgress before startTrimming can show it,
     * and initialize registers the callback and loads the video before any button is pressed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrimBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ButterKnife.bind(this)
        loadingDialog()
        initialize()
        loadAd()
        // Publishes this instance in a static field of StickerPackDetailsActivity so that screen
        // can reach it.
        StickerPackDetailsActivity.objTrimActivity = this
        outFilePath = this@TrimActivity.getOutputMediaFile()

        // Tapping the video toggles play and pause.
        binding.videoViewWrapper.setOnClickListener { videoViewWrapper() }


        binding.trimBtn.setOnClickListener {

            // The video permission is checked on API 33 and newer. Older levels start trimming at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (hasPermission(PERMISSION_READ_VIDEOS)) {
                    startTrimming()

                } else {
                    // If the user denies the permission, nothing further happens and no trim
                    // starts.
                    handlePermission(PERMISSION_READ_VIDEOS) { isGranted ->
                        if (isGranted) {
                            startTrimming()

                        }
                    }
                }
            } else {
                startTrimming()
            }
        }

        // Back goes through onBackPressed so the selection screen is reopened.
        binding.back.setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    /**
     * Forwards permission results to onPermissionResult so the callback given to handlePermission
     * can run.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onPermissionResult(requestCode, grantResults)
    }

    /**
     * Disposes the Rx work and stops the playback timer so that none of it touches this activity
     * after it is gone.
     */
    override fun onDestroy() {
        if (trimTask != null) trimTask!!.dispose()
        if (convertTask != null) convertTask!!.dispose()
        trimDurCounterTimer?.cancel()
        // Clears the shared callback only when it still points here, so a newer TrimActivity that
        // registered itself is not cut off.
        if (onProgressCallBack === this) onProgressCallBack = null
        super.onDestroy()
    }

    /**
     * Reopens the video selection screen with IS_Showed_AD set to true, then lets the default
     * handling close this one.
     */
    override fun onBackPressed() {
        startActivity(
            Intent(
                this@TrimActivity,
                SelectVideoActivity::class.java
            ).putExtra("IS_Showed_AD", true)
        )
        super.onBackPressed()
    }

    /**
     * Runs after the permission checks. The gif length is trimEndTime minus trimStartTime; for
     * example, a 2500 to 5000 ms range gives 2500 ms, which later drives both -t and the progress
     * percentage.
     */
    internal fun startTrimming() {
        modelGif = GifModel(
            "test.gif",
            path.toString(),
            "test.gif",
            "$outFilePath/test.gif",
            (trimEndTime - trimStartTime).toInt(),
            getMinuteSecondsForCommand(trimStartTime),
            getMinuteSecondsForCommand(trimEndTime),
        )
        // Shown on the main thread, since the button listener calls this method; dismissed in
        // onProgressFinish or on failure.
        dialogProgress?.let { it.showDialog() }
        // The command is built and started off the main thread; only an IOException is caught
        // here.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val cmds: Array<String?> = makeCommandVideoToGif()
                runFfmpegCommand(cmds, modelGif?.outFilesDuration)
            } catch (e: IOException) {
                Log.e("TAG", "Failed to encode video: " + e.message);
            }
        }
    }

    /**
     * Starts ffmpeg asynchronously and registers a statistics listener that turns encoded time
     * into a percentage of outFilesDuration. Success goes to onProgressFinish through the shared
     * callback; failure is shown on the main thread.
     */
    private suspend fun runFfmpegCommand(cmds: Array<String?>, outFilesDuration: Int?) {
        withContext(Dispatchers.IO) {
            // executeAsync returns at once, and the callback fires when ffmpeg ends. Only a
            // successful run goes on to the pack dialog; a failed one says so.
            FFmpeg.executeAsync(cmds) { executionId, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    onProgressCallBack?.onProgressFinish()
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        dialogProgress?.dismissDialog()
                        showMessage("Video conversion failed")
                    }
                }
            }

            // Statistics arrive repeatedly during encoding, and each one with a positive time
            // becomes a progress update.
            Config.enableStatisticsCallback { newStatistics ->
                val timeInMilliseconds: Int = newStatistics.time
                if (timeInMilliseconds > 0) {
                    // Example: 1500 ms encoded of a 2500 ms selection gives 60. A zero duration
                    // gives Infinity, whose toInt is Int.MAX_VALUE, and onProgressUpdate drops
                    // anything above 100.
                    val completePercentage: Float =
                        timeInMilliseconds.toFloat() / outFilesDuration!!.toFloat() * 100
                    // Progress and the speed/duration text are posted to the main thread;
                    // onProgressUpdate uses only the number.
                    CoroutineScope(Dispatchers.Main).launch {
                        onProgressCallBack?.onProgressUpdate(
                            completePercentage.toInt(),
                            "Speed: ${Math.rint(newStatistics.speed.toDouble())}x | Duration: ${
                                this@TrimActivity.formatTimeToMintAndSeconds(newStatistics.time)
                            }"
                        )
                    }
                }
            }
        }
    }

    /**
     * Toggles playback. Pausing cancels the range timer and shows the play button; playing starts
     * a timer that ticks every 100 ms and starts the marker updates.
     */
    private fun videoViewWrapper() {
        if (binding.videoView.isPlaying) {
            trimDurCounterTimer?.cancel()
            binding.videoView.pause()
            binding.playBtn.visibility = View.VISIBLE
        } else {
            // A cancelled Timer cannot be rescheduled, so each play gets a fresh one.
            trimDurCounterTimer = Timer()
            trimDurCounterTimer!!.scheduleAtFixedRate(object : TimerTask() {

                var currentTime = 0L

                override fun run() {
                    try {
                        // Runs on the timer's own thread, so view text changes go through
                        // runOnUiThread.
                        currentTime = binding.videoView.currentPosition.toLong()
                        val trimDur =
                            NewUtils.getMinuteSeconds(currentTime) + "-" + NewUtils.getMinuteSeconds(
                                trimEndTime
                            )

                        runOnUiThread { binding.trimDurRangeTxt.text = trimDur }

                        // Stop at the end of the selected range and rewind to its start
                        if (currentTime >= trimEndTime) {
                            trimDurCounterTimer!!.cancel()
                            runOnUiThread {
                                binding.videoView.pause()
                                // Rewinds to the range start so the next play replays the
                                // selection.
                                binding.videoView.seekTo(trimStartTime.toInt())
                                binding.trimDurRangeTxt.text =
                                    NewUtils.getMinuteSeconds(trimStartTime) + "-" + NewUtils.getMinuteSeconds(
                                        trimEndTime
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        Log.d("TAG", "run: $e")
                    }
                }
            }, 0, 100)
            binding.videoView.start()
            // Starts the 17 ms marker loop alongside playback.
            binding.timelineView.post(updateProgressRunnable)
            binding.playBtn.visibility = View.GONE
        }
    }

    /**
     * Registers the shared callback, reads the video path from the uri extra and builds the marker
     * runnable before loading the video.
     */
    private fun initialize() {
        onProgressCallBack = this
        gifDecoder = GifDecoder()
        path = intent.getStringExtra("uri")
        videoFile = File(path)
        // Reposts itself every 17 ms, about once per frame at 60 Hz, and moves the timeline marker
        // through updatePlayProgress.
        updateProgressRunnable = Runnable {
            if (!binding.videoView.isPlaying) {
                binding.timelineView.removeCallbacks(updateProgressRunnable)
            }

            updatePlayProgress()
            binding.timelineView.postDelayed(updateProgressRunnable, 17)
        }
        initVideo()
    }

    /**
     * Maps the playback position into the selected range. Example: at 4000 of 10000 ms the
     * progress is 0.4; with handles at 0.2 and 0.7 it becomes (0.4 - 0.2) / 0.5 = 0.4, clamped to
     * 0..1.
     */
    private fun updatePlayProgress() {
        var progress =
            binding.videoView.currentPosition.toFloat() / binding.videoView.duration.toFloat()
        val timeline = binding.timelineView
        if (timeline.visibility == View.VISIBLE) {
            progress -= timeline.leftProgress
            if (progress < 0) {
                progress = 0f
            }
            progress /= timeline.rightProgress - timeline.leftProgress
            if (progress > 1) {
                progress = 1f
            }
        }
        binding.timelineView.setProgress(progress)
    }

    /**
     * Recomputes the range and the estimates from the handles. Example: handles at 0.25 and 0.5 on
     * a 10000 ms video give start 2500, end 5000 and duration 2500, and the size estimate is a
     * quarter of the file, scaled evenly with time.
     */
    private fun updateVideoInfo() {
        // ceil rounds up to whole milliseconds.
        trimStartTime = ceil(binding.timelineView.leftProgress * videoDuration).toLong()
        trimEndTime = ceil(binding.timelineView.rightProgress * videoDuration).toLong()
        estimatedDuration = trimEndTime - trimStartTime
        // estimatedDuration / videoDuration is a Float division because videoDuration is a Float,
        // so the share is not truncated to 0.
        estimatedSize = (originalSize * (estimatedDuration / videoDuration)).toInt().toLong()

        val trimDurSize = String.format(
            Locale.US, "%s, ~%s",
            NewUtils.getMinuteSeconds(estimatedDuration),
            NewUtils.formatFileSize(estimatedSize)
        )
        binding.trimDurAndSizeTxt.text = trimDurSize

        val trimDurRange =
            NewUtils.getMinuteSeconds(trimStartTime) + "-" + NewUtils.getMinuteSeconds(trimEndTime)
        binding.trimDurRangeTxt.text = trimDurRange
    }

    /**
     * Reads the file size for the estimates, then loads the video. The listener runs once the
     * video is prepared, setting videoDuration before the timeline and the range text are built.
     */
    private fun initVideo() {
        videoFile?.let { originalSize = it.length() }
        binding.videoView.setOnPreparedListener { mp ->
            videoDuration = mp.duration.toFloat()
            initVideoTimelineView()
            binding.playBtn.visibility = View.VISIBLE
            updateVideoInfo()
        }
        // path is the string from the intent; it is parsed as a Uri here and used as a File path
        // in initialize.
        binding.videoView.setVideoURI(Uri.parse(path))
    }

    /**
     * Sets the handle limits as fractions of the video length and reacts to handle and marker
     * moves.
     */
    private fun initVideoTimelineView() {
        // Example: a 10000 ms video gets a minimum gap of 2000 / 10000 = 0.2 and a maximum of 5000
        // / 10000 = 0.5. Below 3000 ms no minimum is set, and below 6000 ms no maximum is set.
        if (videoDuration >= 3000) {
            binding.timelineView.minProgressDiff = (VIDEO_MIN_DURATION_MS / videoDuration)
        }
        if (videoDuration >= 6000) {
            binding.timelineView.maxProgressDiff = (VIDEO_MAX_DURATION_MS / videoDuration)
        }
        // Passes the 10 MB cap and the file size to the timeline.
        binding.timelineView.setMaxVideoSize(VIDEO_MAX_SIZE, originalSize)
        binding.timelineView.delegate =
            object : CustomVideoTimelinePlayView.VideoTimelineViewDelegate {
                // Moving either handle pauses playback, resets the marker and recomputes the range
                // and the estimates.
                override fun onLeftProgressChanged(progress: Float) {
                    if (binding.videoView.isPlaying) {
                        binding.videoView.pause()
                    }
                    binding.timelineView.setProgress(0f)
                    updateVideoInfo()
                }

                override fun onRightProgressChanged(progress: Float) {
                    if (binding.videoView.isPlaying) {
                        binding.videoView.pause()
                    }
                    binding.timelineView.setProgress(0f)
                    updateVideoInfo()
                }

                // Dragging the marker seeks to that fraction of the video; for example, 0.3 of
                // 10000 ms seeks to 3000.
                override fun onPlayProgressChanged(progress: Float) {
                    binding.videoView.seekTo((videoDuration * progress).toInt())
                }

                override fun didStartDragging() {

                }

                // After a drag, the video jumps back to the left handle so playback starts at the
                // range start.
                override fun didStopDragging() {
                    binding.videoView.seekTo((videoDuration * binding.timelineView.leftProgress).toInt())
                }
            }
        binding.timelineView.setVideoPath(Uri.parse(path))
    }

    private fun convertInputVideo(videoSrc: File, onComplete: Runnable) {
        convertTask = Completable.fromAction {
            videoFile =
                TrimUtils.convertVideo(videoSrc, Environment.getExternalStorageDirectory())
            path = Uri.fromFile(videoFile).toString()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .subscribe({
                showMessage("Convert success")
                onComplete.run()
            }, { throwable ->
                throwable.printStackTrace()
                showMessage(throwable.message)

            })
    }

    /**
     * Null messages are ignored, since a Throwable may carry no message.
     */
    private fun showMessage(message: String?) {
        if (message != null) {
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Builds both dialogs. progressDialog is a 0 to 100 horizontal bar driven by a background
     * thread; dialogProgress is the one shown during conversion.
     */
    private fun loadingDialog() {
        progressDialog = ProgressDialog(this@TrimActivity)
        dialogProgress = DownloadingDialog(this)
        progressDialog!!.max = 100
        progressDialog!!.setMessage("Converting....")
        progressDialog!!.setTitle("Please Wait")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)

        // Advances the progress dialog every 200 ms through the handler
        Thread {
            try {
                // This thread ticks every 200 ms and the handler adds 1 each time. It counts its
                // own ticks (the bar keeps no progress while not shown): after max ticks, about
                // 20 s, the dialog is dismissed and the thread ends.
                var ticks = 0
                while (ticks++ < progressDialog!!.max) {
                    Thread.sleep(200)
                    handle.sendMessage(handle.obtainMessage())
                    if (ticks == progressDialog!!.max) {
                        progressDialog!!.dismiss()

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    // ffmpeg arguments that cut the selected range and scale it to 512x512
    private fun makeCommandVideoToGif(): Array<String?> {
        // The array has nine slots and all of them are filled below. -ss comes before -i so the
        // input is seeked before decoding. -t, the selection's length, limits how much input is
        // read. The .gif extension of the last argument picks the output format.
        val cmdGifFormat = arrayOfNulls<String>(9)

        cmdGifFormat[0] = "-ss"
        // startDuration already holds trimStartTime formatted by getMinuteSecondsForCommand in
        // startTrimming.
        cmdGifFormat[1] = modelGif!!.startDuration
        cmdGifFormat[2] = "-t"
        // The length is formatted the same way, from the millisecond duration.
        cmdGifFormat[3] = getMinuteSecondsForCommand(modelGif!!.outFilesDuration.toLong())
        cmdGifFormat[4] = "-i"
        cmdGifFormat[5] = modelGif!!.realPath
        cmdGifFormat[6] = "-s"
        cmdGifFormat[7] = "512x512"
        // Output goes to the fixed test.gif path under outFilePath.
        cmdGifFormat[8] = modelGif!!.outFilePath

        for (i in 0..8) {
            Log.e("TESTING", "makeCommand: " + cmdGifFormat[i])
        }

        return cmdGifFormat
    }

    /**
     * Called from the ffmpeg statistics path. The value goes to favViewModel, whose observer in
     * DownloadingDialog shows it as a percentage.
     */
    override fun onProgressUpdate(progress: Int, sizeDuration: String) {
        CoroutineScope(Dispatchers.Main).launch {
            Log.e("TAG", "onProgressUpdate: ")
            // Values above 100, which the ratio can reach, are dropped.
            if (progress <= 100) {
                Log.d("TAG", "onProgressUpdate: $progress")
                favViewModel.setProgressValue(progress.toString())
            }
        }
    }

    /**
     * Runs from the ffmpeg completion callback. It closes the progress dialog on the main thread
     * and opens DialogNewPack, whose callback picks the pack and the sticker file; then the gif is
     * decoded and encoded.
     */
    override fun onProgressFinish() {
        Log.e("TAG", "onProgressFinish: ")
        CoroutineScope(Dispatchers.Main).launch {
            dialogProgress?.let {
                it.dismissDialog()
            }
            DialogNewPack(
                this@TrimActivity,
                true,
                favViewModel,
                { _file, _packName, isCheck ->
                    packName = _packName
                    // The webp sticker file is derived from the file the dialog returns.
                    stickerPath = this@TrimActivity.getNextFilePath(_file)

                    Log.d("TAG", "onProgressFinish: ${modelGif?.outFilePath}")
                    // Written in the IO coroutine and read only in invokeOnCompletion, which runs
                    // after that coroutine ends.
                    var isReady = false
                    val newFile1Path = modelGif?.outFilePath
                    // Load the converted gif off the main thread, then encode it as webp
                    CoroutineScope(Dispatchers.IO).launch {
                        // Becomes false when decoding fails or gifDecoder is null, and encoding is
                        // then skipped.
                        isReady = gifDecoder?.load(newFile1Path) == true
                        // The encoder is created before the AsyncTask runs, and the task writes
                        // its frames into it.
                        encoder = WebpBitmapEncoder(stickerPath)
                    }.invokeOnCompletion {
                        CoroutineScope(Dispatchers.Main).launch {

                            // AsyncTask.execute must be called on the main thread, so the task is
                            // started from the Main launch.
                            if (isReady) {
                                AsyncTaskExample().execute(newFile1Path)
                            }
                        }
                    }

                }).show()

        }
    }

    companion object {
        /**
         * Size cap of 10 MB, given to the timeline view.
         */
        private const val VIDEO_MAX_SIZE = 10 * 1024 * 1024L
        /**
         * Limits for the selected range in milliseconds, turned into handle fractions in
         * initVideoTimelineView.
         */
        private const val VIDEO_MAX_DURATION_MS = 5000
        private const val VIDEO_MIN_DURATION_MS = 2000
        /**
         * Shared callback for ffmpeg progress and completion; set in initialize and cleared in
         * onDestroy.
         */
        var onProgressCallBack: OnProgressCallBack? = null

    }

    /**
     * Non-cancelable dialog that shows the conversion percentage from favViewModel.
     */
    inner class DownloadingDialog(val context: Context) {
        internal val bindingDialog: DialogProgressBinding =
            DialogProgressBinding.inflate(LayoutInflater.from(context), null, false)
        private val dialog: AlertDialog = AlertDialog.Builder(context)
            .setView(bindingDialog.root)
            .setCancelable(false)
            .create()

        /**
         * A transparent window with wrap_content sizing, so only the inflated layout shows.
         */
        init {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        /**
         * Each call observes progressValue with the activity as lifecycle owner, so updates stop
         * when the activity is destroyed.
         */
        fun showDialog() {
            favViewModel.progressValue.observe(this@TrimActivity, Observer { progress ->
                // Show the latest progress percentage
                bindingDialog.progress.text = "$progress%"
            })
            dialog.show()
        }

        fun dismissDialog() {
            dialog.dismiss()
        }
    }
    /**
     * Shows a native ad only when the network is up, ads are allowed and the remote config flag is
     * on; otherwise the ad container is hidden.
     */
    private fun loadAd() {
        if (isNetworkConnectedNow() && (StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeTravelTab)) {
            val flNative = binding.flNative
            val shimmerContainerNative = binding.includeShimmer.shimmerContainerNative
            binding.adView.beVisible()
            NativeAdHelper(
                this,
                this,
                NativeAdConfig(
                    getString(R.string.admob_native_ad_trim_video),
                    canShowAd = true,
                    canReloadAd = true,
                    R.layout.layout_admob_native_ad
                )
            ).apply {
                this.setNativeContentView(flNative)
                this.setShimmerLayoutView(shimmerContainerNative)
                this.requestAd()
            }
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    /**
     * Writes sampled gif frames into encoder in the background, then saves the sticker record,
     * deletes the temporary gif and opens the pack screen.
     */
    inner class AsyncTaskExample : AsyncTask<String, String, Bitmap>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // No dialog is shown if the activity is already finishing.
            if (!this@TrimActivity.isFinishing) {
                p = ProgressDialog(this@TrimActivity)
                p!!.setMessage("Please wait...")
                p!!.isIndeterminate = false
                p!!.setCancelable(false)
                p!!.show()
            }
        }

        /**
         * params is not read; the frames come from the gifDecoder loaded in onProgressFinish.
         */
        override fun doInBackground(vararg params: String?): Bitmap? {

            encoder?.setLoops(1000)
            var lastFrame: Bitmap? = null
            // Only every tenth gif frame goes into the sticker
            for (i in 0 until gifDecoder!!.frameNum()) {
                // Example: 45 frames give frames 0, 10, 20, 30 and 40, which are five frames of
                // 100 ms each, so one loop lasts 500 ms.
                if (i % 10 == 0) {
                    lastFrame = gifDecoder?.frame(i)
                    encoder?.setDuration(100)
                    try {
                        // A failed frame write is logged, and the loop goes on to the next sampled
                        // frame.
                        encoder?.writeFrame(lastFrame, 1)
                        Log.d("TAG", "encodeExamples: 2")
                    } catch (throwable: IOException) {
                        throwable.printStackTrace()
                        Log.d("TAG", "encodeExamples: 2$throwable")
                    }

                }
            }


            // Returns the last sampled frame, or null when the gif has no frames.
            return lastFrame
        }

        override fun onPostExecute(s: Bitmap?) {
            super.onPostExecute(s)
            // Dismisses the dialog only if it is showing and the activity is not finishing.
            if (p != null && p!!.isShowing && !this@TrimActivity.isFinishing) {
                p!!.dismiss()

            }

            Log.d("TAG", "onPostExecute: $stickerPath")
            // Records the sticker file under the chosen pack name.
            favViewModel.saveStickerData(
                stickerEntity = StickerEntity(
                    0,
                    stickerPath.toString(),
                    packName
                )
            )


            // The same path the ffmpeg command wrote to.
            val file1 =
                File("$outFilePath/" + "test.gif")
            // The next screen opens and the encoder is closed only if the temp gif is deleted.
            if (file1.delete()) {
                val intent = Intent(
                    this@TrimActivity,
                    StickerPackDetailsActivity::class.java
                )
                intent.putExtra("video_path", packName.toString())
                intent.putExtra("video_intent", 1)
                startActivity(intent)

                // Finishes, so back navigation does not return to the trim screen.
                this@TrimActivity.finish()
                try {
                    encoder?.close()
                } catch (throwable: IOException) {
                    Log.e("TAG", "Can not close encoder.", throwable)
                }
            }


        }

    }


}
