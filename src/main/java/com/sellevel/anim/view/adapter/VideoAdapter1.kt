/*
 * Lists video thumbnails with their durations. Tapping a card deletes test.gif from the output
 * media folder, opens TrimActivity with the video path, and finishes the hosting activity. Each
 * time a row view is created, REQUEST_CODE is re-read from the host intent. If the device is
 * offline at that moment, a NetworkChangeReceiver is registered. The receiver sets check to true
 * on its first broadcast. Once connectivity is confirmed, it clears check, unregisters itself and
 * nulls receiver, so a later offline creation can register a new one.
 */
package com.sellevel.anim.view.adapter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.utils.getOutputMediaFile
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.view.activity.TrimActivity
import com.sellevel.anim.view_model.VideoModel
import com.bumptech.glide.Glide
import java.io.File

class VideoAdapter1(
    var context: Activity,
    videoDataSet: List<VideoModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val videoDataSet: List<VideoModel>
    /**
     * Null means no receiver is registered. It guards against registering twice and is reset after
     * unregistering.
     */
    private var receiver: NetworkChangeReceiver? = null
    /**
     * True from the receiver's first broadcast until connectivity is confirmed.
     */
    var check = false
    var duration: String? = null
    var REQUEST_CODE: Int = 0

    init {
        this.videoDataSet = videoDataSet
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_view_video_list, viewGroup, false)

        // This is read on every holder creation. If the "requestVideo" extra is absent, the value
        // is 0.
        val intent = context.intent
        if (intent != null) {
            REQUEST_CODE = intent.getIntExtra("requestVideo", 0)
        }

        // A receiver is registered only when offline at creation time and none is already
        // registered.
        if (!context.isNetworkAvailable() && receiver == null) {
            registerNetworkReceiver(context)
        }
        return ItemViewHolder(view)
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // This class does not override getItemViewType, so RecyclerView.Adapter's default of 0
        // sends every row into this branch.
        when (getItemViewType(i)) {
            0 -> {
                // The cast holds because onCreateViewHolder only ever creates an ItemViewHolder.
                val viewHolder1: ItemViewHolder = viewHolder as ItemViewHolder
                val videoModel: VideoModel = videoDataSet.get(i)
                Log.d("TAG", "onBindViewHolder: " + videoModel.getvideoDuration())
                viewHolder1.tvDuration.text = videoModel.getvideoDuration()
                Log.d("TAG", "onBindViewHolder: " + videoDataSet.get(i).getvideoPath())


                Glide.with(context)
                    .load(videoDataSet.get(i).getvideoPath())
                    .into(viewHolder1.ivVideoItem)

                // The listener uses the position i captured when this row was bound.
                viewHolder1.cardItem.setOnClickListener {

                    // Remove any GIF left over from a previous trim
                    val file = File(context.getOutputMediaFile(), "test.gif")
                    if (file.exists()) {
                        file.delete()
                    }

                    // The video path is passed as a string under the "uri" key.
                    context.startActivity(
                        Intent(context, TrimActivity::class.java).putExtra(
                            "uri", videoDataSet.get(i).getvideoPath()
                        )
                    )
                    // Finishing the host means going back from TrimActivity does not return to
                    // this list.
                    context.finish()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return videoDataSet.size
    }


    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cardItem: CardView = view.findViewById(R.id.cardItem)
        var ivVideoItem: ImageView = view.findViewById(R.id.ivVideoItem)
        var tvDuration: TextView = view.findViewById(R.id.ivduration)
    }

    fun registerNetworkReceiver(context2: Context) {
        // Any exception thrown while creating or registering the receiver is caught and ignored.
        try {
            receiver = NetworkChangeReceiver()
            val intentFilter = IntentFilter()
            // Listens both for Wi-Fi state changes and for general connectivity changes.
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            context2.registerReceiver(receiver, intentFilter)
        } catch (e: Exception) {
        }
    }

    inner class NetworkChangeReceiver : BroadcastReceiver() {
        /**
         * True only until the first broadcast, so later broadcasts never set check back to true.
         */
        var c: Boolean = true


        override fun onReceive(context: Context, intent: Intent) {
            if (c) {
                c = false
                check = true
            }
            val connectivityManager: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // check clears only when Wi-Fi or mobile data is available and isNetworkAvailable also
            // agrees.
            val networkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val networkInfo2: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            // Either a Wi-Fi or a mobile NetworkInfo must report available before the second check
            // runs.
            if ((networkInfo != null && networkInfo.isAvailable) || (networkInfo2 != null && networkInfo2.isAvailable)) {
                if (context.isNetworkAvailable()) {
                    check = false
                    // The receiver is unregistered through the Context handed to onReceive.
                    // Setting receiver to null then allows onCreateViewHolder to register again.
                    context.unregisterReceiver(this)
                    receiver = null
                }
            }
        }
    }

}
