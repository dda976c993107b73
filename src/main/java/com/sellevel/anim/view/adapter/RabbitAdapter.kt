/*
 * Shows a grid of sticker images, each loaded by Glide from the URI string in its StickerView,
 * centre-cropped with 16-pixel rounded corners. A placeholder image sits over each cell until
 * Glide reports that the load finished, whether it succeeded or failed. updateList supplies the
 * list together with a folder name and a FavouriteViewModel, then redraws all rows.
 */
package com.sellevel.anim.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.view_model.FavouriteViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class RabbitAdapter(var mContext: Context) : RecyclerView.Adapter<RabbitAdapter.RabbitViewHolder>() {
    var rabbit: List<StickerView> = ArrayList()
    private var favouriteViewModel: FavouriteViewModel? = null
    var folderName: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RabbitViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_view_stickers, parent, false)
        return RabbitViewHolder(v)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RabbitViewHolder, position: Int) {
        val options: RequestOptions
        options = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(16))

        // The listener hides the placeholder on both outcomes, so a failed load does not leave it
        // showing. Returning false lets Glide go on with its normal handling, placing the image or
        // its error drawable into imgmain.
        Glide.with(mContext).load(Uri.parse(rabbit[position].imageFile)).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                holder.placeholder.visibility = View.GONE

                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                holder.placeholder.visibility = View.GONE

                return false
            }
        }).apply(options).into(holder.imgmain)

        // The URI is parsed again here only for the log line; the load above already has its own
        // parsed copy.
        Log.d("TESTING", "onBindViewHolder: " + Uri.parse(rabbit[position].imageFile))
    }

    override fun getItemCount(): Int {
        return rabbit.size
    }

    /**
     * Looks up the two image views once per holder so that binds do not repeat findViewById.
     */
    inner class RabbitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgmain: ImageView
        var placeholder: ImageView

        init {
            imgmain = itemView.findViewById(R.id.myTrayImage)
            placeholder = itemView.findViewById(R.id.iv_placeholder)
        }
    }

    /**
     * Stores the list reference and the name, then redraws every row.
     */
    fun updateList(list: ArrayList<StickerView>, name: String, favouriteViewModel1: FavouriteViewModel) {
        favouriteViewModel = favouriteViewModel1
        folderName = name
        // Holds the caller's list reference, not a copy, so later changes to that list appear only
        // after a notify call.
        rabbit = list
        notifyDataSetChanged()
    }
}
