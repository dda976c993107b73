/*
 * Shows sticker images from a list of StickerView in a RecyclerView. Each row's image address is
 * loaded with Glide, cropped to fill and given rounded corners, and the row's placeholder is
 * hidden once loading ends. updateList supplies the list, the tab name and the FavouriteViewModel
 * together and redraws every row. Before updateList is called the list is empty, so no row exists
 * and nothing can be tapped. A tap stores the sticker through the view model and passes its
 * address to the callback set with onFavClick.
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
import com.sellevel.anim.room.entity.FavouriteStickerEntity
import com.sellevel.anim.view_model.FavouriteViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class HalloweenAdapter(var mContext: Context) :
    RecyclerView.Adapter<HalloweenAdapter.HalloweenViewHolder>() {
    /**
     * updateList replaces this reference without copying it. It starts empty, so getItemCount
     * returns zero until then.
     */
    private var halloween: List<StickerView> = ArrayList()
    /**
     * While this is null, the check in a tap yields null, which is not 0. Nothing is stored, but
     * the callback still runs.
     */
    private var favouriteViewModel: FavouriteViewModel? = null
    var folderName: String? = null
    /**
     * Holds only one callback; a later onFavClick call replaces it.
     */
    private var callBack: ((String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HalloweenAdapter.HalloweenViewHolder {
        val layoutInflater =
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_view_stickers, parent, false)
        return HalloweenViewHolder(layoutInflater)
    }

    inner class HalloweenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgmain: ImageView = itemView.findViewById(R.id.myTrayImage)
        var placeholder: ImageView = itemView.findViewById(R.id.iv_placeholder)

    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: HalloweenAdapter.HalloweenViewHolder, position: Int) {
        // CenterCrop runs first so the image fills the view. RoundedCorners(16) then rounds the
        // corners of that cropped result by 16 pixels.
        val requestOptions = RequestOptions().transforms(
            CenterCrop(), RoundedCorners(16)
        )

        val imageUri = Uri.parse(halloween[position].imageFile)
        Log.d("TESTING", "onBindViewHolder: $imageUri")

        // The placeholder is hidden once loading finishes, whether it succeeded or not
        Glide.with(mContext).load(imageUri)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.placeholder.visibility = View.GONE
                    // Returning false leaves Glide's usual failure handling in place.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.placeholder.visibility = View.GONE
                    // Returning false lets Glide still put the drawable into imgmain.
                    return false

                }
            })
            .apply(requestOptions)
            .into(holder.imgmain)

        // A tap makes the sticker a favourite: stored with this tab's name unless a row already
        // holds its address, and its address handed to the fragment, which keeps a copy under its
        // file name.
        holder.itemView.setOnClickListener {
            // The list is read when the tap happens, at the position captured during binding. A
            // null address makes the tap do nothing.
            halloween[position].imageFile?.let { url ->
                if (favouriteViewModel?.checkIfImageAlreadyFavourite(url) == 0)
                    favouriteViewModel?.insertThisImageFavourite(FavouriteStickerEntity(url, folderName.toString()))
                // Runs whether or not a row was inserted, so tapping an existing favourite still
                // passes its address on.
                callBack?.invoke(url)
            }
        }
    }

    override fun getItemCount(): Int {
        return halloween.size
    }

    fun updateList(
        list: ArrayList<StickerView>,
        name: String,
        favouriteViewModel1: FavouriteViewModel
    ) {
        this.favouriteViewModel = favouriteViewModel1
        this.folderName = name
        this.halloween = list
        // Redraws every row, since any part of the list may have changed.
        notifyDataSetChanged()
    }

    fun onFavClick(callback: (String) -> Unit) {
        this.callBack = callback
    }
}
