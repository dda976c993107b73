package com.sellevel.anim.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.databinding.FrameAnimationItemLayoutBinding
import com.sellevel.anim.utils.image_sticker_utils.myModels.StickerData

/**
 * List of animated effects; keeps the one tapped as the selected effect.
 */
class StickerAdapter(
    private val stickers: List<StickerData>,
    private val onSelect: (StickerData) -> Unit
) : RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {

    var selectedEffect: StickerData? = null
        private set

    inner class StickerViewHolder(val binding: FrameAnimationItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder =
        StickerViewHolder(FrameAnimationItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val sticker = stickers[position]
        holder.binding.frames.setImageResource(sticker.thumbnail)
        holder.itemView.setOnClickListener {
            selectedEffect = sticker
            onSelect(sticker)
        }
    }

    override fun getItemCount(): Int = stickers.size
}
