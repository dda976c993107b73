/*
 * Shows a fixed list of three editing tools as rows, each with a label, an icon and a ToolType,
 * and reports the ToolType of a tapped row to the OnItemSelected callback given to the
 * constructor. The list is filled once in init and is never changed afterwards, so the adapter
 * always has three rows.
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

class EditingToolsAdapter(private val mOnItemSelected: OnItemSelected) :
    RecyclerView.Adapter<EditingToolsAdapter.ViewHolder>(){

    /**
     * Row order on screen follows the order of the adds in init.
     */
    private val mToolList: MutableList<ToolModel>
    override fun getItemCount(): Int {
        return mToolList.size
    }

    init {
        mToolList = ArrayList()
        mToolList.add(ToolModel("Add Text", R.drawable.ic_text, ToolType.ADDTEXT))
        mToolList.add(ToolModel("Add Emoji", R.drawable.ic_emoji, ToolType.ADDIMAGE))
        mToolList.add(ToolModel("Add Animation", R.drawable.ic_frame, ToolType.STICKERS))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_editing_tools, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mToolList[position]
        holder.txtTool.setText(item.mToolName)
        holder.imgToolIcon.setImageResource(item.mToolIcon)
    }

    interface OnItemSelected {
         fun onToolSelected( toolType: ToolType?)
    }

    inner class ToolModel(
        val mToolName: String,
        val mToolIcon: Int,
        val mToolType: ToolType
    )

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var txtTool: TextView
        var imgToolIcon: ImageView

        init {
            // Both ids must exist in row_editing_tools, because findViewById here feeds non-null
            // properties.
            imgToolIcon = itemView.findViewById(R.id.imgToolIcon)
            txtTool = itemView.findViewById(R.id.txtTool)
            // The listener is set once per holder, not per bind, so it reads layoutPosition when
            // the tap happens; a recycled holder therefore reports the tool it currently shows.
            itemView.setOnClickListener {
                mOnItemSelected.onToolSelected(mToolList[layoutPosition].mToolType)
            }
        }
    }
}
