package com.sellevel.anim.view.activity.onboarding

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentOnboardingScreen4Binding
import com.sellevel.anim.utils.beInvisible
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.handlePermission
import com.sellevel.anim.utils.hasPermission
import com.sellevel.anim.utils.PERMISSION_READ_IMAGES
import com.sellevel.anim.utils.PERMISSION_READ_STORAGE
import com.sellevel.anim.utils.PERMISSION_READ_VIDEOS
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view_model.StickerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnboardingScreen4Fragment : Hilt_OnboardingScreen4Fragment() {
    private lateinit var binding: FragmentOnboardingScreen4Binding
    private var nativeAdHelper: NativeAdHelper? = null

    /**
     * The view model is scoped to the host activity, so this fragment shares it with the activity
     * and any other fragment there; each permissionChange emission re-runs the permission flow.
     */
    private val viewModel : StickerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used, and the inflated view is not attached to the
        // container; the fragment returns it as its root.
        binding = FragmentOnboardingScreen4Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch listener and the permissionChange observer both call handlePermissionRequest,
        // so the request flow can be started from either place.
        binding.apply {

            // Both listener arguments are ignored, so turning the switch on or off starts the same
            // permission flow.
            sbBusyMode.setOnCheckedChangeListener {_,_ ->

                handlePermissionRequest()
            }

            showNativeAd()

            // The observer is bound to the view's lifecycle, so it stops when the view is
            // destroyed and is registered again each time the view is recreated.
            viewModel.permissionChange.observe(viewLifecycleOwner) {
                handlePermissionRequest()
            }


        }
    }
    private fun handlePermissionRequest() {
        // From Android 13 (TIRAMISU) on, the image and video permissions are checked; below it only
        // the storage one is.
        // MainActivity is started only once the relevant checks pass or their request callback
        // fires.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Comparing the nullable result with true makes a detached fragment (null activity)
            // count as not granted. The else branch then does nothing, because its activity?.let
            // also gets null.
            if (activity?.let { it.hasPermission(PERMISSION_READ_IMAGES) } == true) {
                if (activity?.let { it.hasPermission(PERMISSION_READ_VIDEOS) } == true) {
                    context?.startActivity(Intent(context, MainActivity::class.java))
                } else {
                    // The callback's parameter is not read here, so MainActivity starts whenever
                    // handlePermission invokes the callback.
                    activity?.let { activity ->
                        activity.handlePermission(PERMISSION_READ_VIDEOS) {
                            context?.startActivity(Intent(context, MainActivity::class.java))
                        }
                    }
                }
            } else {
                activity?.let { fragmentActivity ->
                    fragmentActivity.handlePermission(PERMISSION_READ_IMAGES) {
                        // Video access is checked again inside the image callback because that
                        // callback only ends the image request. If video access is already held,
                        // MainActivity opens at once; otherwise video access is requested next.
                        if (activity?.let { it.hasPermission(PERMISSION_READ_VIDEOS) } == true) {
                            context?.startActivity(Intent(context, MainActivity::class.java))
                        } else {
                            activity?.let { currentActivity ->
                                currentActivity.handlePermission(PERMISSION_READ_VIDEOS) {
                                    context?.startActivity(Intent(context, MainActivity::class.java))
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (activity?.let { it.hasPermission(PERMISSION_READ_STORAGE) } == true) {
                context?.startActivity(Intent(context, MainActivity::class.java))
            } else {
                activity?.let { activity ->
                    activity.handlePermission(PERMISSION_READ_STORAGE) {
                        // In this branch, MainActivity starts only when the callback reports true.
                        if (it)
                            context?.startActivity(Intent(context, MainActivity::class.java))
                    }
                }
            }
        }
    }

    private fun showNativeAd(){
        // All three conditions must hold: a network, the app-wide ad flag and the remote switch.
        // If any fails, the ad container is hidden and nothing is observed.
        if (context?.isNetworkAvailable() == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.permissionNative) {
            // Each non-null emission builds a new NativeAdHelper and replaces the field. A null
            // emission hides the container instead.
            StickerMakerAppClass.instance?.permissionNative?.observe(viewLifecycleOwner) { nativePermissionAd ->
                if (nativePermissionAd != null) {
                    binding.apply {
                        flAdNative.beVisible()
                    }
                    // Initialize NativeAdHelper for permission native ads
                    activity?.let { activity ->
                        val nativeAdConfig = NativeAdConfig(
                            getString(R.string.admob_native_ad_onboard),
                            true,
                            RemoteConfig.canReloadNativeOnBoardingAd,
                            R.layout.layout_admob_native_ad_main

                        )
                        // The helper receives the activity, this fragment and a config with the
                        // onboarding ad unit, a true flag, the remote reload switch and the main
                        // native layout.
                        nativeAdHelper = NativeAdHelper(activity, this, nativeAdConfig)
                        nativeAdHelper?.setTAG("OnboardingScreen1Fragment")
                        // The shimmer and content views are set before showLoadedNativeAd hands
                        // over the already-loaded ad from the observed value.
                        nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                        nativeAdHelper?.setNativeContentView(binding.flAdNative)
                        nativeAdHelper?.showLoadedNativeAd(nativePermissionAd)
                    }

                } else {
                    binding.apply {
                        flAdNative.beInvisible()
                    }
                }
            }
        } else {
            binding.apply {
                flAdNative.beInvisible()
            }
        }

    }
}
