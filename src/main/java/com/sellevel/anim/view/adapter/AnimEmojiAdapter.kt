/*
 * Shows emoji images loaded with Glide from the app's asset folder and reports each tap by passing
 * the tapped adapter position to the callback given in the constructor. Each row's asset path is
 * built from the item's emojiFolder and emoji fields, and the row count follows emojiList.
 */
package com.sellevel.anim.view.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.models.EmojiModel
import com.bumptech.glide.Glide

class AnimEmojiAdapter(
    emojiPack: ArrayList<EmojiModel>,
    var context: Context,
    private val onclickEmoji: (pos:Int) -> Unit

) : RecyclerView.Adapter<AnimEmojiAdapter.EmojiViewHolder>() {
    private var pack = ArrayList<EmojiModel>()
    /**
     * emojiList refers to the same list object passed in as emojiPack, so changes to that list
     * show here once the adapter is notified.
     */
    var emojiList: ArrayList<EmojiModel>? = emojiPack

    inner class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView

        init {
            imageView = itemView.findViewById(R.id.emoji)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.emoji_item_layout, parent, false)
        return EmojiViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, pos: Int) {
        val path = "file:///android_asset/" + emojiList?.get(pos)?.emojiFolder + "/" + emojiList?.get(pos)?.emoji
        Glide.with(context)
            .asBitmap()
            .load(Uri.parse(path))
            .into(holder.imageView)
        // The callback receives the pos value given to this bind call.
        holder.itemView.setOnClickListener {
            onclickEmoji.invoke(pos)
        }
    }

    override fun getItemCount(): Int = emojiList!!.size


}
