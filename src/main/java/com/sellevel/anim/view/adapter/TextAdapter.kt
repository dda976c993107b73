/*
 * Shows a list of StickerView images in a RecyclerView. updateList swaps in the list and redraws
 * every row. Each bind loads the item's imageFile URI with Glide into the row image,
 * center-cropped with rounded corners. The row's placeholder is hidden once the load ends, whether
 * it succeeds or fails. The item count follows the list size, so no rows appear until a non-empty
 * list is set.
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

class TextAdapter(var mContext: Context) :
    RecyclerView.Adapter<TextAdapter.TextViewHolder>() {
    var text: MutableList<StickerView> = ArrayList()
    var folderName: String? = null
    private var favouriteViewModel: FavouriteViewModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_view_stickers, parent, false)
        return TextViewHolder(view)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        // Center crop runs first, so the corners are rounded on the cropped image; 16 is the
        // corner radius in pixels.
        val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(16))

        // The imageFile string is parsed as a URI; position stays in range because getItemCount
        // reports text.size.
        val myUri = Uri.parse(text[position].imageFile)
        Glide.with(mContext)
            .load(myUri)
            .listener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.placeholder.visibility = View.GONE
                    // Returning false lets Glide go on and put the drawable into imgmain itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The placeholder is hidden on failure too, so it never stays in view once a
                    // load has finished.
                    holder.placeholder.visibility = View.GONE
                    // Returning false leaves Glide's normal failure handling on the target in
                    // place.
                    return false
                }
            }).apply(requestOptions)
            .into(holder.imgmain)

    }

    override fun getItemCount(): Int {
        return text.size
    }

    /**
     * Finds the loaded image and its placeholder once per holder, so bindings avoid repeated view
     * lookups.
     */
    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgmain: ImageView

        var placeholder: ImageView


        init {
            imgmain = itemView.findViewById(R.id.myTrayImage)

            placeholder = itemView.findViewById(R.id.iv_placeholder)
        }
    }

    /**
     * Replaces the list reference and redraws every row. The given list is kept, not copied, so
     * later changes to it show up here.
     */
    fun updateList(
        list: ArrayList<StickerView>,
        name: String,
        favouriteViewModel1: FavouriteViewModel
    ) {
        this.favouriteViewModel = favouriteViewModel1
        this.folderName = name
        text = list
        // The whole list is redrawn, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }
}
