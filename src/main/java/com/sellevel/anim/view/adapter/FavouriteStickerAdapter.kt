/*
 * Lists favourite stickers stored as FavouriteStickerEntity rows, loading each
 * animated_sticker_url with Glide into a rounded, center-cropped image. refresh copies a new list
 * into the adapter's own list and redraws every row. Taps go to the FavouriteListener set through
 * setListener: a tap on the row is tagged "next" and a tap on its checkbox is tagged "delete".
 */
package com.sellevel.anim.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.callback.FavouriteListener
import com.sellevel.anim.room.entity.FavouriteStickerEntity
import com.sellevel.anim.view_model.FavouriteViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class FavouriteStickerAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list: refresh copies entries into it, so later changes to the caller's
     * list are not seen.
     */
    private var categories = ArrayList<FavouriteStickerEntity>()
    private var click_on_favourite_item_listener: FavouriteListener? = null
    private var viewModel: FavouriteViewModel? = null
    fun getViewModel(): FavouriteViewModel? {
        return viewModel
    }

    /**
     * Both click handlers check this listener for null, so taps made before it is set do nothing.
     */
    fun setListener(listener: FavouriteListener) {
        click_on_favourite_item_listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.fav_item_view, parent, false)
        return ViewHolder(v)
    }

    /**
     * Clearing and then calling addAll replaces the contents. The isEmpty check only skips
     * clearing a list that is already empty, and an empty modellist leaves zero rows.
     */
    fun refresh(modellist: List<FavouriteStickerEntity>) {
        if (!categories.isEmpty()) {
            categories.clear()
        }
        categories.addAll(modellist)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val favourite = categories[position]
        val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(16))
        Glide.with(mContext)
            .load(favourite.animated_sticker_url)
            .apply(options)
            .into(holder.IvfavouriteImageContainer)
        Log.e("TAG", "onBindViewHolder: " + favourite.animated_sticker_url)
        // The entity bound at this position is captured, so the listener receives the whole record
        // rather than an index.
        holder.itemView.setOnClickListener {
            if (click_on_favourite_item_listener != null) {
                click_on_favourite_item_listener!!.onFavouriteDesignClick(favourite, "next")
            }
        }
        // The checkbox still changes its own checked state when tapped. This adapter does not
        // remove the row, so the list only changes on the next refresh.
        holder.deleteFromFavourite.setOnClickListener {
            if (click_on_favourite_item_listener != null) {
                click_on_favourite_item_listener!!.onFavouriteDesignClick(favourite, "delete")
            }
        }
    }

    inner class ViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        val IvfavouriteImageContainer: ImageView
        val deleteFromFavourite: CheckBox

        init {
            IvfavouriteImageContainer = itemView.findViewById(R.id.fav_tray_image)
            deleteFromFavourite = itemView.findViewById(R.id.check)
        }
    }
}
