/*
 * Shows sticker images in a RecyclerView from a StickerView list. Each row's two ImageViews are
 * found by id once, in the holder's init, and reused on every bind. onBindViewHolder parses the
 * item's imageFile into a URI and has Glide load it, center-cropped and rounded, into the main
 * image, then hides the placeholder when loading ends either way. updateList replaces the list,
 * stores the folder name and view model, and refreshes all rows. Log calls under one tag trace
 * holder creation, binding, item counts and updates.
 */
package com.sellevel.anim.view.adapter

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

class MoviesAdapter(var mContext: Context) :
    RecyclerView.Adapter<MoviesAdapter.MoviesViewHolder>() {
    var movies: List<StickerView> = ArrayList()
    private var favouriteViewModel: FavouriteViewModel? = null
    var folderName: String? = null

    inner class MoviesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var placeholder: ImageView
        var imgMain: ImageView

        init {
            Log.d("RRRRR", "init: ")

            // Looked up once per holder, so later binds reuse these references instead of
            // searching the view tree again.
            imgMain = itemView.findViewById(R.id.myTrayImage)
            placeholder = itemView.findViewById(R.id.iv_placeholder)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoviesViewHolder {
        // attachToRoot is false, so the row takes layout params from the parent while RecyclerView
        // does the attaching.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_view_stickers, parent, false)
        return MoviesViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoviesViewHolder, position: Int) {
        // The listener captures this holder. Returning false from both callbacks leaves Glide to
        // set the loaded drawable or the error result itself.
        val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {


                holder.placeholder.visibility = View.GONE

                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                holder.placeholder.visibility = View.GONE

                return false
            }
        }
        // CenterCrop runs before RoundedCorners(16), so the 16-pixel rounding applies to the
        // already cropped image.
        val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(16))
        val imageUri = Uri.parse(movies[position].imageFile)
        Log.d("RRRRR", "onBindViewHolder: $imageUri")
        Glide.with(mContext).load(imageUri).listener(listener).apply(requestOptions)
            .into(holder.imgMain)

    }

    override fun getItemCount(): Int {
        Log.d("RRRRR", "getItemCount: ${movies.size}")

        return movies.size
    }

    fun updateList(
        list: ArrayList<StickerView>,
        name: String,
        favouriteViewModel1: FavouriteViewModel,
    ) {
        // The list is stored by reference. notifyDataSetChanged rebinds every row, which leads to
        // the logged getItemCount and binding calls.
        movies = list
        this.favouriteViewModel = favouriteViewModel1
        folderName = name
        Log.d("RRRRR", "updateList: ")
        notifyDataSetChanged()
    }

}
