/*
 * Holds the tool pages shown in RemoveEditActivity's pagers and the small helpers they share: a
 * seek bar listener wrapper, a horizontal colour list, and access to the host's editor. Photo
 * pages act on the editor's source view. Text pages act on the currently selected text through
 * withText, so every change needs a selection and is dropped with a toast otherwise. Colour pages
 * share one pattern: a swatch tap and the host's picker both call the same lambda, and where a
 * transparency slider exists it applies the colour again with the slider's alpha.
 */
package com.sellevel.anim.remove_bg.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.sellevel.anim.R
import com.sellevel.anim.databinding.FragmentImageTuneBinding
import com.sellevel.anim.databinding.FragmentTextColorBinding
import com.sellevel.anim.databinding.FragmentTextFormatBinding
import com.sellevel.anim.databinding.FragmentTextHighlightBinding
import com.sellevel.anim.databinding.FragmentTextShadowBinding
import com.sellevel.anim.databinding.FragmentTextSpacingBinding
import com.sellevel.anim.databinding.FragmentTextStrokeBinding
import com.sellevel.anim.databinding.ItemColorBinding
import com.sellevel.anim.databinding.ViewPhotoEditorTextBinding
import com.sellevel.anim.remove_bg.activities.RemoveEditActivity
import com.sellevel.anim.remove_bg.utils.ColorFilterGenerator

// The tool pages of RemoveEditActivity. The text pages work on the text selected in its
// PhotoEditorView.

internal fun SeekBar.onProgress(action: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // fromUser is ignored, so progress set from code fires the action just as a drag does.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = action(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}

/**
 * Casts the host activity, so a page hosted by any other activity throws ClassCastException, and
 * requireActivity throws once the page is detached.
 */
private val Fragment.editor get() = (requireActivity() as RemoveEditActivity)

/** Runs action on the selected text, or says to select one first. */
private fun Fragment.withText(action: (ViewPhotoEditorTextBinding) -> Unit) {
    val text = editor.binding.imgPhotoEditor.selectedText
    if (text == null) {
        Toast.makeText(requireContext(), R.string.please_select_text, Toast.LENGTH_SHORT).show()
    } else {
        action(text)
    }
}

internal fun RecyclerView.showColors(onColor: (Int) -> Unit) {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    adapter = ColorAdapter(onColor)
}

class ColorAdapter(private val onColor: (Int) -> Unit) : RecyclerView.Adapter<ColorAdapter.Holder>() {
    class Holder(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = COLORS.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The click lambda captures the position from this bind, which stays correct because the
        // shown code never reorders COLORS.
        holder.binding.colorSection.setColor(COLORS[position])
        holder.binding.root.setOnClickListener { onColor(COLORS[position]) }
    }

    companion object {
        val COLORS = intArrayOf(
            Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800.toInt(), Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.GRAY
        )
    }
}

/** Brightness, contrast, saturation, exposure and hue of the photo; each tab keeps the last ones. */
class ImageTuneFragment : Fragment() {
    private lateinit var binding: FragmentImageTuneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageTuneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tabs are added in the order of remove_tune_tabs, and the index choice below relies on
        // that order: 1 is contrast, 2 saturation, 3 exposure, 4 hue, and anything else
        // brightness.
        for (title in resources.getStringArray(R.array.remove_tune_tabs)) {
            binding.tablayoutTune.addTab(binding.tablayoutTune.newTab().setText(title))
        }
        binding.tablayoutTune.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The current adjustment is baked into the bitmap first, then the bar goes back to
            // neutral. Setting the progress runs the listener when the value changes, which
            // applies the new tab's filter at 0.
            override fun onTabSelected(tab: TabLayout.Tab) {
                bakeFilter()
                binding.seekbarTune.progress = 100
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Centres the range on zero: progress 150 gives +50 and progress 30 gives -70.
        binding.seekbarTune.onProgress { progress ->
            val value = progress - 100
            binding.tvTuneProgress.text = value.toString()
            // The new filter replaces the previous one instead of adding to it, so earlier tabs'
            // adjustments survive only through bakeFilter.
            editor.binding.imgPhotoEditor.source.colorFilter = when (binding.tablayoutTune.selectedTabPosition) {
                1 -> ColorFilterGenerator.adjustContrast(value)
                2 -> ColorFilterGenerator.adjustSaturation(value)
                3 -> ColorFilterGenerator.adjustExposure(value)
                4 -> ColorFilterGenerator.adjustHue(value)
                else -> ColorFilterGenerator.adjustBrightness(value)
            }
        }
    }

    /** Draws the photo through its filter, so the next tab starts from the adjusted photo. */
    private fun bakeFilter() {
        val source = editor.binding.imgPhotoEditor.source
        // Returns without change when the source holds no bitmap drawable or has no filter, for
        // example before the bar was first moved.
        val bitmap = (source.drawable as? BitmapDrawable)?.bitmap ?: return
        val filter = source.colorFilter ?: return
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // The output has the source bitmap's size in ARGB_8888 and starts transparent, so the
        // cut-out's transparent areas survive the bake.
        Canvas(out).drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = filter })
        // Clearing the filter before showing the baked bitmap keeps the adjustment from being
        // applied twice.
        source.colorFilter = null
        source.setImageBitmap(out)
    }
}

class TextFormatFragment : Fragment() {
    private lateinit var binding: FragmentTextFormatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextFormatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnAlignLeft.setOnClickListener { withText { it.tvPhotoEditorText.gravity = Gravity.START } }
        binding.btnAlignCenter.setOnClickListener { withText { it.tvPhotoEditorText.gravity = Gravity.CENTER } }
        binding.btnAlignRight.setOnClickListener { withText { it.tvPhotoEditorText.gravity = Gravity.END } }
        val style = View.OnClickListener {
            withText {
                // Both toggles share one listener that rebuilds the style bitmask from scratch:
                // bold and italic give 1 or 2, which is BOLD_ITALIC, and neither gives NORMAL.
                val style = (if (binding.btnBold.isChecked) Typeface.BOLD else 0) or
                    (if (binding.btnItalic.isChecked) Typeface.ITALIC else 0)
                // Typeface.create keeps the current family with the new style, and passing the
                // style again lets the view fake any style the family lacks.
                it.tvPhotoEditorText.setTypeface(Typeface.create(it.tvPhotoEditorText.typeface, style), style)
            }
        }
        binding.btnBold.setOnClickListener(style)
        binding.btnItalic.setOnClickListener(style)
        binding.btnAllCaps.setOnClickListener { withText { it.tvPhotoEditorText.isAllCaps = binding.btnAllCaps.isChecked } }
        // Sizes start at 10sp, so progress 0 is 10sp and progress 14 is 24sp.
        binding.seebarTextSize.onProgress { progress ->
            withText { it.tvPhotoEditorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f + progress) }
        }
        // Padding is in pixels on all four sides of the highlight frame, which widens the coloured
        // area around the text.
        binding.sbPadding.onProgress { progress ->
            withText { it.frmBorderHighlight.setPadding(progress, progress, progress, progress) }
        }
    }
}

class TextColorFragment : Fragment() {
    private lateinit var binding: FragmentTextColorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextColorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The range is set in code so that the bar maps directly onto an alpha byte, and the text
        // starts fully opaque.
        binding.sbTranparencyText.max = 255
        binding.sbTranparencyText.progress = 255
        // setAlphaComponent replaces the colour's own alpha with the slider's, so progress 128 on
        // opaque red gives red at about half opacity.
        val setColor = { color: Int ->
            withText { it.tvPhotoEditorText.setTextColor(ColorUtils.setAlphaComponent(color, binding.sbTranparencyText.progress)) }
        }
        binding.recyclerColorText.showColors(setColor)
        binding.btnPickerColorText.setOnClickListener { editor.pickColor(binding.btnPickerColorText, onColor = setColor) }
        // Moving the slider applies the text's current colour again with the new alpha, so no
        // separate copy of the colour is needed.
        binding.sbTranparencyText.onProgress { withText { text -> setColor(text.tvPhotoEditorText.currentTextColor) } }
    }
}

class TextHighlightFragment : Fragment() {
    private lateinit var binding: FragmentTextHighlightBinding
    /**
     * The last colour chosen, kept apart from its alpha so the slider can apply it again. Before
     * any choice it is 0, and the slider turns that into black with the slider's alpha.
     */
    private var color = Color.TRANSPARENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextHighlightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sbTranparencyHighlight.max = 255
        binding.sbTranparencyHighlight.progress = 255
        // color is stored even when no text is selected, so a later slider move applies it to
        // whichever text is selected by then.
        val setColor = { c: Int ->
            color = c
            withText { it.frmBorderHighlight.setColor(ColorUtils.setAlphaComponent(c, binding.sbTranparencyHighlight.progress)) }
        }
        binding.recyclerColorHighlight.showColors(setColor)
        binding.btnPickerColorHighlight.setOnClickListener { editor.pickColor(binding.btnPickerColorHighlight, onColor = setColor) }
        binding.sbTranparencyHighlight.onProgress { setColor(color) }
        // Progress is the corner radius in pixels.
        binding.sbRadius.onProgress { progress -> withText { it.frmBorderHighlight.setRadius(progress.toFloat()) } }
    }
}

class TextShadowFragment : Fragment() {
    private lateinit var binding: FragmentTextShadowBinding
    /**
     * The shadow colour, kept between changes so both sliders can apply it again; it also sets the
     * picker's starting colour.
     */
    private var color = Color.BLACK

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextShadowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every change applies the whole shadow again from both sliders and color. Radius progress
        // 20 gives 5px and dy progress 20 gives 5px down, with no horizontal offset; radius
        // progress 0 removes the shadow.
        val apply = {
            val radius = binding.sbDRadiusShadow.progress / 4f
            binding.tvRadius.text = binding.sbDRadiusShadow.progress.toString()
            withText { it.tvPhotoEditorText.setShadowLayer(radius, 0f, binding.sbDyShadow.progress / 4f, color) }
        }
        binding.btnPickerColorShadow.setOnClickListener {
            // Here the picker opens at the stored shadow colour rather than at the swatch's own
            // colour.
            editor.pickColor(binding.btnPickerColorShadow, color) {
                color = it
                apply()
            }
        }
        binding.sbDRadiusShadow.onProgress { apply() }
        binding.sbDyShadow.onProgress { apply() }
    }
}

class TextStrokeFragment : Fragment() {
    private lateinit var binding: FragmentTextStrokeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextStrokeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val setColor = { color: Int -> withText { it.tvPhotoEditorText.setStrokeColor(color) } }
        binding.recyclerColorStroke.showColors(setColor)
        binding.btnPickerColorStroke.setOnClickListener { editor.pickColor(binding.btnPickerColorStroke, onColor = setColor) }
        // Width is progress / 5 px, so progress 10 gives 2px.
        binding.sbStrokeWidth.onProgress { progress -> withText { it.tvPhotoEditorText.setStrokeWidth(progress / 5f) } }
    }
}

class TextSpacingFragment : Fragment() {
    private lateinit var binding: FragmentTextSpacingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextSpacingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sbLetterSpacing.onProgress { progress ->
            binding.tvLetter.text = progress.toString()
            // Letter spacing is in ems, so progress 25 gives 0.25em, while the label shows the raw
            // progress.
            withText { it.tvPhotoEditorText.letterSpacing = progress / 100f }
        }
        // Progress is added as extra pixels between lines with the multiplier left at 1, so 0
        // keeps the font's normal line height.
        binding.sbLineHeight.onProgress { progress -> withText { it.tvPhotoEditorText.setLineSpacing(progress.toFloat(), 1f) } }
    }
}
