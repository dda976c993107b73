/*
 * Shows each Frames entry's frame as a drawable resource in an item image and passes taps to
 * onclickFrame.
 */
package com.sellevel.anim.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.databinding.FrameAnimationItemLayoutBinding
import com.sellevel.anim.models.Frames

/**
 * Grid of frame thumbnails; a tap reports the frame's position.
 */
class AnimFrameAdapter(
    private val framesList: ArrayList<Frames>,
    var context: Context,
    private val onclickFrame: (pos: Int) -> Unit
) : RecyclerView.Adapter<AnimFrameAdapter.FrameViewHolder>() {

    inner class FrameViewHolder(val binding: FrameAnimationItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder =
        FrameViewHolder(FrameAnimationItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: FrameViewHolder, pos: Int) {
        holder.binding.frames.setImageResource(framesList[pos].frame)
        /**
         * adapterPosition is read at tap time, so the callback gets the row's current position
         * rather than the one bound; during removal it can be NO_POSITION, which is -1.
         */
        holder.itemView.setOnClickListener { onclickFrame.invoke(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = framesList.size
}
