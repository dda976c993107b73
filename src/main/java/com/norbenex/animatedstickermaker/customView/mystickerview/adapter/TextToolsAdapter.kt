/*
 * Shows a fixed menu of twelve text-editing tools, each with a label, an icon and a ToolType.
 * Tapping a row sends only that row's ToolType to the OnItemSelected callback given to the
 * constructor. The list is filled once in init and never changed afterward, so the item count and
 * the mapping from position to tool stay constant.
 */
package com.norbenex.animatedstickermaker.customView.mystickerview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ioskeyboard.draganddraw.tools.ToolType

import com.sellevel.anim.R

class TextToolsAdapter(private val mOnItemSelected: OnItemSelected) : RecyclerView.Adapter<TextToolsAdapter.ViewHolder>() {
    /**
     * Implemented by the owner of the menu to learn which tool was tapped.
     */
    interface OnItemSelected {
        fun onTextToolSelected(toolType: ToolType?)
    }

    /**
     * Holds one menu entry's label, drawable resource id and ToolType.
     */
    inner class TextToolsModel(val mToolName: String, val mToolIcon: Int, val mToolType: ToolType)

    private val mTextToolList: MutableList<TextToolsModel>

    /**
     * The order of insertion is the order on screen, and the click handler relies on it to map a
     * row index back to its tool. For example, index 2 is Fonts with TEXTFONT.
     */
    init {
        mTextToolList = ArrayList()
        mTextToolList.add(TextToolsModel("Add Text", R.drawable.ic_text, ToolType.ADDNEWTEXT))
        mTextToolList.add(TextToolsModel("Edit",  R.drawable.ic_edit_text, ToolType.EDITTEXT))
        mTextToolList.add(TextToolsModel("Fonts",  R.drawable.ic_text_font, ToolType.TEXTFONT))
        mTextToolList.add(TextToolsModel("Colors",  R.drawable.ic_text_color, ToolType.TEXTCOLOR))
        mTextToolList.add(TextToolsModel("Gradient",  R.drawable.ic_text_gradient, ToolType.TEXTGRADIENT))
        mTextToolList.add(TextToolsModel("Size",  R.drawable.ic_text_size, ToolType.TEXTSIZE))
        mTextToolList.add(TextToolsModel("Rotate",  R.drawable.ic_text_rotate, ToolType.TEXTROTATE))
        mTextToolList.add(TextToolsModel("Curve",  R.drawable.ic_text_rotate, ToolType.TEXTCURVE))
        mTextToolList.add(TextToolsModel("Spacing",  R.drawable.ic_text_spacing, ToolType.TEXTSPACING))
        mTextToolList.add(TextToolsModel("Opacity",  R.drawable.ic_text_opacity, ToolType.TEXTOPACITY))
        mTextToolList.add(TextToolsModel("Shadow",  R.drawable.ic_text_shadow, ToolType.TEXTSHADOW))
        mTextToolList.add(TextToolsModel("Text Style",  R.drawable.ic_text_style, ToolType.TEXTSTYLE))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_editing_tools, parent, false))
    }

    /**
     * Copies the label and icon for this position into the recycled holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mTextToolList[position]
        holder.txtTool.text = item.mToolName
        holder.imgToolIcon.setImageResource(item.mToolIcon)
    }

    override fun getItemCount(): Int {
        return mTextToolList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgToolIcon: ImageView = itemView.findViewById(R.id.imgToolIcon)
        var txtTool: TextView = itemView.findViewById(R.id.txtTool)

        init {
            // layoutPosition indexes the list directly. This holds because the list never changes,
            // so layout and data positions match.
            itemView.setOnClickListener { mOnItemSelected.onTextToolSelected(mTextToolList[layoutPosition].mToolType) }
        }
    }
}
