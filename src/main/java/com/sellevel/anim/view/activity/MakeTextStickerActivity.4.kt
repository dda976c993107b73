package com.sellevel.anim.view.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.models.EmojiModel
import com.sellevel.anim.utils.mystickerview.Funtions
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.sticker.DrawableSticker
import com.sellevel.anim.utils.mystickerview.sticker.StickerView
import com.sellevel.anim.view.dialog.AddEmojiDialog
import com.sellevel.anim.view.dialog.DialogFrames
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import com.ioskeyboard.draganddraw.tools.ToolType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeTextStickerActivity : BaseActivity(), View.OnClickListener,
    StickerToolsAdapter.OnItemSelected, TextToolsAdapter.OnItemSelected, OnTextToolsClickListner,
    OnFontSelectListner, OnTextColorClickListner,
    OnStickerColorClickListner, OnGradientClickListener {

    private lateinit var binding: ActivityMakeStickerBinding
    var emojiPack: ArrayList<EmojiModel> = ArrayList()
    private var viewWithoutSaveLayout: View? = null
    private var alertWithoutSavePopupDialog: AlertDialog? = null

    private fun WithoutSaveDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            // The layout is inflated once and reused on later calls, which is why it may still be
            // attached to the window of an earlier dialog.
            if (this.viewWithoutSaveLayout == null) {
                this.viewWithoutSaveLayout =
                    LayoutInflater.from(this).inflate(R.layout.withoutsavedialog, null as ViewGroup?)
            }
            // A reused layout must be detached from its previous parent first
            if (this.viewWithoutSaveLayout?.parent != null) {
                val viewGroup = this.viewWithoutSaveLayout!!.parent as ViewGroup?
                viewGroup!!.removeAllViews()
            }
            val buttonLeave: Button? =
                this.viewWithoutSaveLayout?.findViewById<View>(R.id.buttonLeave) as Button?
            val buttonContinue: Button? =
                this.viewWithoutSaveLayout?.findViewById<View>(R.id.buttonContinue) as Button?
            buttonLeave?.setOnClickListener {
                // Dismissing before finish() keeps the dialog from outliving its activity's
                // window.
                this.alertWithoutSavePopupDialog?.dismiss()
                this.finish()
            }
            buttonContinue?.setOnClickListener {
                this.alertWithoutSavePopupDialog?.dismiss()
            }
            builder.setView(this.viewWithoutSaveLayout)
            this.alertWithoutSavePopupDialog = builder.create()
            this.alertWithoutSavePopupDialog?.setCancelable(true)
            // Back still dismisses the dialog, but a tap outside it does not.
            this.alertWithoutSavePopupDialog?.setCanceledOnTouchOutside(false)
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            if (this.alertWithoutSavePopupDialog?.getWindow() != null) {
                this.alertWithoutSavePopupDialog!!.getWindow()
                    ?.setBackgroundDrawable(ColorDrawable(0))
            }
            this.alertWithoutSavePopupDialog?.show()
            return
        } catch (e: java.lang.Exception) {
            return
        }
    }

    private var isStickerAddRecently: Boolean = false

    private var stickerView: StickerView? = null

    private fun setsaveTask(type: String) {
        // Only "Tick" and "Save" change the tag; any other value leaves the previous tag in place.
        if (type.equals("Tick")) {
            binding.save.setTag("Tick")
        } else if (type.equals("Save")) {
            binding.save.setTag("Save")
        }
        // Both branches set the same image, so the tag changes state but not the icon shown.
        if (binding.save.tag == "Save") {
            binding.save.setImageResource(R.drawable.s_ic_save)
        } else {
            binding.save.setImageResource(R.drawable.s_ic_save)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer registered on the shared Funtions.isCancel would otherwise keep this
        // activity reachable after it is destroyed.
        Funtions.isCancel.removeObserver(observe)
    }

    /**
     * Must be assigned before onDestroy runs, or reading this lateinit property throws.
     */
    private lateinit var observe: Observer<Boolean>

    private fun handleBottomClicks() {
        binding.addEmojiIcon.setOnClickListener {
            var addEmojiDialog: AddEmojiDialog = AddEmojiDialog(this, emojiPack) {
                setImageSticker(it)
            }
            addEmojiDialog.show()
        }

        binding.addFrameIcon.setOnClickListener {
            var addEmojiDialog: DialogFrames = DialogFrames(this) {
                setImageSticker(it)
            }
            addEmojiDialog.show()
        }

        binding.addTextIcon.setOnClickListener {
            // The text panel is shown first, then the add-text action runs, and only then is the
            // flag set, since changeStyle would otherwise clear it.
            changeStyle(2)
            // The second argument is a position passed with each action; -22 goes with "Add Text"
            // and -1 is used where a tool passes none.
            onClickTextRecycler("Add Text", -22)

            setsaveTask("Tick")
            isStickerAddRecently = true
        }

    }

    fun setImageSticker(stickerstring: String?) {
        // Null or empty strings are ignored, so a dialog that returns nothing leaves the screen
        // unchanged.
        if (!stickerstring.isNullOrEmpty()) {
            changeStyle(3)

            setsaveTask("Tick")
            onClickTextRecycler("Color", 22)
            // The bitmap arrives asynchronously, so the panels switch at once and the sticker
            // appears later; a load that fails adds nothing.
            Glide.with(this).asBitmap().load(stickerstring).into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                    // A null sticker view silently drops the loaded bitmap.
                    getStickerView()?.addSticker(
                        DrawableSticker(
                            this@MakeTextStickerActivity, BitmapDrawable(resources, resource)
                        ),
                    )
                    getStickerView()?.invalidate()

                }
            })
        }
    }

    // Hides every tool panel, then shows the text tools (2) or the sticker tools (3)
    private fun changeStyle(pos: Int) {
        binding.llFontlayout.setVisibility(View.GONE)
        binding.llColorlayout.setVisibility(View.GONE)
        binding.llGradientlayout.setVisibility(View.GONE)
        binding.llSizelayout.setVisibility(View.GONE)
        binding.llRotatelayout.setVisibility(View.GONE)
        binding.llCurveTextlayout.setVisibility(View.GONE)
        binding.clTools.setVisibility(View.VISIBLE)
        binding.texttoolsRecyclerview.setVisibility(View.GONE)
        binding.stickertoolsRecyclerview.setVisibility(View.GONE)
        binding.llSpacingTextlayout.setVisibility(View.GONE)
        binding.llOpacitylayout.setVisibility(View.GONE)
        binding.llShadowTextlayout.setVisibility(View.GONE)
        binding.llStyleLayout.setVisibility(View.GONE)

        binding.llStickerColorlayout.setVisibility(View.GONE)
        binding.llStickerOpacitylayout.setVisibility(View.GONE)
        binding.llStickerSizelayout.setVisibility(View.GONE)
        binding.llStickerRotationlayout.setVisibility(View.GONE)
        binding.llStickerHorizontallayout.setVisibility(View.GONE)
        binding.llStickerVerticallayout.setVisibility(View.GONE)
        // Every panel switch clears this flag, so handleBottomClicks sets it again after calling
        // changeStyle.
        isStickerAddRecently = false

        // Any other value leaves only clTools visible, with both tool lists hidden.
        if (pos == 2) {
            binding.clTools.setVisibility(View.GONE)
            binding.texttoolsRecyclerview.setVisibility(View.VISIBLE)
        } else if (pos == 3) {
            binding.clTools.setVisibility(View.GONE)
            binding.stickertoolsRecyclerview.setVisibility(View.VISIBLE)
        }
    }

    /**
     * A null or unlisted tool type returns without any action.
     */
    override fun onTextToolSelected(toolType: ToolType?) {
        when (toolType) {
            ToolType.TEXT_ADD -> {
                onClickTextRecycler("Add Text", -22)
            }
            ToolType.TEXT -> {
                onClickTextRecycler("Edit", -1)
            }
            ToolType.TYPEFACE -> {
                onClickTextRecycler("Font", -1)
            }
            ToolType.COLOR -> {
                onClickTextRecycler("Color", 3)
            }
            ToolType.GRADIENT -> {
                onClickTextRecycler("Gradient", 15)
            }
            ToolType.TEXT_SIZE -> {
                onClickTextRecycler("Text Size", -1)
            }
            ToolType.ROTATE -> {
                onClickTextRecycler("Rotate", 5)
            }
            ToolType.CURVE -> {
                onClickTextRecycler("Curve", -1)
            }
            ToolType.SPACING -> {
                onClickTextRecycler("Spacing", -1)
            }
            ToolType.OPACITY -> {
                onClickTextRecycler("Opacity", 8)
            }
            ToolType.SHADOW -> {
                onClickTextRecycler("Shadow", -1)
            }
            ToolType.STYLE -> {
                onClickTextRecycler("Style", -1)
            }

            else -> return
        }
    }

    /**
     * Sticker tools use a separate enum set (COLORS, OPASITY, SIZE…) from the text tools, although
     * both reach the same onClickTextRecycler with different labels.
     */
    override fun onStickerToolSelected(toolType: ToolType?) {

        when (toolType) {
            ToolType.COLORS -> {
                onClickTextRecycler("Color", 22)
            }
            ToolType.OPASITY -> {
                onClickTextRecycler("Opacity", -1)
            }
            ToolType.SIZE -> {
                onClickTextRecycler("Size", 24)
            }
            ToolType.ROTATION -> {
                onClickTextRecycler("Rotation", -1)
            }
            ToolType.HORIZONTAL -> {
                onClickTextRecycler("Horizontal", -1)
            }
            ToolType.VERTICAL -> {
                onClickTextRecycler("Vertical", -1)
            }
            else -> return
        }
    }


}
