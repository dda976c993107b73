/*
 * Shows a closing screen, optionally with a native ad, and then ends the app's task three seconds
 * after creation. The ad appears only when the network is up, the app-wide ad flag allows ads and
 * the remote exit flag is on. Otherwise the ad view is hidden. The ad itself is not loaded here:
 * it arrives through the application instance's exitNativeAd, which is observed for this
 * activity's lifecycle.
 */
package com.sellevel.anim.view.activity.onboarding

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.showLoadedNativeAd
import com.sellevel.anim.databinding.ExitAppActivityBinding
import com.sellevel.anim.utils.beGone
import com.sellevel.anim.utils.isNetworkAvailable

class AppExitActivity : AppCompatActivity() {

    private lateinit var binding: ExitAppActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExitAppActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleNativeAd()

        // Close the whole app once the exit screen has been shown for a moment
        Handler().postDelayed({
            // The Handler is built in onCreate, so this runs on the main looper; finishAffinity
            // ends this activity together with those below it in the same task.
            finishAffinity()
        }, 3000)

    }
    private fun handleNativeAd() {
        if (isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeExit) {
            StickerMakerAppClass.instance?.exitNativeAd?.observe(this@AppExitActivity) {
                // Null emissions are skipped, so the ad view is left as it is until a real ad
                // arrives.
                if (it != null) {
                    showLoadedNativeAd(
                        mContext = this,
                        nativeView = binding.nativeAdvanceAd,
                        shimmerContainerNative = binding.includeShimmer.shimmerContainerNative,
                        layout = R.layout.layout_admob_native_ad_main,
                        nativeAd = it
                    )

                }
            }

        } else {
            // Any failed condition hides the ad view, leaving no empty ad space on the exit
            // screen.
            binding.nativeAdvanceAd.beGone()
        }
    }

}
