package com.sellevel.anim.utils.image_sticker_utils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.sellevel.anim.R

/**
 * The animated frame over the photo: plays the Lottie animation of the chosen frame, looping.
 */
class CustomAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    var moActivity: Activity? = null

    fun init1(activity: Activity?) {
        moActivity = activity
    }

    /** Loads the animation named (e.g. "frame_3.json") from res/raw; the folder is its group. */
    fun setAnimation(stickerName: String, folder: String?) {
        val rawId = resources.getIdentifier(stickerName.substringBeforeLast(".json"), "raw", context.packageName)
        LottieCompositionFactory.fromRawResSync(context, rawId).value?.let { setComposition(it) }
        repeatCount = LottieDrawable.INFINITE
    }

    fun setScaleType() {
        scaleType = ScaleType.FIT_XY
    }

    /** true hides the frame's outline, for example before the view is captured; false shows it. */
    fun hideFrame(isFrame: Boolean) {
        background = if (isFrame) null else ContextCompat.getDrawable(context, R.drawable.bg_animation_layout)
    }
}
