/*
 * Shows sticker images from a list of StickerView in a RecyclerView. Each row's image address is
 * loaded with Glide, cropped to fill and given rounded corners, and the row's placeholder is
 * hidden when loading ends. updateList sets the list, a tab name and a FavouriteViewModel in one
 * call and redraws every row. Until updateList is called the list is empty and no rows show. Rows
 * here have no tap handling.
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

class KidsAdapter(var mContext: Context) :
    RecyclerView.Adapter<KidsAdapter.KidsViewHolder>() {
    /**
     * getItemCount reads the size of this list. Assigning it directly, rather than through
     * updateList, changes no row until the adapter is notified.
     */
    var kids: List<StickerView> = ArrayList()
    private var favouriteViewModel: FavouriteViewModel? = null
    var folderName: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KidsAdapter.KidsViewHolder {
        val layoutInflater =
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_view_stickers, parent, false)
        return KidsViewHolder(layoutInflater)
    }

    inner class KidsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per inflated row and reused on every rebind.
         */
        var imgmain: ImageView = itemView.findViewById(R.id.myTrayImage)
        var placeholder: ImageView = itemView.findViewById(R.id.iv_placeholder)

    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: KidsAdapter.KidsViewHolder, position: Int) {
        // CenterCrop runs first so the image fills the view. RoundedCorners(16) then rounds the
        // corners of the cropped image by 16 pixels.
        val requestOptions = RequestOptions().transforms(
            CenterCrop(), RoundedCorners(16)
        )

        val imageUri = Uri.parse(kids[position].imageFile)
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
                    // Returning false keeps Glide's usual failure handling.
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
                    // Returning false lets Glide still set the drawable on imgmain.
                    return false

                }
            })
            .apply(requestOptions)
            .into(holder.imgmain)

    }

    override fun getItemCount(): Int {
        return kids.size
    }

    fun updateList(
        list: ArrayList<StickerView>,
        name: String,
        favouriteViewModel1: FavouriteViewModel
    ) {
        this.favouriteViewModel = favouriteViewModel1
        this.folderName = name
        this.kids = list
        // Redraws every row, since any part of the list may have changed.
        notifyDataSetChanged()
    }
}
