/*
 * Shows a row of color swatches built from a list of color ints, marks the chosen swatch and
 * reports taps to a listener. Colors come in through the constructor list or are appended by
 * OnColorShow. Binding tints each swatch with its color and gives the row at selectedPosition a
 * stroked background. A tap updates selectedPosition, sends that color to OnTextColorClickListner
 * and rebinds every row. The click handlers and binding all share selectedPosition, which is how a
 * tap's result reaches the visible highlight.
 */
package com.norbenex.animatedstickermaker.customView.mystickerview.adapter

import android.app.Activity
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner

import com.sellevel.anim.R

class TextColorsAdapter(
    var context: Activity,
    var onTextColorClickListner: OnTextColorClickListner?,
    var textRecyclerColorList: ArrayList<Int>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first swatch is highlighted before any tap.
     */
    var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 builds the image row; any other type builds a color swatch row.
        if (viewType == 1) {
            return MyImageViewHolder(
                LayoutInflater.from(context).inflate(R.layout.recycler_image, parent, false)
            )
        }
        return MyDataViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.recycleritemtextcolor, parent, false)
        )
    }

    /**
     * Returns 0 for every position, so each row is created as a MyDataViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (viewHolder.itemViewType == 1) {
                (viewHolder as MyImageViewHolder).mainImageView.setImageResource(
                    R.drawable.icon_recycler_colorimage
                )
                return
            }
            val myDataViewHolder = viewHolder as MyDataViewHolder
            // Both branches set the background because holders are recycled. Without the reset to
            // 0, a reused row would keep the stroke from the position it showed before.
            if (selectedPosition == position) {
                myDataViewHolder.llMainRecyclerColorLayout.setBackgroundResource(R.drawable.bg_main_round_stroke)
            } else {
                myDataViewHolder.llMainRecyclerColorLayout.setBackgroundResource(0)
            }
            // Tints the swatch's background drawable with this position's color int. For example,
            // 0xFFFF0000 draws an opaque red over the drawable.
            myDataViewHolder.llBackgroundlayout.background.setColorFilter(
                textRecyclerColorList!![position], PorterDuff.Mode.SRC_OVER
            )
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give a count of 0.
        return if (textRecyclerColorList == null || textRecyclerColorList!!.size <= 0) 0 else textRecyclerColorList!!.size
    }

    /**
     * Appends to the current colors rather than replacing them. It needs a non-null argument
     * whenever the list exists, and it refreshes even when the list is null.
     */
    fun OnColorShow(arrayList: ArrayList<Int>?) {
        if (textRecyclerColorList != null) {
            textRecyclerColorList!!.addAll(arrayList!!)
        }
        notifyDataSetChanged()
    }

    inner class MyDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llMainRecyclerColorLayout: LinearLayout = itemView.findViewById(R.id.llMainRecyclerColorLayout)
        var llBackgroundlayout: LinearLayout = itemView.findViewById(R.id.llBackgroundlayout)

        init {
            itemView.setOnClickListener {
                // NO_POSITION appears while the holder is detached or a data change is pending.
                // The check keeps -1 from being used as an index.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = adapterPosition
                    if (onTextColorClickListner != null) {
                        onTextColorClickListner!!.onTextColorRecycler(textRecyclerColorList!![selectedPosition])
                    }
                    // Rebinding all rows moves the stroke from the old selection to the new one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class MyImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainImageView: ImageView = itemView.findViewById(R.id.mainImageView)

        init {
            itemView.setOnClickListener {
                // Reset to -1 first, so a tap without a valid position leaves no swatch matching
                // the selection.
                selectedPosition = -1
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = adapterPosition
                }
            }
        }
    }
}
