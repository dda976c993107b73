/*
 * Shows one row per ParentItem, with a title, a sticker count, a horizontal strip of thumbnails
 * loaded by Glide from the app's assets, and an add button. Data comes in through updatelist,
 * which swaps the whole list and redraws every row. Taps on the add button go to the function
 * registered with itemClick; until one is registered, nothing is invoked.
 */
package com.sellevel.anim.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.models.LocalStickers
import com.sellevel.anim.models.ParentItem
import com.sellevel.anim.view.dialog.AddToWhatsAppDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class NewStickerAdapter(var mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows read this list by adapter position, so it must not change without a notify call.
     */
    private var  stickersList: ArrayList<ParentItem> = ArrayList()

    /**
     * Set by itemClick and given the tapped row's sticker list; stays null until then.
     */
    private var callBack: ((ArrayList<LocalStickers>) -> Unit)? = null

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.categoryTitle)!!
        var imageRowView: LinearLayout = itemView.findViewById(R.id.sticker_packs_list_item_image_list)!!
        var count: TextView = itemView.findViewById(R.id.sticker_num)!!

        var addToWhatsApp: LinearLayout = itemView.findViewById(R.id.add_whatsapp)!!
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_view_foryou_packs, parent, false)

        )
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val items  = stickersList[position]

        (holder as ViewHolder).apply {
            titleView.text=items.title

            // For a pack with three designs this shows "3 Stickers".
            count.text = "${stickersList[position].mehndi_designs.size} Stickers"
            addToWhatsApp.setOnClickListener {
                items.mehndi_designs?.let { it1 -> callBack?.invoke(it1) }
                val dialog =
                    AddToWhatsAppDialog(mContext, "Monkey", "monkey")
            }


            // Holders are recycled, so the strip may still hold another pack's thumbnails; without
            // this step images would pile up on every bind.
            imageRowView.removeAllViews()
            for (i in 0 until items.mehndi_designs.size) {
                // Inflating against imageRowView without attaching lets the LinearLayout build the
                // layout params that the cast further down relies on.
                val imageView =
                    LayoutInflater.from(mContext).inflate(R.layout.item_view_sticker_list, imageRowView, false) as ImageView

                Log.d("Sticker", "onBindViewHolder: $i")
                val options: RequestOptions



                options = RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(16))

                Glide.with(mContext)
                    .load("file:///android_asset/${items.folder_name}/${items.mehndi_designs[i].firstSticker}")
                    .apply(options)
                    .into(imageView)
                imageView.layoutParams = imageView.layoutParams.apply {
                    this as LinearLayout.LayoutParams
                }


                imageRowView.addView(imageView)

            }




        }


    }

    override fun getItemCount(): Int {
        return stickersList.size

    }

    fun updatelist(stickersListWithAds: ArrayList<ParentItem>) {
        Log.d("Sticker", "updatelist: $stickersListWithAds")
        // Keeps the caller's list object rather than a copy, so later changes the caller makes
        // show up at the next bind.
        stickersList = stickersListWithAds
        notifyDataSetChanged()
    }
    /**
     * Replaces any earlier callback; only the latest one receives clicks.
     */
    fun itemClick(callbacks: (ArrayList<LocalStickers>) -> Unit) {
        callBack = callbacks
    }


}
