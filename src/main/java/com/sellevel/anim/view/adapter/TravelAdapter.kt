/*
 * Shows a list of sticker images, each loaded by Glide from the Uri in a StickerView's imageFile
 * and drawn centre-cropped with rounded corners. A separate placeholder image in each row is
 * hidden once Glide reports that the load has finished, whether it worked or failed. Rows come
 * from updateList, which swaps in a new list and also stores a folder name and a
 * FavouriteViewModel. Until updateList is called, the list is empty and no rows are shown.
 */
package com.sellevel.anim.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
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

class TravelAdapter(var mContext: Context) :
    RecyclerView.Adapter<TravelAdapter.TravelViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until updateList supplies a list.
     */
    var travel: List<StickerView> = ArrayList()
    var folderName: String? = null
    private var favouriteViewModel: FavouriteViewModel? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelViewHolder {
        return TravelViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_view_stickers, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TravelViewHolder, position: Int) {
        // CenterCrop runs first so the bitmap fills the view, and RoundedCorners then rounds that
        // cropped result with a 16-pixel radius.
        val options = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(16))

        val image: Uri = Uri.parse(travel[position].imageFile)

        Glide.with(mContext).load(image).listener(object : RequestListener<Drawable?> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable?>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The placeholder is hidden as soon as the image is ready.
                holder.placeholder.visibility = View.GONE
                // Returning false lets Glide go on and set the drawable into imgmain; returning
                // true would leave the target empty.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                // The placeholder is hidden on failure too, so it never stays up once a request
                // has ended.
                holder.placeholder.visibility = View.GONE
                // False keeps Glide's default failure handling on the target.
                return false
            }
        })
            .apply(options)
            .into(holder.imgmain)
    }

    override fun getItemCount(): Int {
        return travel.size
    }

    /**
     * The list is swapped and every row redrawn.
     */
    fun updateList(list: ArrayList<StickerView>, name: String, favouriteViewModel1: FavouriteViewModel) {
        // All three fields are replaced before notifyDataSetChanged, so rebinding rows sees the
        // new values.
        favouriteViewModel = favouriteViewModel1
        folderName = name
        // The caller's list object itself is kept, not a copy, so later changes to it show only
        // after another notify.
        travel = list
        notifyDataSetChanged()
    }

    inner class TravelViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imgmain: ImageView
        var placeholder: ImageView

        init {
            // Views are looked up once per holder here rather than on every bind.
            imgmain = itemView.findViewById(R.id.myTrayImage)
            placeholder = itemView.findViewById(R.id.iv_placeholder)
        }
    }
}
