/*
 * A ConstraintLayout that inflates custom_image_view into itself and holds an image, a close icon
 * and an inner layout with a MultiTouchListener. Every constructor sets the context and the
 * inflater before it calls init, because init inflates with that inflater. hideFrame switches
 * between a framed look (background, close icon, touch listener on the root) and a plain look.
 * Tapping the close icon sets ShareClass.isViewRemoved and then calls deleteTextView on
 * TextToolsController.
 */
package com.sellevel.anim.utils.image_sticker_utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sellevel.anim.R
import com.sellevel.anim.utils.image_sticker_utils.controllersapp.TextToolsController

class CustomImageView : ConstraintLayout, View.OnClickListener {
    var moContext: Context
    private var imageView: ImageView? = null
    public var ivRemoveView: ImageView?= null
    var moActivity: Activity? = null
    public var moRlMainLayout: RelativeLayout? = null
    var mInflater: LayoutInflater
    public var mCustomView: View? = null

    /**
     * Created in init, so the non-null assertion in onDraw holds once construction is done.
     */
    var mPaint: Paint? = null

    public constructor(context: Context) : super(context) {
        moContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    public constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        moContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    public constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        moContext = context
        mInflater = LayoutInflater.from(context)
        init()
    }

    public fun init() {
        mPaint = Paint()
        // With attachToRoot true, inflate returns this view, so mCustomView is the CustomImageView
        // itself and the lookups search its new children.
        mCustomView = mInflater.inflate(R.layout.custom_image_view, this, true)
        // The as casts need main_layout, iv_image and clView to exist in the layout with these
        // types, or init throws.
        moRlMainLayout = mCustomView?.findViewById<View>(R.id.main_layout) as RelativeLayout
        imageView = mCustomView?.findViewById<View>(R.id.iv_image) as ImageView
        ivRemoveView=mCustomView?.findViewById<ImageView>(R.id.iv_close_icon)
        ivRemoveView?.setOnClickListener(this)
        (mCustomView?.findViewById<View>(R.id.clView) as ConstraintLayout).setOnTouchListener(MultiTouchListener())
    }

    /**
     * A null bitmap clears the image. Any exception from setting it is ignored.
     */
    public fun setBitmapImage(bitmap: Bitmap?) {
        try {
            if (imageView != null) {
                imageView?.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Only stores the activity. Nothing else in this class reads moActivity.
     */
    public fun init1(activity: Activity?) {
        moActivity = activity
    }

    /**
     * true removes the background, hides the close icon and clears the root's touch listener, and
     * false restores all three. Neither branch touches the listener that init sets on clView.
     */
    public fun hideFrame(isFrame: Boolean) {
        if (isFrame) {
            imageView?.background = null
            ivRemoveView?.visibility = GONE
            mCustomView?.setOnTouchListener(null)
        } else {
            imageView?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    moContext,
                    R.drawable.bg_animation_layout
                )
            )
            ivRemoveView?.visibility = VISIBLE
            mCustomView?.setOnTouchListener(MultiTouchListener())
        }
    }

    override fun onClick(v: View)
    {
        when(v.id)
        {
            R.id.iv_close_icon->{
                ShareClass.isViewRemoved=true
                // Throws if TextToolsController.objToolsCon has not been set.
                TextToolsController.objToolsCon!!.deleteTextView()
            }
        }
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle is centred on the top-left corner with radius 20, so only its lower-right
        // quarter falls inside the view.
        canvas.drawCircle(0f, 0f, 20f, mPaint!!)
    }
}
