/*
 * Lists sticker pack names for search results. Tapping a row hides the keyboard, stores the tapped
 * pack in the shared stickerPackData value and then invokes the registered callback. The callback
 * gets no arguments, so it must read the selection from that shared value.
 */
package com.sellevel.anim.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.databinding.ItemViewSearchBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.hideKeyboard
import com.sellevel.anim.utils.stickerPackData

class SearchFragmentAdapter(var mContext: Context) : RecyclerView.Adapter<SearchFragmentAdapter.SearchViewHolder>() {
    var typesList =  ArrayList<StickerPackView>()
    var callBack: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemViewSearchBinding.inflate(
            LayoutInflater.from(mContext), parent, false)

        return SearchViewHolder(binding)

    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {

        holder.bindItems(position)

    }

    override fun getItemCount(): Int {
        return typesList.size
    }


    inner class SearchViewHolder(val binding:ItemViewSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bindItems(position: Int) {
            // The click handler captures position when the row is bound, and it looks typesList up
            // again when tapped.
            binding.tvName.text = typesList[position].name

            binding.root.setOnClickListener {
                it.hideKeyboard()
                // Set before the callback runs, so the callback sees the new pack.
                stickerPackData = typesList[position]
                callBack?.invoke()
            }

        }
    }
    fun updateList(list:ArrayList<StickerPackView>){
        // Replaces the list reference without copying it.
        typesList = list
        notifyDataSetChanged()
    }
    /**
     * Only one callback is kept, and a later call replaces it.
     */
    fun onItemClick(callBackItem: () -> Unit) {
        callBack = callBackItem
    }
}
