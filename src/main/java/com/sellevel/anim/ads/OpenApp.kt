/*
 * initialize registers for activity callbacks, which remember the started activity. It also
 * registers for the process lifecycle, whose onStart marks a return to the foreground and tries to
 * show the held ad over that activity. One ad is held at a time: it is loaded at initialization
 * and again after each show or failed show. An attempt that finds no ad only starts a load.
 */
package com.sellevel.anim.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.sellevel.anim.R

/**
 * The app open ad: loaded once initialised, shown over the current activity each time the app
 * comes back to the foreground, unless another full-screen ad or outside screen is in front
 * (isInterstitialAdOnScreen).
 */
object OpenApp : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private const val TAG = "OpenApp"

    private var application: Application? = null
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    /**
     * True from show until dismissal or failure; blocks a second show and stops currentActivity
     * from changing.
     */
    private var isShowingAd = false

    fun initialize(application: Application) {
        // A second call returns at once, so callbacks are registered and the first load started
        // only once.
        if (this.application != null) {
            return
        }
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loadAd()
    }

    private fun loadAd() {
        // Before initialize there is no application, so nothing loads; a held ad or a pending
        // request blocks another request.
        val context = application ?: return
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(
            context,
            context.getString(R.string.ad_mob_app_open_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoadingAd = false
                    appOpenAd = ad
                }

                // A failure only clears the flag; the next foreground attempt starts a new load.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                    Log.d(TAG, "loadAd: ${error.message}")
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        if (isShowingAd || isInterstitialAdOnScreen) {
            return
        }
        val ad = appOpenAd
        // With no ad yet, this return to the foreground shows nothing and only starts a load for
        // the next one.
        if (ad == null) {
            loadAd()
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // Both endings clear the ad and the flag and load a fresh ad for the next foreground.
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.d(TAG, "showAdIfAvailable: ${error.message}")
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }
        })
        isShowingAd = true
        ad.show(activity)
    }

    /** The whole app came to the foreground. */
    override fun onStart(owner: LifecycleOwner) {
        currentActivity?.let { showAdIfAvailable(it) }
    }

    override fun onActivityStarted(activity: Activity) {
        // Activities started while the ad is up are not recorded, so the next ad is never shown
        // over one started during this one.
        if (!isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // An identity check, so only the remembered activity is forgotten and no destroyed
        // activity is kept or shown over.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
