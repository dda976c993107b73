package com.sellevel.anim.view.activity

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.databinding.ActivityMakeStickerBinding
import com.sellevel.anim.utils.mystickerview.ExportFontTask
import com.sellevel.anim.utils.mystickerview.Funtions
import com.sellevel.anim.utils.mystickerview.adapter.StickerToolsAdapter
import com.sellevel.anim.utils.mystickerview.gradient.GradientsAdapter
import com.sellevel.anim.utils.mystickerview.interfaces.OnGradientClickListener
import com.sellevel.anim.utils.mystickerview.model.UndoModel
import com.sellevel.anim.utils.mystickerview.sticker.StickerView
import com.sellevel.anim.utils.mystickerview.sticker.TextStickerOperation
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.StickerColorsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextColorsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextFontsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.adapter.TextToolsAdapter
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnStickerColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextColorClickListner
import com.norbenex.animatedstickermaker.customView.mystickerview.interfaces.OnTextToolsClickListner
import com.ioskeyboard.draganddraw.interfaces.OnFontSelectListner
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen for editing a text or image sticker. Each seek bar applies its change live and pushes
 * matching undo entries. The Hilt entry point annotation lets dependencies be injected into this
 * activity.
 */
@AndroidEntryPoint
class MakeTextStickerActivity : BaseActivity(), TextToolsAdapter.OnItemSelected,
    StickerToolsAdapter.OnItemSelected, OnFontSelectListner, OnTextToolsClickListner, OnTextColorClickListner, OnGradientClickListener, OnStickerColorClickListner,
    View.OnClickListener {


    private lateinit var binding: ActivityMakeStickerBinding
    private var undoModelList: ArrayList<UndoModel>? = null
    private var redoModelList: ArrayList<UndoModel>? = null
    /**
     * A no-op observer kept in a field so that the same instance can be passed to removeObserver
     * later.
     */
    private val observe: Observer<Boolean> = Observer { }
    private var stickerView: StickerView? = null
    private val mTextToolsAdapter = TextToolsAdapter(this)
    private val mStickerToolsAdapter = StickerToolsAdapter(this)
    private var colorList: ArrayList<Int> = ArrayList()
    private var temp_color: Int = 0
    private var textColorsAdapter: TextColorsAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMakeStickerBinding.inflate(layoutInflater)
        // Colours the status bar before the content view is set.
        window.statusBarColor = resources.getColor(R.color.app_bg_color)
        setContentView(binding.root)
        showBannerAd()
        // Dark status bar icons are used on top of the app background colour set above.
        WindowInsetsControllerCompat(
            window, window.decorView
        ).isAppearanceLightStatusBars = true


        // Sets up the sticker from the saved state before the font export and the listeners are
        // started.
        initNewSticker(savedInstanceState)

        val exportFontTask = ExportFontTask(this)
        exportFontTask.setListener { }
        // Starts the font export task with an empty completion listener, so nothing here waits on
        // its result.
        exportFontTask.execute()

        // The lists are created here, before any listener is attached below. Undo pushes use safe
        // calls, so an entry pushed while a list is still null would be dropped without error.
        undoModelList = ArrayList()
        redoModelList = ArrayList()

        initListeners()
        initStickerView()
        handleBottomClicks()
        // observeForever is not tied to this activity's lifecycle. The observer stays registered
        // until it is removed explicitly.
        Funtions.isCancel.observeForever(observe)


        // Sixteen slots, one for each color_view_ swatch filled in the loop below.
        color_view_ = arrayOfNulls(16)

        // A zeroed array of sixteen ints is handed to setColors, matching the sixteen swatches.
        val i_colors = IntArray(16)
        setColors(i_colors)

        // Swatches are looked up by id name: color_view_0 .. color_view_15
        for (m in 0..15) {
            // Each swatch view is resolved at runtime from the id name "color_view_" plus its
            // index, so the layout must declare all sixteen ids from color_view_0 to
            // color_view_15. A missing id leaves a null entry, and the safe calls below then skip
            // that swatch without failing.
            color_view_[m] =
                findViewById<ImageView>(resources.getIdentifier("color_view_$m", "id", packageName))
            color_view_[m]?.setOnClickListener {
                // Picks setBackgroundDrawable or the background property depending on SDK_INT.
                // Both branches set the same selector drawable on the tapped swatch.
                if (Build.VERSION.SDK_INT < 16) {
                    color_view_[m]?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.circle__selector_square
                        )
                    )
                } else {

                    color_view_[m]?.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.circle__selector_square
                    )
                }
                // Clears the highlight on the previously selected swatch before this one is
                // recorded as current. temp_color holds the index of the last tapped swatch, and
                // this branch skips the clear only when it is -1.
                if (temp_color != -1) {

                    color_view_[temp_color]?.background = null
                }
                // Remember this swatch so the next tap can clear its highlight. Together with the
                // clear above, this keeps at most one swatch highlighted after each tap.
                temp_color = m
            }
            // The tint colour is looked up by resource name "color" plus the index, so swatch 0
            // uses color0 and swatch 15 uses color15. Every one of these colour resources must
            // exist for the loop to finish.
            val color = getColorByName("color$m")
            color_view_[m]?.setColorFilter(resources.getColor(color))
        }



        // Both undo and redo start with the inactive tint because both lists are empty at this
        // point.
        binding.undo.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.redoInactiveColor))
        binding.redo.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.redoInactiveColor))

        binding.texttoolsRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.texttoolsRecyclerview.adapter = mTextToolsAdapter

        binding.stickertoolsRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.stickertoolsRecyclerview.adapter = mStickerToolsAdapter


        binding.textFontRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.textFontRecyclerView.setAdapter(TextFontsAdapter(this, this))

        binding.textColorRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        // The first entry uses the inactive undo tint rather than a palette colour. The rest
        // follow the palette, with color12 appearing both third and as the fourteenth entry, so
        // the list has eighteen items.
        colorList.add(resources.getColor(R.color.redoInactiveColor))
        colorList.add(resources.getColor(R.color.color16))
        colorList.add(resources.getColor(R.color.color2))
        colorList.add(resources.getColor(R.color.color12))
        colorList.add(resources.getColor(R.color.color1))
        colorList.add(resources.getColor(R.color.color3))
        colorList.add(resources.getColor(R.color.color4))
        colorList.add(resources.getColor(R.color.color5))
        colorList.add(resources.getColor(R.color.color6))
        colorList.add(resources.getColor(R.color.color7))
        colorList.add(resources.getColor(R.color.color8))
        colorList.add(resources.getColor(R.color.color9))
        colorList.add(resources.getColor(R.color.color10))
        colorList.add(resources.getColor(R.color.color11))
        colorList.add(resources.getColor(R.color.color12))
        colorList.add(resources.getColor(R.color.color13))
        colorList.add(resources.getColor(R.color.color14))
        colorList.add(resources.getColor(R.color.color15))


        // The text colour adapter and the sticker colour adapter both receive this same colorList
        // instance. Any change to the list shows up in both adapters.
        textColorsAdapter = TextColorsAdapter(this, this, colorList)
        binding.textColorRecyclerView.setAdapter(textColorsAdapter)
        binding.textGradientRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        binding.textGradientRecyclerView.setAdapter(GradientsAdapter(this))

        binding.stickerColorRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        // Shares colorList with the text colour adapter, so both palettes stay in the same order.
        binding.stickerColorRecyclerView.adapter =

            StickerColorsAdapter(this@MakeTextStickerActivity, this, colorList)


        binding.seekbarTextSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // The same operation code, 23, is passed here and stored in the undo entries
                // below. Undo can only restore this control if both places keep the same code.
                seekBarStickerOperations(23, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // An undo entry is pushed both when the drag starts and when it stops. The first
                // holds the value before the change and the second holds the value after it, so
                // one drag adds two entries. For example, dragging from 40 to 70 pushes 40 and
                // then 70.
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        23,
                        false
                    )
                )
                // Refreshes the undo and redo button state after the list grows. It is called
                // after every push, so the buttons match the list size.
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        23,
                        false
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarRotateText.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // The rotation label shows the raw progress followed by a degree sign. For
                // example, progress 45 is shown as "45°".
                binding.tvRotateText.setText("$i" + "°")
                seekBarStickerOperations(20, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        20,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        20,
                        false
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarCurveUp.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarTextOperations(18, i.toFloat())
                // Curve values are shown as percentages of the raw progress, so progress 30 is
                // shown as "30%".
                binding.tvCurveUpText.setText("$i" + "%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

                // The final flag is true for controls that go through seekBarTextOperations and
                // false for those that go through seekBarStickerOperations. The undo entry
                // therefore records which path applied the change.
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        18,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        18,
                        true
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarCurveDown.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarTextOperations(8, i.toFloat())
                binding.tvCurveDownText.setText("$i" + "%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        8,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        8,
                        true
                    )
                )
                checkUndoListSizeColor()
            }
        })
        binding.seekbarSpaceHText.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarTextOperations(2, i.toFloat())
                binding.tvSpaceHText.setText("$i%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        2,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        2,
                        true
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarSpaceVText.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                seekBarTextOperations(1, i.toFloat())
                binding.tvSpaceVText.setText("$i%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        1,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        1,
                        true
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarTextOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Opacity is shown as the raw progress with no unit, and the same value is passed
                // to setAlpha.
                binding.tvOpcaityText.setText("" + i)
                TextStickerOperation.setAlpha(stickerView, i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Opacity entries use the UndoModel constructor with a boolean and a progress
                // value, not an operation code. The true here separates text opacity from sticker
                // opacity, which passes false below.
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        true,
                        seekBar.progress
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        true,
                        seekBar.progress
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarShadowOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvShadowTextOpacity.setText("" + i + "%")
                // Shadow opacity goes through text operation code 3 rather than setAlpha, and its
                // label adds a percent sign.
                seekBarTextOperations(3, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        3,
                        true
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        3,
                        true
                    )
                )
                checkUndoListSizeColor()
            }
        })



        binding.seekbarStickerOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvStickerOpcaityText.setText("" + i)
                TextStickerOperation.setAlpha(stickerView, i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Sticker opacity records false where text opacity records true. Both seek bars
                // call the same setAlpha, so this flag is the only part of the entry that tells
                // them apart.
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        false,
                        seekBar.progress
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        false,
                        seekBar.progress
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarStickerSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // Sticker size reuses code 23, the same code as the text size seek bar. Undo
                // entries from the two controls carry identical codes and flags.
                seekBarStickerOperations(23, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        23,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        23,
                        false
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarStickerRotation.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvStickerRotationText.setText("$i" + "°")
                // Sticker rotation reuses code 20 from text rotation, with the same false flag.
                seekBarStickerOperations(20, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        20,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        20,
                        false
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarStickerHorizontal.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvStickerHorizontal.setText("$i" + "°")
                // The label gets a degree sign, and code 21 is passed both here and in this
                // control's undo entries.
                seekBarStickerOperations(21, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        21,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        21,
                        false
                    )
                )
                checkUndoListSizeColor()
            }
        })

        binding.seekbarStickerVertical.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                binding.tvStickerVertical.setText("$i" + "°")
                // Code 22 is used here and in this control's undo entries, so the two must change
                // together.
                seekBarStickerOperations(22, i.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        22,
                        false
                    )
                )
                checkUndoListSizeColor()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                undoModelList?.add(
                    UndoModel(
                        stickerView?.currentSticker,
                        seekBar.progress,
                        22,
                        false
                    )
                )
                checkUndoListSizeColor()
            }
        })
    }

}
