/*
 * Shows a bottom sheet with a seven-column grid built from the given emoji list. When the adapter
 * reports a tapped position, the dialog passes that index to the caller's callback and then closes
 * itself. Tapping the scroll container closes it without calling back.
 */
package com.sellevel.anim.view.dialog

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import com.sellevel.anim.databinding.EmojiDialogBinding
import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.view.adapter.AnimEmojiAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddEmojiDialog(
    context: Context,
    private val emojiPack: ArrayList<EmojiModel>,
    private val callback: (emojiPos: Int) -> Unit
) : BottomSheetDialog(context) {
    private lateinit var binding: EmojiDialogBinding
    var animeEmojiAdapter: AnimEmojiAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmojiDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d("TEST123", "onCreate:" + emojiPack.size)
        // The click lambda calls the callback before dismiss, so the caller receives the position
        // while the sheet is still showing.
        animeEmojiAdapter = AnimEmojiAdapter(emojiPack, context) { text ->
            Log.e("TEST123", "onCreate: " + text)
            callback(text)

            dismiss()

        }
        binding.rvEmoji.layoutManager = GridLayoutManager(context, 7)
        binding.rvEmoji.adapter = animeEmojiAdapter

        binding.scrollEmoji.setOnClickListener {
            dismiss()
        }

    }

}
