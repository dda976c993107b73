/*
 * requestUMP updates the consent information, then lets the SDK decide whether its form is needed.
 * Every path ends in finish, which reads canRequestAds, starts the Mobile Ads SDK when ads are
 * allowed and reports the answer. Each requestUMP call reaches finish through exactly one branch.
 */
package com.sellevel.anim.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks Google's consent SDK whether ads may be requested, showing its form when one is required.
 * The listener is told exactly once, also when the update or the form fails, so the caller's flow
 * always goes on.
 */
class AdsConsentManager(private val activity: Activity) {

    interface UMPResultListener {
        fun onCheckUMPSuccess(canLoadAndShowAds: Boolean)
    }

    fun requestUMP(listener: UMPResultListener) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // The form step is reached only after a successful update; when no form is required its
        // callback comes without an error.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                formError?.let { Log.w(TAG, "consent form: ${it.errorCode} ${it.message}") }
                finish(consentInformation, listener)
            }
        }, { requestError ->
            Log.w(TAG, "consent update: ${requestError.errorCode} ${requestError.message}")
            finish(consentInformation, listener)
        })
    }

    private fun finish(consentInformation: ConsentInformation, listener: UMPResultListener) {
        // Read on both the success and the failure path, so the listener gets the consent state as
        // it stands at that moment.
        val canRequestAds = consentInformation.canRequestAds()
        if (canRequestAds) {
            // The SDK is started only with consent, and before the caller is told, so ad loads can
            // follow the callback.
            MobileAds.initialize(activity.applicationContext)
        }
        listener.onCheckUMPSuccess(canRequestAds)
    }

    companion object {
        private const val TAG = "AdsConsentManager"
    }
}
