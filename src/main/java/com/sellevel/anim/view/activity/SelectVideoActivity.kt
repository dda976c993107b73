/*
 * Lists device videos shorter than two minutes in a three-column grid. It queries MediaStore
 * sorted by display name and formats each duration as minutes and seconds. On creation it may show
 * an interstitial, but only when the caller did not mark one as already shown, the shared ad
 * counter is even, and the remote flag allows it. It also registers itself in
 * StickerPackDetailsActivity.objVideoListActivity. The media query runs synchronously during
 * onCreate.
 */
package com.sellevel.anim.view.activity

import android.content.Context
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.showSimpleInterstitial
import com.sellevel.anim.utils.stickerMakerAdsCounter
import com.sellevel.anim.view.adapter.VideoAdapter1
import com.sellevel.anim.view_model.VideoModel
import androidx.appcompat.app.AppCompatActivity

class SelectVideoActivity : AppCompatActivity() {

   var back: ImageView? = null
    var videoAdapter: VideoAdapter1? = null
    var dataList: List<VideoModel>? = null
    var context: Context? = null
    var rvVideoList: RecyclerView? = null


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_video)

        // A missing extra reads as false. The value is null only if intent is null, and null ==
        // false does not hold, so no ad is shown in that case.
        var isShowedAD = intent?.getBooleanExtra("IS_Showed_AD",false)
        Log.d("TAGPOS", "onCreate: ${stickerMakerAdsCounter},,,,,,$isShowedAD")
        if (isShowedAD == false) {
            // Counter values 0, 2 and 4 allow the ad, while odd values skip it. This method does
            // not change the counter.
            if (stickerMakerAdsCounter % 2 == 0) {
                Log.d("TAGPOS", "onCreate: ")
                if (RemoteConfig.interAll) {
                    showSimpleInterstitial()
                }
            }
        }

        back=findViewById(R.id.back_icon)
        back?.setOnClickListener { this.finish() }

        if (supportActionBar != null) {
            supportActionBar!!.title = "Select Video"
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        StickerPackDetailsActivity.objVideoListActivity = this


        context = this
        dataList = ArrayList()
        rvVideoList = findViewById<RecyclerView>(R.id.rvVideoList)
        rvVideoList!!.setHasFixedSize(true)
        rvVideoList?.layoutManager = GridLayoutManager(context, 3)
        rvVideoList?.itemAnimator = DefaultItemAnimator()
        dataList = allVideoFromDevice
        videoAdapter = VideoAdapter1(this, dataList as List<VideoModel>)
        rvVideoList!!.adapter = videoAdapter
    }

    /**
     * Every access of this property runs a new query. Column index 0 is DATA and index 1 is
     * DURATION, following the projection order.
     */
    val allVideoFromDevice: List<VideoModel>
        get() {
            val tempList: MutableList<VideoModel> = ArrayList<VideoModel>()
            val contentResolver = application.contentResolver
            val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION
            )
            val cursor = contentResolver.query(videoUri, projection, null, null, MediaStore.Video.Media.DISPLAY_NAME + " ASC")
            if (cursor != null) {
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        // The comparison is strict, in milliseconds. A 119999 ms clip is kept,
                        // while a clip of exactly 120000 ms (two minutes) is dropped.
                        if(cursor.getLong(1)<120000) {
                            val model = VideoModel()
                            val getData = cursor.getString(0)
                            val getDuration = cursor.getLong(1)
                            model.setvideoDuration(setCorrectDuration(getDuration.toString()))
                            model.setvideoPath(getData)
                            tempList.add(model)
                            Log.d("SNEHA", "getAllVideoFromDevice: " + tempList.size)
                        }

                    }
                }
                cursor.close()
            }
            return tempList
        }

    override fun onNavigateUp(): Boolean {
        finish() // Close the activity
        return true
    }

    /**
     * Takes milliseconds as text and parses them as Int. For example, 75500 becomes 75 s and shows
     * as "1:15", and 65000 shows as "1:05". Zero or negative input yields "00:00", while 999
     * truncates to 0 s and yields "0:00".
     */
    private fun setCorrectDuration(songs_duration: String): String {
        var output_duration = ""
        if (songs_duration.toInt() > 0) {
            var duration_second = songs_duration.toInt() / 1000
            val minutes = duration_second / 60
            val second = duration_second % 60
            output_duration = if (second < 10) {
                "$minutes:0$second"
            } else {
                "$minutes:$second"
            }
        } else {
            output_duration = "00:00"
        }
        return output_duration
    }

    /**
     * Toolbar up is routed through onBackPressed, which finishes the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    public override fun onResume() {
        super.onResume()
    }
}
