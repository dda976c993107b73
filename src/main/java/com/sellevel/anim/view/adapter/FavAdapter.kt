/*
 * Shows locally stored sticker packs as a grid of tray images loaded by Glide from the app assets,
 * with a checkbox on each row. Tapping a row ticks its checkbox, and nothing in this adapter
 * unticks it or records the choice.
 */
package com.sellevel.anim.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellevel.anim.R
import com.sellevel.anim.models.LocalStickers

class FavAdapter(var mContext: Context) : RecyclerView.Adapter<FavAdapter.FavViewHolder>() {
    /**
     * comic and folderName are public vars with no notify call, so changing either redraws nothing
     * until the caller notifies the adapter.
     */
    var comic: List<LocalStickers> = ArrayList()
    var folderName: String? = null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavViewHolder {
        return FavViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.fav_item_view,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return comic.size
    }

    override fun onBindViewHolder(holder: FavViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Each sticker is loaded from the app assets at folderName/firstSticker.
        Glide.with(mContext)
            .load("file:///android_asset/$folderName/${comic[position].firstSticker}")
            .into(holder.imgmain)
        // Tapping sets the box to checked instead of toggling it, so a second tap leaves it
        // checked.
        holder.itemView.setOnClickListener {
            holder.imgcheck.isChecked = true
        }
    }

    inner class FavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgmain: ImageView
        var imgcheck: CheckBox

        init {
            imgmain = itemView.findViewById(R.id.fav_tray_image)
            imgcheck = itemView.findViewById(R.id.check)
        }


    }


}
