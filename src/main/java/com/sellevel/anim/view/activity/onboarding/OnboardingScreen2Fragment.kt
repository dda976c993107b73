/*
 * Second onboarding page that, when remote flags and the app-wide ad switch allow it, displays a
 * native ad supplied by the application object and also preloads another native ad for later use.
 * onCreateView inflates the layout, then onViewCreated runs each ad path whose own remote flag and
 * canLoadAndShowAds are both true. The displayed ad is observed with viewLifecycleOwner, and the
 * preloaded ad is written into the application's permissionNative holder.
 */
package com.sellevel.anim.view.activity.onboarding

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentOnboardingScreen2Binding
import com.sellevel.anim.utils.beInvisible
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.isNetworkAvailable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class OnboardingScreen2Fragment : Hilt_OnboardingScreen2Fragment() {
    private lateinit var binding: FragmentOnboardingScreen2Binding
    /**
     * Stays null until the observed source emits a non-null ad, and is replaced by a new helper on
     * each later emission.
     */
    private var nativeAdHelper: NativeAdHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and without a
        // parent container.
        binding = FragmentOnboardingScreen2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two checks are independent, so both ad paths can run on the same page.
        if (RemoteConfig.nativeOnBoard2 && StickerMakerAppClass.canLoadAndShowAds) {
            showNativeAd()
        }

        if (RemoteConfig.permissionNative && StickerMakerAppClass.canLoadAndShowAds) {
            loadTutorialNativeAds()
        }
    }

    override fun onResume() {
        super.onResume()
    }


    private fun showNativeAd() {
        activity?.let { activity ->
            if (activity.isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds) {
                binding.flAdNative.beVisible()
                // Null emissions are skipped, so the container stays visible but receives no ad.
                StickerMakerAppClass.instance?.tutorialNativeAd2?.observe(viewLifecycleOwner) { ad ->
                    ad?.let {
                        nativeAdHelper = NativeAdHelper(
                            activity,
                            this@OnboardingScreen2Fragment,
                            NativeAdConfig(
                                getString(R.string.admob_native_ad_onboard),
                                canShowAd = true,
                                canReloadAd = RemoteConfig.canReloadNativeOnBoardingAd,
                                layoutId = R.layout.layout_admob_native_ad_main
                            )
                        )
                        nativeAdHelper?.setTAG("OnboardingScreen1Fragment")
                        // The shimmer and the ad container are attached to the helper before the
                        // loaded ad is passed to it.
                        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                        nativeAdHelper?.setNativeContentView(binding.flAdNative)
                        nativeAdHelper?.showLoadedNativeAd(it)
                    }
                }
            } else {
                binding.flAdNative.beInvisible()
            }
        }
    }

    // Preloads a native ad and hands it to the app-wide permission ad holder.
    private fun loadTutorialNativeAds() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            loadAndReturnAd(
                context = it,
                adId = getString(R.string.admob_native_ad_onboard),
            ) { ad ->
                ad?.let {
                    // The scope is not tied to this fragment, so the holder is still updated after
                    // the page is gone. The write happens on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        StickerMakerAppClass.instance?.permissionNative?.value = it
                    }

                }
            }
        }
    }
}
