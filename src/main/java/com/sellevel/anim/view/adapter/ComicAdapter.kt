/*
 * Displays stickers whose image locations come from StickerView.imageFile, loading each with Glide
 * into a rounded, center-cropped image while a placeholder view stays visible until the load ends.
 * The list starts empty. updateList replaces it together with the folder name and view model, then
 * redraws every row with notifyDataSetChanged. ComicViewHolder looks up the main image and
 * placeholder views once, when the row is created, and every bind reuses them.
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

class ComicAdapter(
    var mContext: Context
) : RecyclerView.Adapter<ComicAdapter.ComicViewHolder>() {
    /**
     * Only updateList replaces this list, and the adapter keeps the caller's list object rather
     * than a copy.
     */
    var comic: List<StickerView> = ArrayList()
    var folderName: String? = null
    private var favouriteViewModel: FavouriteViewModel? = null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        return ComicViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_view_stickers,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return comic.size
    }

    override fun onBindViewHolder(holder: ComicViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // CenterCrop runs before RoundedCorners(16), so the 16 px corners are cut on the already
        // cropped image. In the reverse order the crop would cut the rounded edges away.
        val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(16))
        // imageFile is parsed as given, so its scheme decides where Glide reads the image from.
        val path = Uri.parse(comic[position].imageFile)

        Log.d("TESTING", "onBindViewHolder folder name: $folderName")
        Log.d("TESTING", "onBindViewHolder: $path")
        // The placeholder is hidden once loading ends, whether it succeeded or failed
        Glide.with(mContext)
            .load(path)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean): Boolean {
                    holder.placeholder.visibility = View.GONE
                    // Returning false lets Glide go on and put the drawable into imgmain.
                    // Returning true would mean the listener had handled the result itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean): Boolean {
                    holder.placeholder.visibility = View.GONE
                    // Returning false here lets Glide apply its usual failure handling to imgmain.
                    return false
                }
            })
            .apply(options)
            .into(holder.imgmain)
    }

    inner class ComicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgmain: ImageView
        var placeholder: ImageView

        init {
            imgmain = itemView.findViewById(R.id.myTrayImage)
            placeholder = itemView.findViewById(R.id.iv_placeholder)
        }


    }

    /**
     * The view model and folder name are stored before the list is swapped, so both are already
     * set when the rebinding triggered by notifyDataSetChanged runs.
     */
    fun updateList(list: ArrayList<StickerView>, name: String, favouriteViewModel1: FavouriteViewModel) {
        this.favouriteViewModel = favouriteViewModel1
        this.folderName = name
        comic = list
        notifyDataSetChanged()
    }


}
