/*
 * Shows sticker images in a RecyclerView. Glide loads each StickerView's imageFile URI into a
 * center-cropped, rounded ImageView and hides a placeholder once the load ends. updateList swaps
 * in the list and redraws every row. onCreateViewHolder inflates the item binding, and
 * onBindViewHolder hands the position to the holder's bindItems, which builds the request. The
 * list starts empty, so no rows appear until updateList is called.
 */
package com.sellevel.anim.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.databinding.ItemViewStickersBinding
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

class MemesAdapter(var mContext: Context) :
    RecyclerView.Adapter<MemesAdapter.MemesViewHolder>() {
    /**
     * Read by getItemCount and bindItems, and replaced as a whole by updateList rather than edited
     * in place.
     */
    var memes: List<StickerView> = ArrayList()
    private var favouriteViewModel: FavouriteViewModel? = null
    var folderName: String? = null
    var indexPosition = 0

    inner class MemesViewHolder(binding: ItemViewStickersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemViewStickersBinding

        init {
            this.binding = binding
        }

        fun bindItems(position: Int) {
            // Both callbacks hide the placeholder, so it goes away whether the image loads or
            // fails. Returning false leaves Glide to do its usual work of setting the drawable or
            // the error result on the target.
            val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {

                    binding.ivPlaceholder.visibility = View.GONE

                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.ivPlaceholder.visibility = View.GONE

                    return false
                }
            }
            // Transforms run in order: the image is first cropped to fill the view, then its
            // corners are rounded with a 16-pixel radius, so the rounding follows the cropped
            // edges.
            val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(16))
            val imageUri = Uri.parse(memes[position].imageFile)
            Log.d("TAG", "bindItems: $imageUri")
            // Loading into the ImageView of a reused holder replaces any earlier request for that
            // view, so an older image does not land in a recycled row.
            Glide.with(mContext).load(imageUri).listener(listener).apply(requestOptions)
                .into(binding.myTrayImage)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemesViewHolder {
        val binding: ItemViewStickersBinding = ItemViewStickersBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return MemesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MemesViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
        return memes.size
    }

    fun updateList(
        list: ArrayList<StickerView>,
        name: String,
        favouriteViewModel1: FavouriteViewModel,
    ) {
        // The caller's list is kept by reference, not copied, and notifyDataSetChanged rebinds
        // every row without item animations.
        memes = list
        this.favouriteViewModel = favouriteViewModel1
        folderName = name
        notifyDataSetChanged()
    }
}
