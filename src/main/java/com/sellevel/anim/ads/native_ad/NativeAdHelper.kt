/*
 * Fills one native ad slot. Callers hand over the content frame and the shimmer through the
 * chained setters, then call requestAd, which shows both views, loads through loadAndReturnAd and
 * passes a loaded ad to showLoadedNativeAd. isAdShown decides whether a later request may load
 * again and whether a failed load hides the slot. requestedAd holds the single ad this helper
 * owns. The setters must run before an ad arrives, because a loaded ad is hidden when no frame or
 * shimmer is set.
 */
package com.sellevel.anim.ads.native_ad

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.showLoadedNativeAd

/**
 * Puts one native ad into a content frame, with a shimmer placeholder while it loads. When no ad
 * comes, the placeholder and the frame are hidden. An ad this helper loaded itself is destroyed
 * with lifecycleOwner.
 */
class NativeAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val nativeAdConfig: NativeAdConfig
) {
    private var tag = "NativeAdHelper"
    private var contentFrame: FrameLayout? = null
    private var shimmerLayout: View? = null
    /**
     * Set only after an ad reaches the frame and never cleared, so with canReloadAd false every
     * later requestAd returns at once.
     */
    private var isAdShown = false
    private var requestedAd: NativeAd? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                requestedAd?.destroy()
                requestedAd = null
            }
        })
    }

    fun setTAG(tag: String): NativeAdHelper {
        this.tag = tag
        return this
    }

    fun setNativeContentView(mContentFrame: FrameLayout): NativeAdHelper {
        contentFrame = mContentFrame
        return this
    }

    fun setShimmerLayoutView(shimmerLayoutView: View): NativeAdHelper {
        shimmerLayout = shimmerLayoutView
        return this
    }

    fun requestAd() {
        if (!nativeAdConfig.canShowAd) {
            hideAd()
            return
        }
        if (isAdShown && !nativeAdConfig.canReloadAd) {
            return
        }
        contentFrame?.visibility = View.VISIBLE
        shimmerLayout?.visibility = View.VISIBLE
        loadAndReturnAd(activity, nativeAdConfig.adUnitId) { nativeAd ->
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                nativeAd?.destroy()
            } else if (nativeAd != null) {
                // The previous owned ad is destroyed before the swap, so the helper owns at most
                // one ad.
                requestedAd?.destroy()
                requestedAd = nativeAd
                showLoadedNativeAd(nativeAd)
            } else if (!isAdShown) {
                // A failed first load hides the slot. Once an ad is shown, a failed reload hides
                // only the shimmer and keeps the old ad.
                hideAd()
            } else {
                shimmerLayout?.visibility = View.GONE
            }
        }
    }

    /** Shows an ad loaded elsewhere; a null ad, like a failed load, hides the placeholder. */
    fun showLoadedNativeAd(nativeAdLoaded: NativeAd?) {
        // Copied to locals so the null checks below smart-cast, since the fields are vars.
        val frame = contentFrame
        val shimmer = shimmerLayout
        if (nativeAdLoaded == null || frame == null || shimmer == null || !nativeAdConfig.canShowAd) {
            Log.d(tag, "showLoadedNativeAd: no ad, or no content and shimmer views set")
            hideAd()
            return
        }
        showLoadedNativeAd(activity, frame, shimmer, nativeAdConfig.layoutId, nativeAdLoaded)
        isAdShown = true
    }

    private fun hideAd() {
        shimmerLayout?.visibility = View.GONE
        contentFrame?.visibility = View.GONE
    }
}
