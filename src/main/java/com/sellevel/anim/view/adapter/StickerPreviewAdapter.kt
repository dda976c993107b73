/*
 * Adapts a pack's sticker list to square grid cells, and the pack or its list may be null.
 * onCreateViewHolder sizes and pads each inflated cell. onBindViewHolder loads the sticker's file
 * uri into the cell and makes a tap show that same uri in the shared expanded preview.
 * getItemCount reports zero when the pack or its list is null, so a missing pack gives an empty
 * grid.
 */
package com.sellevel.anim.view.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.sellevel.anim.R
import com.sellevel.anim.models.models.StickerPackView
import java.io.File

/**
 * The pack details grid: one cell per sticker of the pack, showing its image file. Tapping a cell
 * shows that sticker enlarged in expandedStickerPreview.
 */
class StickerPreviewAdapter(
    private val layoutInflater: LayoutInflater,
    private val errorResource: Int,
    private val cellSize: Int,
    private val cellPadding: Int,
    private val stickerPack: StickerPackView?,
    private val expandedStickerPreview: SimpleDraweeView
) : RecyclerView.Adapter<StickerPreviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerPreviewViewHolder {
        val itemView = layoutInflater.inflate(R.layout.sticker_image_item, parent, false)
        // Overwrites the size from the layout file, so every cell is exactly cellSize by cellSize.
        // Inflating with a parent gives the view layout params to change here.
        itemView.layoutParams.height = cellSize
        itemView.layoutParams.width = cellSize
        itemView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding)
        return StickerPreviewViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: StickerPreviewViewHolder, position: Int) {
        // A null pack, list or imageFile returns early without touching the holder.
        val imageFile = stickerPack?.sticker?.get(position)?.imageFile ?: return
        val uri = Uri.fromFile(File(imageFile))
        // The failure image is set before the uri, so an unreadable or missing file shows
        // errorResource.
        holder.stickerPreviewView.hierarchy.setFailureImage(errorResource)
        holder.stickerPreviewView.setImageURI(uri)
        // Each bind replaces the listener with one that captures this position's uri, so a
        // recycled cell always expands its current sticker.
        holder.stickerPreviewView.setOnClickListener { expandedStickerPreview.setImageURI(uri) }
    }

    override fun getItemCount(): Int = stickerPack?.sticker?.size ?: 0
}
