/*
 * A welcome screen that makes the user tap one of two choice rows before Next leaves for
 * OnBoardingActivity; the Back key leaves for the same screen. onCreate reads RemoteConfig flags
 * and StickerMakerAppClass.canLoadAndShowAds to decide which native ads to load and show. The
 * welcome ad is observed from app-level LiveData. A second welcome ad is preloaded into
 * nativeWelcomeDup and observed only after the first row tap. The onboarding ad is preloaded into
 * tutorialNativeAd1, which this activity never reads. Each load result is posted on the main
 * dispatcher into its LiveData, and lifecycle-bound observers pass it to a NativeAdHelper that
 * fills flAdNative and its shimmer placeholder.
 */
package com.sellevel.anim.view.activity.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.loadAndReturnPriorityAd
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.ActivityWelcomeBinding
import com.sellevel.anim.utils.beInvisible
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class WelcomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWelcomeBinding
    private var isButton1Selected = false
    private var isButton2Selected = false
    private var nativeAdHelper: NativeAdHelper? = null
    /**
     * Set on the first tap of either row, so the nativeWelcomeDup observer is registered only
     * once; without it, every tap would add another observer.
     */
    var isRelpadStarted=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        nativeControlAds()



        // A row tap sets its own flag but never clears the other one. After tapping both rows,
        // both flags are true and only the check icons show the latest choice.
        binding.constraintLayout13.setOnClickListener {
            if (!isRelpadStarted){
                isRelpadStarted=true
                if (RemoteConfig.nativeWelcomeDup){
                    showNativeAdDup()
                }
            }

            isButton1Selected = true
            binding.btnOneCheck.setImageDrawable(getDrawable(R.drawable.welcome_check))
            binding.btnTwoCheck.setImageDrawable(getDrawable(R.drawable.welcome_uncheck))
        }

        binding.constraintLayout14.setOnClickListener {
            if (!isRelpadStarted){
                isRelpadStarted=true
                if (RemoteConfig.nativeWelcomeDup){
                    showNativeAdDup()
                }
            }

            isButton2Selected = true
            binding.btnTwoCheck.setImageDrawable(getDrawable(R.drawable.welcome_check))
            binding.btnOneCheck.setImageDrawable(getDrawable(R.drawable.welcome_uncheck))
        }

        binding.btnNextStep.setOnClickListener {
            // Next only needs one flag to be true; which row was picked is not passed on.
            if (isButton1Selected || isButton2Selected) {

                // Next reuses onBackPressed, so Next and the system Back share one exit.
                onBackPressed()
            } else {
                // Show a message to the user indicating they need to select at least one button
                Toast.makeText(this, "Please select at least one button", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Back does not return to an earlier screen: it opens OnBoardingActivity and finishes this
     * one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, OnBoardingActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the navigation bar is hidden again after the app returns to
        // the foreground.
        hideNavBar()
    }


    private fun nativeControlAds() {
        // The duplicate ad is preloaded only when both nativeWelcome and nativeWelcomeDup are on.
        // The row taps check only nativeWelcomeDup before observing it.
        if (RemoteConfig.nativeWelcome&&RemoteConfig.nativeWelcomeDup){
            if (StickerMakerAppClass.canLoadAndShowAds){
                loadNativeWelcomeDupAd()
            }
        }

        if (RemoteConfig.nativeWelcome) {
            if (StickerMakerAppClass.canLoadAndShowAds) {

                // showNativeAd loads nothing itself; it only observes nativeWelcome, which this
                // file never sets.
                showNativeAd()
            }
        }

        if (RemoteConfig.nativeOnBoard) {
            if (StickerMakerAppClass.canLoadAndShowAds) {

                loadNativeOnboardAd()

            }
        }

    }

    private fun showNativeAd() {

        // With no network, or with ads disabled, the ad container is hidden with beInvisible and
        // no observer is added.
        if (StickerMakerAppClass.canLoadAndShowAds&&isNetworkAvailable()) {
            binding.flAdNative.visibility = View.VISIBLE
            // Each non-null emission builds a new NativeAdHelper and replaces the field.
            // showNativeAdDup later reuses that helper.
            StickerMakerAppClass.instance?.nativeWelcome?.observe(this) { nativeAd ->
                if (nativeAd != null) {
                    nativeAdHelper = NativeAdHelper(
                        this, this, NativeAdConfig(
                            getString(R.string.admob_native_ad_welcome),
                            canShowAd = true,
                            canReloadAd = true,
                            layoutId = R.layout.layout_admob_native_ad_main
                        )
                    )
                    nativeAdHelper?.setTAG("OnboardingScreen1Fragment")
                    nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative) // Set ShimmerLayout view
                    nativeAdHelper?.setNativeContentView(binding.flAdNative) // Set NativeAdContent view
                    nativeAdHelper?.showLoadedNativeAd(nativeAd)
                }
            }
        }
        else {
            binding.flAdNative.beInvisible()

        }
    }

    private fun showNativeAdDup() {

        // A non-null ad goes to the existing helper. If nativeWelcome never delivered an ad, that
        // helper is still null and the safe call does nothing. A null emission instead builds a
        // new helper and passes the null on to it.
        StickerMakerAppClass.instance?.nativeWelcomeDup?.observe(this){nativeAd->
                   nativeAd?.let { nativeAdHelper?.showLoadedNativeAd(it) }?:run {
                       nativeAdHelper = NativeAdHelper(
                           this, this, NativeAdConfig(
                               getString(R.string.admob_native_ad_welcome),
                               canShowAd = true,
                               canReloadAd = true,
                               layoutId = R.layout.layout_admob_native_ad_main
                           )
                       )
                       nativeAdHelper?.setTAG("OnboardingScreen1Fragment")
                       nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative) // Set ShimmerLayout view
                       nativeAdHelper?.setNativeContentView(binding.flAdNative) // Set NativeAdContent view
                       nativeAdHelper?.showLoadedNativeAd(nativeAd)
                   }
               }
    }

    private fun loadNativeWelcomeDupAd(){
        if (RemoteConfig.isNativeWelcomeDupHigh){
            // With isNativeWelcomeDupHigh on, the high-priority unit id is passed first and the
            // regular id second. In both branches a null result is dropped.
            loadAndReturnPriorityAd(this,getString(R.string.admob_native_ad_welcome_high),getString(R.string.admob_native_ad_welcome)){nativeAd->
                if (nativeAd!=null){
                    // LiveData.value may only be set on the main thread, so the result is posted
                    // through Dispatchers.Main, whatever thread the callback runs on.
                    CoroutineScope(Dispatchers.Main).launch {
                        StickerMakerAppClass.instance?.nativeWelcomeDup?.value=nativeAd
                    }
                }
            }
        }else{
            loadAndReturnAd(this,getString(R.string.admob_native_ad_welcome)){nativeAd->
                if (nativeAd!=null){
                    CoroutineScope(Dispatchers.Main).launch {
                        StickerMakerAppClass.instance?.nativeWelcomeDup?.value=nativeAd
                    }
                }
            }
        }
    }



    private fun loadNativeOnboardAd(){
        // Same load pattern as loadNativeWelcomeDupAd, but it uses the onboarding unit ids and
        // stores the ad in tutorialNativeAd1.
        if (RemoteConfig.isNativeOnBoardHigh){
            loadAndReturnPriorityAd(this,getString(R.string.admob_native_ad_onboard_high),getString(R.string.admob_native_ad_onboard)){nativeAd->
                if (nativeAd!=null){
                    CoroutineScope(Dispatchers.Main).launch {
                        StickerMakerAppClass.instance?.tutorialNativeAd1?.value=nativeAd
                    }
                }
            }
        }else{
            loadAndReturnAd(this,getString(R.string.admob_native_ad_onboard)){nativeAd->
                if (nativeAd!=null){
                    CoroutineScope(Dispatchers.Main).launch {
                        StickerMakerAppClass.instance?.tutorialNativeAd1?.value=nativeAd
                    }
                }
            }
        }
    }













}
