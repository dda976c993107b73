/*
 * Lists sticker packs with their identifier and sticker count, and turns a tap into a choice of
 * pack to add to. Tapping a pack that already has 30 or more stickers only shows a toast.
 * Otherwise the pack is stored in the shared stickerPackData, and when the pack's name and
 * identifier are both present, the registered callback gets the pack's folder and identifier.
 * updateData replaces the list and redraws all rows.
 */
package com.sellevel.anim.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.databinding.ItemViewPacksBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.stickerPackData
import java.io.File

class MyPacksAdapter(val context: Context) :
    RecyclerView.Adapter<MyPacksAdapter.FontViewHolder>() {

    var packList = ArrayList<StickerPackView>()
    var onItemClicked: ((File, String) -> Unit)? = null


    inner class FontViewHolder(val binding: ItemViewPacksBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindItems(position: Int) {
            if (packList != null) {
                if (packList[position] != null) {

                    binding.tvPackName.text = packList[position].identifier
                    binding.tvTotalSticker.text = packList[position].sticker.size.toString()
                    // The handler reads packList at the bound position only when tapped, so it
                    // uses the list current at click time.
                    binding.root.setOnClickListener {
                        // A pack with 30 stickers is full
                        if (packList[position].sticker.size > 29) {
                            // For example, a pack with 29 stickers goes on to the else branch,
                            // while one with 30 stops here.
                            Toast.makeText(
                                context,
                                "Pack is full please select another.",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // This is set before the null checks, so the shared value changes even
                            // when a null name or identifier skips the callback.
                            stickerPackData = packList[position]

                            // The folder is files/stickers_asset/<name> under the app's files
                            // directory; a null name skips the callback.
                            packList[position].name?.let { name ->
                                val file = File(context.filesDir, "stickers_asset/$name")
                                onItemClicked?.let { it1 ->
                                    packList[position].identifier?.let { it2 ->
                                        it1(
                                            file,
                                            it2
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Has the same effect as assigning the onItemClicked property. Taps before registration do
     * nothing beyond setting stickerPackData.
     */
    fun onItemClicked(onItemClicks: (File, String) -> Unit) {
        this.onItemClicked = onItemClicks
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val binding = ItemViewPacksBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return FontViewHolder(binding)
    }


    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        holder.bindItems(position)

    }

    override fun getItemCount(): Int {
        return packList.size
    }

    fun updateData(list: ArrayList<StickerPackView>) {
        // Keeps the caller's list by reference and rebinds every row.
        packList = list
        notifyDataSetChanged()
    }


}
