/*
 * Lists font files, drawing each row's label in its own typeface, highlighting the chosen row and
 * passing the font's path and index to OnFontSelectListner. Paths are read once from
 * Funtions.getFontsPathList when the adapter is created. selectedPosition connects a tap to the
 * next bind: the click handler sets it, calls the listener, then rebinds every row so the
 * highlight follows.
 */
package com.norbenex.animatedstickermaker.customView.mystickerview.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sellevel.anim.utils.mystickerview.Funtions
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner

import com.sellevel.anim.R

class TextFontsAdapter(
    var context: Context,
    var onFontSelectListner: OnFontSelectListner?
) : RecyclerView.Adapter<TextFontsAdapter.MyDataViewHolder>() {
    /**
     * -1 matches no position, so no font is highlighted until the first tap.
     */
    var selectedPosition = -1
    /**
     * Read only at construction; the list is not reloaded later.
     */
    var mFontPaths: List<String>? = Funtions.getFontsPathList(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDataViewHolder {
        return MyDataViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.text_fonts_item, parent, false)

        )
    }

    override fun onBindViewHolder(holder: MyDataViewHolder, position: Int) {
        try {
            // Background and text color are set in both branches because recycled holders carry
            // the previous row's styling.
            if (selectedPosition == position) {
                holder.llMainRecyclerFontLayout.setBackgroundResource(R.drawable.bg_main_round_font)
                holder.tvRecyclerItemFont.setTextColor(context.resources.getColor(R.color.white))
            } else {
                holder.llMainRecyclerFontLayout.setBackgroundResource(0)
                holder.tvRecyclerItemFont.setTextColor(context.resources.getColor(R.color.text_color))
            }
            // Builds a Typeface from the file path at this position each time the row is bound.
            holder.tvRecyclerItemFont.typeface = Typeface.createFromFile(
                mFontPaths!![position]
            )
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 for a null or empty path list, otherwise its size.
        if (mFontPaths != null) {
            if (!mFontPaths!!.isEmpty()) return mFontPaths!!.size
        }
        return 0
    }

    inner class MyDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRecyclerItemFont: TextView = itemView.findViewById(R.id.tvRecyclerItemFont)
        var llMainRecyclerFontLayout: LinearLayout = itemView.findViewById(R.id.llMainRecyclerFontLayout)

        init {
            itemView.setOnClickListener {
                // When the holder has no position, the tap falls back to index 0, so the first
                // font is selected and reported.
                selectedPosition = if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapterPosition
                } else {
                    0
                }
                if (onFontSelectListner != null) {
                    onFontSelectListner!!.onSelectFontsRecycler(
                        mFontPaths!![selectedPosition], selectedPosition
                    )
                }
                // Refreshes every row so the previous highlight is cleared and the new one drawn.
                notifyDataSetChanged()
            }
        }
    }
}
