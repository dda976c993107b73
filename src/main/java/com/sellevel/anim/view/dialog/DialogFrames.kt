/*
 * Shows a bottom sheet with a three-column grid of 23 frame drawables. When the adapter reports a
 * tapped position, that index goes to the caller's callback and the sheet closes. Tapping the
 * scroll container closes it without calling back. The frame list is filled inside onCreate, after
 * the adapter has been attached to the RecyclerView.
 */
package com.sellevel.anim.view.dialog

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import com.sellevel.anim.R
import com.sellevel.anim.databinding.AddFrameDialogBinding
import com.sellevel.anim.models.Frames
import com.sellevel.anim.view.adapter.AnimFrameAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogFrames(context: Context, private val callback: (position: Int) -> Unit) :
    BottomSheetDialog(context) {
    private lateinit var binding: AddFrameDialogBinding
    /**
     * Filled in onCreate in the order f1 to f23, so index 0 is f1 and index 22 is f23.
     */
    private val framesList = ArrayList<Frames>()
    var animTextAdapter: AnimFrameAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddFrameDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animTextAdapter = AnimFrameAdapter(framesList,context){ text ->
            Log.e("TEST123", "onCreate: "+text, )
            callback(text)
            dismiss()
        }
        binding.rvFrame.layoutManager=GridLayoutManager(context,3)
        binding.rvFrame.adapter=animTextAdapter
        binding.scroll.setOnClickListener {
            dismiss()
        }
        // These items are added after the adapter is attached, with no notify call. They show only
        // because the list is full before the RecyclerView's first layout.
        framesList.add(Frames(R.drawable.f1))
        framesList.add(Frames(R.drawable.f2))
        framesList.add(Frames(R.drawable.f3))
        framesList.add(Frames(R.drawable.f4))
        framesList.add(Frames(R.drawable.f5))
        framesList.add(Frames(R.drawable.f6))
        framesList.add(Frames(R.drawable.f7))
        framesList.add(Frames(R.drawable.f8))
        framesList.add(Frames(R.drawable.f9))
        framesList.add(Frames(R.drawable.f10))
        framesList.add(Frames(R.drawable.f11))
        framesList.add(Frames(R.drawable.f12))
        framesList.add(Frames(R.drawable.f13))
        framesList.add(Frames(R.drawable.f14))
        framesList.add(Frames(R.drawable.f15))
        framesList.add(Frames(R.drawable.f16))
        framesList.add(Frames(R.drawable.f17))
        framesList.add(Frames(R.drawable.f18))
        framesList.add(Frames(R.drawable.f19))
        framesList.add(Frames(R.drawable.f20))
        framesList.add(Frames(R.drawable.f21))
        framesList.add(Frames(R.drawable.f22))
        framesList.add(Frames(R.drawable.f23))


    }


}
