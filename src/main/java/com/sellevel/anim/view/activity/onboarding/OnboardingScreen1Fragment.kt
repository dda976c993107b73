/*
 * Hosts one onboarding page and handles two native ads. It shows an ad that was already loaded and
 * loads another one for later use. When the view is created, two remote flags decide whether each
 * step runs. Both steps also require the app-wide canLoadAndShowAds flag. Showing observes
 * tutorialNativeAd1 on the application instance with the view lifecycle and passes each non-null
 * ad to a new NativeAdHelper that is wired to the shimmer and content frame. Loading requests an
 * ad with the onboarding unit id and stores the result in tutorialNativeAd2 on the application
 * instance, where other code can pick it up.
 */
package com.sellevel.anim.view.activity.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentOnboardingScreen1Binding
import com.sellevel.anim.utils.beInvisible
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.isNetworkAvailable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class OnboardingScreen1Fragment : Hilt_OnboardingScreen1Fragment() {
    private lateinit var binding: FragmentOnboardingScreen1Binding
    /**
     * Stays null until the observed ad is non-null. Each later emission replaces it with a fresh
     * helper.
     */
    private var nativeAdHelper: NativeAdHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingScreen1Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two checks are independent, so one view can both display an ad and start loading the
        // next one.
        if (RemoteConfig.nativeOnBoard && StickerMakerAppClass.canLoadAndShowAds) {
            showNativeAd()
        }
        if (RemoteConfig.nativeOnBoard2 && StickerMakerAppClass.canLoadAndShowAds) {
            loadTutorialNativeAds()
        }

    }

    override fun onResume() {
        super.onResume()
    }

    private fun showNativeAd() {
        // If the fragment is detached, activity is null and neither the ad nor the fallback
        // visibility is applied.
        activity?.let { activityContext ->
            if (activityContext.isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds) {

                // The container is shown before any ad arrives, so the shimmer placeholder inside
                // it can be seen while waiting.
                binding.flAdNative.beVisible()

                StickerMakerAppClass.instance?.tutorialNativeAd1?.observe(viewLifecycleOwner) { preloadedAd ->
                    if (preloadedAd != null) {
                        // Reloading is controlled by a remote flag, while canShowAd is fixed at
                        // true because the gating was already done above.
                        val nativeAdConfig = NativeAdConfig(
                            adUnitId = getString(R.string.admob_native_ad_onboard),
                            canShowAd = true,
                            canReloadAd = RemoteConfig.canReloadNativeOnBoardingAd,
                            layoutId = R.layout.layout_admob_native_ad_main
                        )

                        nativeAdHelper =
                            NativeAdHelper(activityContext, this@OnboardingScreen1Fragment, nativeAdConfig)
                        nativeAdHelper?.setTAG("OnboardingScreen1Fragment")

                        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                        nativeAdHelper?.setNativeContentView(mContentFrame = binding.flAdNative)
                        nativeAdHelper?.showLoadedNativeAd(preloadedAd)
                    }
                }
            } else {
                // The view is made invisible rather than gone, so the page layout keeps its space.
                binding.flAdNative.beInvisible()
            }
        }
    }

    private fun loadTutorialNativeAds() {
        activity?.let { activityContext ->
            loadAndReturnAd(
                context = activityContext,
                adId = getString(R.string.admob_native_ad_onboard)
            ) { loadedAd ->
                if (loadedAd != null) {
                    // Whatever thread the load callback uses, the assignment runs on the main
                    // thread. A null result leaves tutorialNativeAd2 unchanged.
                    CoroutineScope(Dispatchers.Main).launch {
                        StickerMakerAppClass.instance?.tutorialNativeAd2?.value = loadedAd
                    }
                }
            }
        }
    }

}
