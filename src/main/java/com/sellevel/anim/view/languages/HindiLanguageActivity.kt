/*
 * Shows a list of Hindi language choices, records the user's pick and shows native ads around it.
 * onCreate runs initView, initListeners and adsControl in that order, since the listeners and ad
 * code use the binding and adapter that initView sets up. The first pick in a session calls
 * showNative2, which observes a second shared ad LiveData that loadOtherLanguageDupNativeAds fills
 * in the background. Confirming opens WelcomeActivity, or calls changeLanguage when opened from
 * settings. Back and the back icon clear the base config's stored selection and close the screen.
 */
package com.sellevel.anim.view.languages

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import android.window.OnBackInvokedDispatcher

import androidx.activity.addCallback
import androidx.core.os.BuildCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.loadAndReturnPriorityAd
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.ActivityHindiLanguageBinding
import com.sellevel.anim.models.LanguageModel
import com.sellevel.anim.utils.beGone
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.changeLanguage
import com.sellevel.anim.utils.getHindiLanguagesList
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.view.activity.onboarding.WelcomeActivity
import com.sellevel.anim.getBaseConfig

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class HindiLanguageActivity : Hilt_HindiLanguageActivity() {
    val TAG = "HindiLanguageActivity"
    /**
     * Read from the "setting" Boolean extra in initView; it decides where moveToNextActivity goes.
     */
    var isComingFromSetting = false

    /**
     * Built by whichever observer first receives a non-null ad; showNative2 reuses it when it
     * already exists.
     */
    private var nativeHelper: NativeAdHelper? = null
    private lateinit var binding: ActivityHindiLanguageBinding


    private lateinit var adapter: HindiLanguagesAdapter
    private var countryList = arrayListOf<LanguageModel>()

    /**
     * Held in the companion, so its value outlives any single instance; onDestroy resets it to ""
     * so the next instance starts with nothing picked.
     */
    companion object {
        private var selectedHindiLanguage = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHindiLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListeners()
        adsControl()
    }

    private fun initView() {
        isComingFromSetting = intent.getBooleanExtra("setting", false)
        // Android 13+ uses OnBackInvokedDispatcher, older versions use onBackPressedDispatcher;
        // both branches clear the base config's selection and finish, the same as the back icon.
        if (BuildCompat.isAtLeastT()) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                getBaseConfig().selectedHindiLanguage = ""
                finish()
            }
        } else {
            onBackPressedDispatcher.addCallback(this) {
                getBaseConfig().selectedHindiLanguage = ""
                finish()
            }
        }

        adapter = HindiLanguagesAdapter(this)
        countryList = getHindiLanguagesList()
        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        binding.rvLanguages.adapter = adapter
        // Gives the adapter the list from getHindiLanguagesList; clicks come back through the
        // listener set in initListeners.
        adapter.setItems(countryList)
    }
    @SuppressLint("SuspiciousIndentation")
    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            getBaseConfig().selectedHindiLanguage = ""
            finish()
        }

        // showNative2 runs only while nothing is picked yet, so the ad observer is attached once.
        // For example, tapping A then B calls showNative2 on A, then B only replaces the name.
        adapter.setOnClickListener {

            if (selectedHindiLanguage.isEmpty()){
                showNative2()
            }
            selectedHindiLanguage = it.name
        }
        // Confirming with an empty selection only shows a toast and stays on this screen.
        binding?.ivChecked?.setOnClickListener {
            if(selectedHindiLanguage.isEmpty()){
                Toast.makeText(applicationContext, "Please select any language first.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            moveToNextActivity()
        }
    }

    /**
     * Sets isLanguageDone before either branch. From settings it calls changeLanguage with the
     * fixed code "en" and does not pass the picked name. Otherwise it opens WelcomeActivity. Both
     * paths finish this activity.
     */
    private fun moveToNextActivity(){
        getBaseConfig().isLanguageDone = true
        Log.d(TAG, "moveToNextActivity: isComingFromSetting $isComingFromSetting")
        if (isComingFromSetting){
            changeLanguage("en")
        }else{
            startActivity(Intent(this, WelcomeActivity::class.java))
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        hideNavBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion selection so a later instance does not skip showNative2 on its
        // first tap.
        selectedHindiLanguage = ""
    }

    private fun adsControl() {
        // showNativeAd observes languageNativeAd2 at once, while the load call only fills
        // languageNativeAd2Dup, which showNative2 shows later.
        showNativeAd()
        loadOtherLanguageDupNativeAds()
    }

    private fun showNativeAd() {
        // The ad container is shown only when the network is up, ads are allowed and the remote
        // flag is on; otherwise it is hidden.
        if (this@HindiLanguageActivity.isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeOtherLanguage) {
            binding.flAdNative.beVisible()
                // The observer is bound to this activity's lifecycle, and each non-null emission
                // builds a new NativeAdHelper, replacing the previous one.
                StickerMakerAppClass.instance?.languageNativeAd2?.observe(this@HindiLanguageActivity) { nativeAd ->
                    nativeAd?.let {

                        nativeHelper = NativeAdHelper(
                            this,
                            this,
                            NativeAdConfig(
                                getString(R.string.admob_native_ad_language),
                                canShowAd = true,
                                canReloadAd = true,
                                layoutId = R.layout.layout_admob_native_ad_main
                            )
                        )

                        nativeHelper?.setTAG(TAG)
                        nativeHelper?.setNativeContentView(binding.flAdNative)
                        nativeHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                        nativeHelper?.showLoadedNativeAd(nativeAd)
                    }
                }

        } else {
            binding.flAdNative.beGone()
        }
    }

    private fun showNative2() {
        // This observer has no network or remote-config check of its own; nothing shows until the
        // LiveData holds a non-null ad.
        StickerMakerAppClass.instance?.languageNativeAd2Dup?.observe(this@HindiLanguageActivity){ nativeAd ->
            if (nativeAd != null) {
                // Reuses the helper from showNativeAd so the new ad goes into the same container
                // and shimmer.
                if (nativeHelper != null){
                    nativeHelper?.showLoadedNativeAd(nativeAd)
                }else {
                    nativeHelper = NativeAdHelper(
                        this,
                        this,
                        NativeAdConfig(
                            getString(R.string.admob_native_ad_language),
                            canShowAd = true,
                            canReloadAd = true,
                            layoutId = R.layout.layout_admob_native_ad_main
                        )
                    )
                    nativeHelper?.setTAG(TAG)
                    nativeHelper?.setNativeContentView(binding.flAdNative)
                    nativeHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                    nativeHelper?.showLoadedNativeAd(nativeAd)
                }
            }
        }
    }

    private fun loadOtherLanguageDupNativeAds() {
        // Also needs nativeOtherLanguageDup, so the second ad is loaded only when both remote
        // flags are on.
        if (this@HindiLanguageActivity.isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeOtherLanguage && RemoteConfig.nativeOtherLanguageDup) {
            if (RemoteConfig.isPriorityNativeOtherLanguage2) {
                // The priority path passes a high-priority ad id and the normal id to
                // loadAndReturnPriorityAd.
                val adNativeHighPriority = getString(R.string.admob_native_ad_language_high)
                val adNativeNormalPriority = getString(R.string.admob_native_ad_language)

                loadAndReturnPriorityAd(this@HindiLanguageActivity, adNativeHighPriority, adNativeNormalPriority) { nativeAd ->
                    nativeAd?.let {
                        // LiveData.value must be set on the main thread, so the loaded ad is
                        // posted through a Dispatchers.Main coroutine; null results are dropped.
                        CoroutineScope(Dispatchers.Main).launch {
                            Log.d(TAG, "loadLanguageNativeAds2: loaded ad")
                            StickerMakerAppClass.instance?.languageNativeAd2Dup?.value = nativeAd
                        }
                    }
                }

            } else {
                // Without the priority flag, only the normal ad id is loaded.
                val adId = getString(R.string.admob_native_ad_language)

                loadAndReturnAd(this@HindiLanguageActivity, adId) { nativeAd ->
                    nativeAd?.let {
                        CoroutineScope(Dispatchers.Main).launch {
                            StickerMakerAppClass.instance?.languageNativeAd2Dup?.value = nativeAd
                        }
                    }
                }
            }
        }
    }

}
