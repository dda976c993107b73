/*
 * Callers set myView and shimmer, then call showBannerAdmob. It builds a new AdView at the fixed
 * BANNER size with the config's unit id, ties it to lifecycleOwner and loads it. The banner is put
 * into myView only once it has loaded.
 */
package com.sellevel.anim.ads.banner_ad

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads a banner into myView, with shimmer shown while it loads. When no banner comes, the
 * placeholder and myView are hidden. The banner is destroyed with lifecycleOwner.
 */
class BannerAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val bannerAdConfig: BannerAdConfig
) {
    var myView: FrameLayout? = null
    var shimmer: View? = null

    fun showBannerAdmob() {
        // Without a container nothing happens, not even the shimmer. Each call creates another
        // AdView and another lifecycle observer.
        val container = myView ?: return
        shimmer?.visibility = View.VISIBLE

        val adView = AdView(activity)
        adView.setAdUnitId(bannerAdConfig.id)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                shimmer?.visibility = View.GONE
                // Clearing first keeps only this banner in the container, also if this callback
                // runs again for the same view.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d(TAG, "showBannerAdmob: ${error.message}")
                shimmer?.visibility = View.GONE
                container.visibility = View.GONE
            }
        })

        // Registered before the load, so the banner is destroyed with its owner even while a
        // request is pending. Pause and resume follow the screen only when onPauseResume is set.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> if (bannerAdConfig.onPauseResume) adView.pause()
                Lifecycle.Event.ON_RESUME -> if (bannerAdConfig.onPauseResume) adView.resume()
                Lifecycle.Event.ON_DESTROY -> adView.destroy()
                else -> Unit
            }
        })

        val request = AdRequest.Builder()
        // A collapsible banner adds the AdMob extra collapsible=bottom; any other banner sends a
        // plain request.
        if (bannerAdConfig.collapsible) {
            request.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                Bundle().apply { putString("collapsible", "bottom") }
            )
        }
        adView.loadAd(request.build())
    }

    companion object {
        private const val TAG = "BannerAdHelper"
    }
}
