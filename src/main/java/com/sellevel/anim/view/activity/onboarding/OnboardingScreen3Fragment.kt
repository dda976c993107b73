/*
 * An onboarding page that decides which of two native ad slots to fill. onViewCreated picks either
 * the full-screen slot (flAdNative) or the permission slot (flAdNatives) shown alongside clRoot.
 * Each path checks network, the app-wide ad flag and a remote config flag, then observes an
 * app-level holder of a preloaded ad. On a non-null value it builds a NativeAdConfig and hands the
 * ad to NativeAdHelper with a shimmer view and a container. The binding assigned in onCreateView
 * must exist before either path runs.
 */
package com.sellevel.anim.view.activity.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.R
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentOnboardingScreen3Binding
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.beGone
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.beInvisible

import dagger.hilt.android.AndroidEntryPoint

/**
 * With an argument to AndroidEntryPoint, the class extends the Hilt-generated
 * Hilt_OnboardingScreen3Fragment base.
 */
@AndroidEntryPoint(Fragment::class)
class OnboardingScreen3Fragment : Hilt_OnboardingScreen3Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnboardingScreen3Binding

    private val TAG = "showNativeAdPermission"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingScreen3Binding.inflate(layoutInflater)
        return binding.root
    }

    // Shows the full-screen native ad before the intro is done, otherwise the permission native ad
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!= true` test treats a null context or config as intro not done, so the full-screen
        // path still runs when nativeFullScreen is true.
        if (context?.getBaseConfig()?.introDone != true && RemoteConfig.nativeFullScreen) {
            showNativeAd()
        } else {
            // Gone rather than invisible, so the full-screen slot takes no layout space.
            binding.flAdNative.beGone()
            binding.clRoot.beVisible()
            showNativeAdPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("TAG42", "onResume: OnboardingScreen1Fragment")
    }

    private fun showNativeAd() {
        // If the fragment is detached, nothing runs and no visibility changes.
        activity?.let { activity ->
            if (!activity.getBaseConfig().introDone && activity.isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeFullScreen) {
                binding.flAdNative.beVisible()
                // Registered against viewLifecycleOwner, the view's lifecycle rather than the
                // fragment's.
                StickerMakerAppClass.instance?.nativeFullScreen?.observe(viewLifecycleOwner) {
                    // Null values are skipped, and the slot made visible above stays shown until a
                    // non-null ad arrives.
                    if (it !== null) {
                        // Uses the full-screen layout; canShowAd is true because every gate above
                        // has already passed.
                        val admobNativeAdConfig = NativeAdConfig(
                            adUnitId = getString(R.string.admob_native_ad_onboard),
                            layoutId = R.layout.layout_admob_native_ad_full_scr,
                            canReloadAd = RemoteConfig.canReloadNativeOnBoardingAd,
                            canShowAd = true
                        )

                        // A new helper is built for each emitted value and shows the observed ad
                        // object in flAdNative.
                        NativeAdHelper(
                            activity,
                            this,
                            admobNativeAdConfig
                        )
                            .setTAG("OnboardingScreen1Fragment")
                            .setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                            .setNativeContentView(binding.flAdNative)
                            .showLoadedNativeAd(it)
                    }
                }
            } else {
                // Invisible keeps the slot's space, unlike the gone used in onViewCreated.
                binding.flAdNative.beInvisible()
                binding.clRoot.beVisible()
            }
        }
    }

    private fun showNativeAdPermission() {
        // A null context counts as offline, so no observer is registered.
        if (context?.isNetworkAvailable() == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.permissionNative) {
            StickerMakerAppClass.instance?.permissionNative?.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Unlike the full-screen path, this slot becomes visible only once an ad value
                    // arrives.
                    binding.flAdNatives.beVisible()
                    activity?.let { activity ->
                        val admobNativeAdConfig = NativeAdConfig(
                            adUnitId = getString(R.string.admob_native_ad_onboard),
                            layoutId = R.layout.layout_admob_native_ad_main,
                            canShowAd = true,
                            canReloadAd = RemoteConfig.canReloadNativeOnBoardingAd
                        )

                        NativeAdHelper(
                            activity,
                            this,
                            admobNativeAdConfig
                        )
                            .setTAG("OnboardingScreen1Fragment")
                            .setShimmerLayoutView(binding.includeShimmers.shimmerContainerNative)
                            .setNativeContentView(binding.flAdNatives)
                            .showLoadedNativeAd(it)
                    }
                } else {
                    // A null value hides the slot but keeps its layout space.
                    binding.flAdNatives.beInvisible()
                }
            }

        } else {
            binding.flAdNatives.beInvisible()
        }
    }
}
