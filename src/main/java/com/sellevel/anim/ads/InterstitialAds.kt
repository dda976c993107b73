/*
 * Keeps one preloaded interstitial in file-level state. loadSimpleAdmobInterstitial fills it, and
 * the show functions take it out before showing, so the caller must load again before the next
 * show. isInterstitialAdOnScreen is read by the app open ad, which stays off while it is true.
 */
package com.sellevel.anim.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.sellevel.anim.R

private const val TAG = "InterstitialAds"

/** The one interstitial loaded ahead of time; it is used up by the next show. */
private var interstitialAd: InterstitialAd? = null
/**
 * Set while a request is pending, so overlapping calls start only one load.
 */
private var isLoadingInterstitial = false

/**
 * True while a full-screen ad, or a screen the app opened outside itself (share, rate, privacy
 * policy), is in front; the app open ad is not shown then.
 */
var isInterstitialAdOnScreen = false

fun loadSimpleAdmobInterstitial(context: Context) {
    // With an ad held or a load pending the call does nothing. A failed load leaves both clear, so
    // the next call retries.
    if (interstitialAd != null || isLoadingInterstitial) {
        return
    }
    isLoadingInterstitial = true
    InterstitialAd.load(
        context,
        context.getString(R.string.ad_mob_interstitial_id),
        AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoadingInterstitial = false
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoadingInterstitial = false
                Log.d(TAG, "loadSimpleAdmobInterstitial: ${error.message}")
            }
        })
}

/** Shows the loaded interstitial over this activity; next runs when it closes, or at once without one. */
fun Activity.showSimpleInterstitial(next: () -> Unit = {}) {
    // next is passed for both outcomes, so it also runs when the ad fails to show.
    showInterstitialExit(this, onAdDismissed = next, onAdNotShown = next, onAdShown = {})
}

/**
 * The exit interstitial: onAdDismissed runs when the ad closes, onAdNotShown when there is no ad or
 * it cannot be shown, and onAdShown once it is on screen.
 */
fun showInterstitialExit(
    activity: Activity,
    onAdDismissed: () -> Unit,
    onAdNotShown: () -> Unit,
    onAdShown: () -> Unit
) {
    val ad = interstitialAd
    if (ad == null) {
        onAdNotShown()
        return
    }
    // Taken out before showing so the same ad cannot be shown twice; nothing here loads a
    // replacement.
    interstitialAd = null
    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            onAdShown()
        }

        override fun onAdDismissedFullScreenContent() {
            isInterstitialAdOnScreen = false
            onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            isInterstitialAdOnScreen = false
            Log.d(TAG, "showInterstitial: ${error.message}")
            onAdNotShown()
        }
    })
    // Raised before show, so the app open ad stays off while the interstitial starts. Both closing
    // paths lower it; onAdShown leaves it alone.
    isInterstitialAdOnScreen = true
    ad.show(activity)
}
