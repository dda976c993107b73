/*
 * Shows the stickers of one pack in a RecyclerView, loading each image with Glide and hiding that
 * item's placeholder view once its request ends. A caller passes a StickerPackView to updateList,
 * which swaps in its sticker list and redraws every row. After that, getItemCount and
 * onBindViewHolder read stickersList by position, so the list should only be replaced together
 * with a notify call.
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
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.room.entity.FavouriteStickerEntity
import com.sellevel.anim.view_model.FavouriteViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class SearchStickerDetailAdapter (var mContext : Context): RecyclerView.Adapter<SearchStickerDetailAdapter.ComicViewHolder>(){

    /**
     * Starts empty, so the adapter shows no rows until updateList supplies a pack.
     */
    var stickersList : List<StickerView> = ArrayList()
    var packData: StickerPackView ?= null
    var folderName: String ?= null
    private var favouriteViewModel: FavouriteViewModel? = null
    var favList: List<FavouriteStickerEntity> = ArrayList()

    /**
     * Looks up the two views once per inflated item, so later binds reuse them without repeated
     * findViewById calls.
     */
    inner class  ComicViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

        var imgmain : ImageView
        var placeholder: ImageView

        init {
            imgmain = itemView.findViewById(R.id.myTrayImage)
            placeholder = itemView.findViewById(R.id.iv_placeholder)

        }

        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        val inflator=LayoutInflater.from(mContext).inflate(R.layout.item_view_stickers, parent, false)
        return  ComicViewHolder(inflator)
    }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        val requestOptions = RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(16))

        val uri = Uri.parse(stickersList[position].imageFile)

        Log.d("TESTING", "onBindViewHolder folder name: "+folderName)
        Log.d("TESTING", "onBindViewHolder: "+uri)

        // The same crop is applied to static images and to animated WebP frames
        val transformation = CenterCrop()

        // The imageFile string is passed straight to Glide as the model. The first
        // optionalTransform covers static drawables. The WebpDrawable one applies the same crop to
        // each frame of an animated WebP, which a plain bitmap transform does not reach.
        Glide.with(mContext).load(stickersList[position].imageFile)
            .optionalTransform(transformation)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the placeholder once the image has arrived.
                    holder.placeholder.visibility = View.GONE
                    // Returning false lets Glide go on and set the drawable into imgmain itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the placeholder on failure too, so it never stays shown after the
                    // request has ended.
                    holder.placeholder.visibility = View.GONE
                    // Returning false keeps Glide's default failure handling for the target.
                    return false
                }
            })

            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))

            .into(holder.imgmain)
    }

    override fun getItemCount(): Int {
        return  stickersList.size

    }
    /**
     * Keeps the stickers and their pack in step. notifyDataSetChanged rebinds every row because no
     * diff is computed.
     */
    fun updateList(list: StickerPackView)
    {
        stickersList=list.sticker
        packData = list
        notifyDataSetChanged()
    }

}
