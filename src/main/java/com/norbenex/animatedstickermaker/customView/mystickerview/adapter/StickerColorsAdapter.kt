/*
 * A RecyclerView adapter shows a list of color ints as swatches and highlights the swatch at
 * selectedPosition. Tapping a swatch stores its position, passes its color to the listener and
 * rebinds every row so the highlight moves. A second holder type opens a color picker, reports the
 * chosen color, and then fills the same list with shades of that color. Because getItemViewType
 * returns 0 for every position, the adapter as written only creates swatch holders.
 */
package com.norbenex.animatedstickermaker.customView.mystickerview.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.sellevel.anim.utils.mystickerview.Funtions
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner

import com.sellevel.anim.R

import yuku.ambilwarna.AmbilWarnaDialog

class StickerColorsAdapter(
    var context: Context,
    var onStickerColorClickListner: OnStickerColorClickListner?,
    var stickerRecyclerColorList: java.util.ArrayList<Int>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the index of the highlighted swatch. It starts at 0, so the first swatch is
     * highlighted before any tap.
     */
    var selectedPosition = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var viewHolder: RecyclerView.ViewHolder? = null
        // view type 1 is the color picker item, everything else is a color swatch
        if (viewType == 1) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.recycler_image, parent, false)
            viewHolder = MyImageViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.recycleritemtextcolor, parent, false)
            viewHolder = MyDataViewHolder(view)
        }
        // Both branches assign the holder, so the non-null assertion cannot fail here.
        return viewHolder!!
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Any exception thrown while binding is caught and ignored, for example a null color list
        // at the cast or lookup below. The row then keeps whatever it showed before.
        try {
            if (viewHolder.itemViewType == 1) {
                val myImageViewHolder: MyImageViewHolder = viewHolder as MyImageViewHolder
                myImageViewHolder.mainImageView.setImageResource(R.drawable.icon_recycler_colorimage)
            } else {
                val myDataViewHolder: MyDataViewHolder = viewHolder as MyDataViewHolder
                if (selectedPosition == position) {
                    myDataViewHolder.llMainRecyclerColorLayout.setBackgroundResource(R.drawable.bg_main_round_stroke)
                } else {
                    // Resource id 0 removes the background, which clears the stroke from rows that
                    // are no longer selected.
                    myDataViewHolder.llMainRecyclerColorLayout.setBackgroundResource(0)
                }

                // With SRC_OVER, the swatch's opaque color is drawn over the layout's background
                // drawable, so that drawable shows as a solid swatch of this position's color.
                myDataViewHolder.llBackgroundlayout.background.setColorFilter(
                    stickerRecyclerColorList!![position], PorterDuff.Mode.SRC_OVER
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        // This returns 0 when the list is null or empty and its size otherwise. For example, 8
        // shades give 8 rows.
        return if (stickerRecyclerColorList != null && stickerRecyclerColorList!!.size > 0) stickerRecyclerColorList!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every row is reported as type 0, so onCreateViewHolder always takes the swatch branch.
        return 0
    }


    inner class MyDataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var llMainRecyclerColorLayout: LinearLayout = itemView.findViewById(R.id.llMainRecyclerColorLayout)
        var llBackgroundlayout: LinearLayout = itemView.findViewById(R.id.llBackgroundlayout)

        init {
            itemView.setOnClickListener {

                // The adapter position is NO_POSITION while the row is being removed or the layout
                // is pending, and then the tap is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = adapterPosition
                    if (onStickerColorClickListner != null) {

                        onStickerColorClickListner!!.onStickerColorRecycler(
                            stickerRecyclerColorList!![selectedPosition]
                        )
                    }
                    // A full rebind is needed because both the previously highlighted row and the
                    // tapped row change their stroke.
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class MyImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var mainImageView: ImageView = itemView.findViewById(R.id.mainImageView)

        init {
            itemView.setOnClickListener {
                selectedPosition = -1
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    selectedPosition = adapterPosition
                    OnColorShow()
                }
            }
        }

        private fun OnColorShow() {

            // The picker opens with black as its starting color.
            val ambilWarnaDialog =
                AmbilWarnaDialog(context, Color.BLACK, object :
                    AmbilWarnaDialog.OnAmbilWarnaListener {
                    override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                        if (onStickerColorClickListner != null && onStickerColorClickListner != null) {
                            onStickerColorClickListner!!.onStickerColorRecycler(color)
                        }

                        // replace the swatches with shades of the picked color
                        val shades = Funtions.getColorShades(color)
                        // The list is changed in place, so the list object passed to the
                        // constructor also ends up holding the new shades.
                        if (stickerRecyclerColorList != null) stickerRecyclerColorList!!.clear()
                        for (i in shades) {
                            if (stickerRecyclerColorList != null) {
                                stickerRecyclerColorList!!.add(i)
                            }
                        }
                        // This refreshes the count and all swatches. selectedPosition keeps the
                        // picker row's index, so the swatch now at that index is the one
                        // highlighted.
                        notifyDataSetChanged()
                    }

                    // Cancelling leaves the colors and the listener untouched.
                    override fun onCancel(dialog: AmbilWarnaDialog) {}
                })
            ambilWarnaDialog.show()
        }
    }
}
