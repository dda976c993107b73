/*
 * Loading and showing are separate steps. loadAndReturnAd or loadAndReturnPriorityAd hands a
 * NativeAd to a callback, and the caller passes it to showLoadedNativeAd with a container, a
 * placeholder and a layout. Nothing here keeps or destroys a loaded ad.
 */
package com.sellevel.anim.ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.sellevel.anim.R

private const val TAG = "NativeAds"

/** Loads one native ad and hands it to callback, or null when the load fails. */
fun loadAndReturnAd(context: Context, adId: String, callback: (NativeAd?) -> Unit) {
    // Each call builds its own loader, sends one request with muted video, and reports either the
    // ad or null.
    AdLoader.Builder(context, adId)
        .forNativeAd { nativeAd -> callback(nativeAd) }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d(TAG, "loadAndReturnAd: ${error.message}")
                callback(null)
            }
        })
        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                .build()
        )
        .build()
        .loadAd(AdRequest.Builder().build())
}

/** Tries the high floor unit first and the regular one after it; callback gets null if both fail. */
fun loadAndReturnPriorityAd(
    context: Context,
    highPriorityAdId: String,
    adId: String,
    callback: (NativeAd?) -> Unit
) {
    // Requests run strictly in turn: the regular unit is asked only after the high one fails. If
    // the high unit loads, the regular unit is never requested.
    loadAndReturnAd(context, highPriorityAdId) { highPriorityAd ->
        if (highPriorityAd != null) {
            callback(highPriorityAd)
        } else {
            loadAndReturnAd(context, adId, callback)
        }
    }
}

/**
 * Shows an ad that is already loaded: inflates layout (a NativeAdView root with the ad_* ids) into
 * nativeView and hides the shimmer placeholder.
 */
fun showLoadedNativeAd(
    mContext: Context,
    nativeView: FrameLayout,
    shimmerContainerNative: View,
    @LayoutRes layout: Int,
    nativeAd: NativeAd
) {
    // Inflated without attaching so it can be cast first; a layout whose root is not a
    // NativeAdView throws ClassCastException here.
    val adView = LayoutInflater.from(mContext).inflate(layout, nativeView, false) as NativeAdView
    populateNativeAdView(nativeAd, adView)
    // Clearing first leaves only this ad in the container, even when one was shown there before.
    nativeView.removeAllViews()
    nativeView.addView(adView)
    nativeView.visibility = View.VISIBLE
    shimmerContainerNative.visibility = View.GONE
}

private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    // Each asset view is optional: a layout without that id skips it, and only the views found are
    // registered with adView.
    adView.findViewById<TextView>(R.id.ad_headline)?.let {
        it.text = nativeAd.headline
        adView.setHeadlineView(it)
    }
    adView.findViewById<TextView>(R.id.ad_body)?.let {
        it.text = nativeAd.body
        adView.setBodyView(it)
    }
    adView.findViewById<TextView>(R.id.ad_call_to_action)?.let {
        it.text = nativeAd.callToAction
        adView.setCallToActionView(it)
    }
    adView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
        // An ad without an icon clears the image rather than leaving an earlier one.
        it.setImageDrawable(nativeAd.icon?.drawable)
        adView.setIconView(it)
    }
    // Without media content the media view is still registered, just left empty.
    adView.findViewById<MediaView>(R.id.ad_media)?.let { mediaView ->
        nativeAd.mediaContent?.let { mediaView.setMediaContent(it) }
        adView.setMediaView(mediaView)
    }
    // Called last, after every asset view is registered, so the ad binds to the full set.
    adView.setNativeAd(nativeAd)
}
