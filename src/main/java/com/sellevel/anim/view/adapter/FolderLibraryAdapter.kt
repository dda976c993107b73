/*
 * Each row shows a pack's name, its sticker count and its tray image loaded by Glide. A tap
 * publishes the pack through the top-level stickerPackData before the optional callback runs, so
 * the callback reads the selection from there rather than receiving it as an argument.
 */
package com.sellevel.anim.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sellevel.anim.databinding.ItemViewLibraryBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.stickerPackData

/**
 * Lists the packs kept in Room with their sticker counts. Tapping one makes it the shared
 * stickerPackData and then fires the callback.
 */
class FolderLibraryAdapter(val context: Context) :
    RecyclerView.Adapter<FolderLibraryAdapter.LibraryViewHolder>() {

    var packList = ArrayList<StickerPackView>()
    /**
     * Null until onItemClicked is called; taps still set stickerPackData before then.
     */
    var onItemClicked: (() -> Unit)? = null

    inner class LibraryViewHolder(val binding: ItemViewLibraryBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindItems(position: Int) {
            val pack = packList[position]
            binding.tvPackName.text = pack.name
            binding.tvTotalSticker.text = pack.sticker.size.toString()
            Glide.with(context).load(pack.trayImageFile).into(binding.ivStickerTray)
            // The listener is set on every bind and captures the pack bound there.
            binding.root.setOnClickListener {
                stickerPackData = pack
                onItemClicked?.invoke()
            }
        }
    }

    fun onItemClicked(onItemClicks: () -> Unit) {
        this.onItemClicked = onItemClicks
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryViewHolder {
        val binding = ItemViewLibraryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return LibraryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LibraryViewHolder, position: Int) {
        holder.bindItems(position)
    }

    override fun getItemCount(): Int {
        return packList.size
    }

    fun updateList(list: ArrayList<StickerPackView>) {
        // The list is kept by reference and every row is rebound; later changes to the list need
        // another update.
        packList = list
        notifyDataSetChanged()
    }
}
