/*
 * Shows a list of English language variants, keeps the user's pick, and on confirm marks the
 * language step done before either applying "en" or opening WelcomeActivity. onCreate runs
 * initView, initListeners and adsControl in that order, because the adapter built in initView must
 * exist before initListeners attaches its click handler. A native ad comes from a LiveData held by
 * StickerMakerAppClass. The first pick switches to a second ad from a duplicate LiveData, which
 * loadOtherLanguageDupNativeAds fills in the background.
 */
package com.sellevel.anim.view.languages

import androidx.appcompat.app.AppCompatActivity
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
import com.sellevel.anim.databinding.ActivityEnglishLanguageBinding
import com.sellevel.anim.models.LanguageModel
import com.sellevel.anim.utils.beGone
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.changeLanguage
import com.sellevel.anim.utils.getEnglishLanguagesList
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.mystickerview.Funtions
import com.sellevel.anim.view.activity.onboarding.WelcomeActivity
import com.sellevel.anim.getBaseConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class EnglishLanguageActivity : Hilt_EnglishLanguageActivity() {
    private lateinit var binding: ActivityEnglishLanguageBinding
    private lateinit var adapter: EnglishLanguagesAdapter
    private var countryList: ArrayList<LanguageModel> = ArrayList()
    private val TAG = "EnglishLanguageActivity"
    private var isComingFromSetting: Boolean = false
    private var nativeHelper: NativeAdHelper? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances in the process; an empty string
         * means nothing is picked yet, and onDestroy resets it.
         */
        private var selectedEnglishLanguage = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnglishLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListeners()
        adsControl()
    }

    private fun initView() {
        // Read once here and used by moveToNextActivity to choose between changing the language in
        // place and going on to WelcomeActivity; it is false when the extra is absent.
        isComingFromSetting = intent.getBooleanExtra("setting", false)

        if (BuildCompat.isAtLeastT()) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                // System back clears the stored English language in the base config and closes
                // without setting isLanguageDone, unlike ivBack, which goes through
                // moveToNextActivity.
                getBaseConfig().selectedEnglishLanguage = ""
                finish()
            }
        } else {
            // On older versions this dispatcher callback does the same clearing and finishing.
            onBackPressedDispatcher.addCallback(this) {
                getBaseConfig().selectedEnglishLanguage = ""
                finish()
            }
        }

        adapter = EnglishLanguagesAdapter(this)
        countryList = getEnglishLanguagesList()
        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        binding.rvLanguages.adapter = adapter
        adapter.setItems(countryList)
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            moveToNextActivity()
        }

        adapter.setOnClickListener {
            // The check runs before the assignment, so showNative2 is called only on the first
            // pick. For example, tapping A calls showNative2 and stores A; tapping B afterwards
            // only overwrites the name with B.
            if (selectedEnglishLanguage.isEmpty()) {
                showNative2()
            }
            selectedEnglishLanguage = it.name
        }

        binding.ivChecked.setOnClickListener {
            // Confirming with no pick shows a toast and stays on this screen.
            if (selectedEnglishLanguage.isEmpty()) {
                Toast.makeText(applicationContext, "Please select any language first.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            moveToNextActivity()
        }
    }

    private fun moveToNextActivity() {
        // Set before either branch, so both the settings path and the onboarding path record the
        // step as done; finish then closes this screen in both cases.
        getBaseConfig().isLanguageDone = true
        Log.d(TAG, "moveToNextActivity: isComingFromSetting $isComingFromSetting")
        if (isComingFromSetting) {
            // Passes the fixed code "en", whichever variant name is stored.
            changeLanguage("en")
        } else {
            Intent(this, WelcomeActivity::class.java).also { startActivity(it) }
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the navigation bar is hidden again after returning from
        // another screen.
        hideNavBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the shared field lets the next instance start with no pick, so its first pick
        // again triggers showNative2.
        selectedEnglishLanguage = ""
    }

    private fun adsControl() {
        showNativeAd()

        loadOtherLanguageDupNativeAds()
    }

    private fun showNativeAd() {
        // Showing needs network, the app-wide ad flag and the remote switch; if any one is
        // missing, the ad container is hidden.
        if (Funtions.isNetworkAvailable(this) && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeOtherLanguage) {
            binding.flAdNative.beVisible()

            // Each non-null emission builds a new NativeAdHelper and replaces nativeHelper, so
            // showNative2 reuses the helper made most recently.
            StickerMakerAppClass.instance?.languageNativeAd2?.observe(this) { nativeAd ->
                nativeAd?.let {
                    val nativeAdConfig = NativeAdConfig(
                        getString(R.string.admob_native_ad_language),
                        canShowAd = true,
                        canReloadAd = true,
                        layoutId = R.layout.layout_admob_native_ad_main
                    )
                    nativeHelper = NativeAdHelper(
                        this,
                        this,
                        nativeAdConfig,
                    ).apply {
                        setTAG(this@EnglishLanguageActivity.TAG)
                        setNativeContentView(binding.flAdNative)
                        setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                    }
                    nativeHelper?.showLoadedNativeAd(it)
                }
            }
        } else {
            binding.flAdNative.beGone()
        }
    }

    private fun showNative2() {
        // Reuses the helper from showNativeAd when one exists; otherwise it builds one with the
        // same config and views, so both ads render into flAdNative.
        StickerMakerAppClass.instance?.languageNativeAd2Dup?.observe(this) { nativeAd ->
            nativeAd?.let { ad ->
                if (nativeHelper != null) {
                    nativeHelper!!.showLoadedNativeAd(ad)
                } else {
                    val nativeAdConfig = NativeAdConfig(
                        getString(R.string.admob_native_ad_language),
                        canShowAd = true,
                        canReloadAd = true,
                        layoutId = R.layout.layout_admob_native_ad_main
                    )

                    nativeHelper = NativeAdHelper(
                        this,
                        this,
                        nativeAdConfig
                    ).apply {
                        setTAG(this@EnglishLanguageActivity.TAG)
                        setNativeContentView(binding.flAdNative)
                        setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                    }

                    nativeHelper!!.showLoadedNativeAd(nativeAdLoaded = ad)
                }
            }
        }
    }

    /*  Load Duplicate native ads  */

    private fun loadOtherLanguageDupNativeAds() {
        // Adds the nativeOtherLanguageDup switch to the conditions checked in showNativeAd, so the
        // duplicate ad loads only when the first ad is also allowed.
        if (Funtions.isNetworkAvailable(this) && StickerMakerAppClass.canLoadAndShowAds &&
            RemoteConfig.nativeOtherLanguage && RemoteConfig.nativeOtherLanguageDup
        ) {
            if (RemoteConfig.isPriorityNativeOtherLanguage2) {
                // The priority path passes both the high and the regular unit id; the other path
                // passes only the regular id.
                loadAndReturnPriorityAd(
                    this,
                    getString(R.string.admob_native_ad_language_high),
                    getString(R.string.admob_native_ad_language)
                ) { ad ->
                    if (ad != null) {
                        // LiveData.value must be set on the main thread, so the assignment runs on
                        // Dispatchers.Main; a null ad is dropped and the LiveData keeps its old
                        // value.
                        CoroutineScope(Dispatchers.Main).launch {
                            StickerMakerAppClass.instance?.languageNativeAd2Dup?.value = ad
                        }
                    }
                }
            } else {
                loadAndReturnAd(this, getString(R.string.admob_native_ad_language)) { ad ->
                    if (ad != null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            StickerMakerAppClass.instance?.languageNativeAd2Dup?.value = ad
                        }
                    }
                }
            }
        }
    }
}
