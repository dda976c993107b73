/*
 * Shows the six sticker adjustment tools (colors, opacity, size, rotate, horizontal, vertical) as
 * rows and passes the ToolType of a tapped row to OnItemSelected.onStickerToolSelected. It reuses
 * the row_editing_tools row layout. The list is built once in init and never changes, so
 * getItemCount always returns 6. Each ViewHolder sets its click listener once when it is created,
 * so a tap reads the holder's current layoutPosition rather than the position it was first bound
 * to.
 */
package com.sellevel.anim.utils.mystickerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sellevel.anim.R
import com.ioskeyboard.draganddraw.tools.ToolType

class StickerToolsAdapter(private val mOnItemSelected: OnItemSelected) :
    RecyclerView.Adapter<StickerToolsAdapter.ViewHolder>(){

    /**
     * Filled only in init; its indices are the adapter positions used by binding and by the click
     * handler.
     */
    private val mStickerToolList: MutableList<StickerToolsModel>
    override fun getItemCount(): Int {
        return mStickerToolList.size
    }

    init {
        // The order of these adds is the left-to-right or top-to-bottom order the rows appear in,
        // e.g. Colors at position 0 and Vertical at position 5.
        mStickerToolList = ArrayList()
        mStickerToolList.add(StickerToolsModel("Colors", R.drawable.ic_text_color, ToolType.STICKERCOLOR))
        mStickerToolList.add(StickerToolsModel("Opacity", R.drawable.ic_text_opacity, ToolType.STICKEROPACITY))
        mStickerToolList.add(StickerToolsModel("Size", R.drawable.ic_text_size, ToolType.STICKERSIZE))
        mStickerToolList.add(StickerToolsModel("Rotate", R.drawable.ic_text_rotate, ToolType.STICKERROTATE))
        mStickerToolList.add(StickerToolsModel("Horizontal", R.drawable.ic_st_horizontal, ToolType.STICKERHORIZONTAL))
        mStickerToolList.add(StickerToolsModel("Vertical", R.drawable.ic_st_vertical, ToolType.STICKERVERTICAL))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_editing_tools, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mStickerToolList[position]
        // The label is a literal string, not a string resource, so it is not translated.
        holder.txtTool.setText(item.mToolName)
        holder.imgToolIcon.setImageResource(item.mToolIcon)
    }

    interface OnItemSelected {
        fun onStickerToolSelected( toolType: ToolType?)
    }

    inner class StickerToolsModel(
        val mToolName: String,
        val mToolIcon: Int,
        val mToolType: ToolType
    )

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var txtTool: TextView
        var imgToolIcon: ImageView

        init {
            imgToolIcon = itemView.findViewById(R.id.imgToolIcon)
            txtTool = itemView.findViewById(R.id.txtTool)
            // The tool is looked up at tap time, for example a tap on the holder at layoutPosition
            // 2 sends ToolType.STICKERSIZE.
            itemView.setOnClickListener {
                mOnItemSelected.onStickerToolSelected(mStickerToolList[layoutPosition].mToolType)
            }
        }
    }
}
