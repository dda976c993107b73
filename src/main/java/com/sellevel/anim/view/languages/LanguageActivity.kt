/*
 * Lets the user pick an app language from a list, applies it, and then moves on, while also
 * loading and showing native ads. onCreate may show an interstitial, starts the ad loaders, and
 * then builds the list. A tap on the list stores the code in the shared companion field
 * selectedLanguage. The tick button applies that code through changeLanguage and opens the Hindi
 * or English screen, WelcomeActivity, or just closes. The "setting" extra picks among these: when
 * it is true, no onboarding screen follows and the welcome ad is not prefetched. Ad loaders run
 * asynchronously and store results in holders on StickerMakerAppClass.instance, which the
 * observers here render into flAdNative.
 */
package com.sellevel.anim.view.languages

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.loadAndReturnPriorityAd
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.ads.showSimpleInterstitial
import com.sellevel.anim.databinding.ActivityLanguageActicityBinding
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.models.LanguageModel
import com.sellevel.anim.utils.beGone
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.changeLanguage
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.getLanguagesList
import com.sellevel.anim.utils.toast
import com.sellevel.anim.view.activity.onboarding.WelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Random

class LanguageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLanguageActicityBinding
    private var nativeHelper: NativeAdHelper? = null
    /**
     * countryList is replaced rather than edited: initListeners and shuffleListWithExclusion each
     * assign a new list, and the adapter receives it through setItems.
     */
    private var countryList = ArrayList<LanguageModel>()
    /**
     * Stays false until the first tap on the list. It allows showNative2Language to run only once,
     * and in moveToNextActivity it decides whether changeLanguage is applied again on the settings
     * path.
     */
    private var codeChanged = false
    private lateinit var languagesAdapter: LanguagesAdapter
    /**
     * Read from the "setting" extra in onCreate and passed on to the Hindi and English screens, so
     * they see the same origin.
     */
    var isComingFromSetting = false
    var lang: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageActicityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be read before handleAllAds, because showLanguageNative and the welcome-ad prefetch
        // both branch on it.
        isComingFromSetting = intent.getBooleanExtra("setting", false)
        if (!isComingFromSetting) {
            if (RemoteConfig.interSplash && StickerMakerAppClass.canLoadAndShowAds) {
                showSimpleInterstitial()
            }
        }
        // binding is inflated above first because the ad code writes into flAdNative and the
        // shimmer container.
        handleAllAds()
        initListeners()
    }

    private fun initListeners() {
        // getLanguagesList builds a new list on each call; the shuffle builds another one.
        countryList = getLanguagesList()
        // Check if a language is selected
        if (selectedLanguage != null) {
            // Shuffle the countryList excluding the selected language
            shuffleListWithExclusion()
        }
        languagesAdapter = LanguagesAdapter(this)
        binding.rvLanguages.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvLanguages.adapter = languagesAdapter
        languagesAdapter.setItems(countryList)

        // The callback receives the tapped model, but only its code is kept; nothing is applied
        // until the tick button is pressed.
        languagesAdapter.setOnClickListener {
            // Only the first tap registers the observer for the second ad, so repeated taps do not
            // stack more observers.
            if (!codeChanged) {
                showNative2Language()
            }
            selectedLanguage = it.code
            codeChanged = true
        }

        binding.tick.setOnClickListener {
            checkLanguage()
        }
    }

    private fun shuffleListWithExclusion() {
        val selectedLanguageCode = selectedLanguage
        val selectedCountry = countryList.firstOrNull { it.code == selectedLanguageCode }
        // The filter drops every entry with the selected code, while firstOrNull keeps one, so
        // duplicate codes collapse to a single entry.
        val otherCountries = countryList.filter { it.code != selectedLanguageCode }.toMutableList()
        otherCountries.shuffle()
        // With 5 languages there are 4 others, so nextInt(4) gives 0..3 and the insert index is
        // 1..4. Index 4 equals the size and appends at the end, so the selected entry is never
        // first.
        val insertIndex = Random().nextInt(otherCountries.size) + 1 // Random index from 1 to the end of the list
        // The non-null assertion holds only if the stored code still matches an entry in
        // getLanguagesList(). A code missing from the list throws here.
        otherCountries.add(insertIndex, selectedCountry!!)
        countryList = otherCountries.toCollection(ArrayList())
    }

    private fun checkLanguage() {
        // Pressing tick with nothing selected only shows a toast and keeps the screen open.
        if (selectedLanguage == null) {
            toast(getString(R.string.please_select_language))
            return
        }
        startNewAction()
    }

    private fun startNewAction() {
        // The language is applied before branching, so whichever screen opens next already uses
        // the new locale.
        selectedLanguage?.let { changeLanguage(it) }
        // "hi" and "en" get their own screens and finish here without going through
        // moveToNextActivity, so this class does not set isLanguageDone on those paths.
        if (selectedLanguage == "hi") {
            startActivity(
                Intent(
                    this, HindiLanguageActivity::class.java
                ).putExtra("setting", isComingFromSetting)
            )
            finish()
        } else if (selectedLanguage == "en"){
            startActivity(
                Intent(
                    this, EnglishLanguageActivity::class.java
                ).putExtra("setting", isComingFromSetting)
            )
            finish()
        } else {
            moveToNextActivity()
        }
    }

    private fun moveToNextActivity() {
        // This is set on every exit through this method, including a back press with no selection.
        getBaseConfig().isLanguageDone = true
        Log.d(TAG, "moveToNextActivity: isComingFromSetting "+isComingFromSetting)
        // In the first-run flow the user continues to WelcomeActivity. From settings, finish alone
        // returns to the previous screen.
        if (!isComingFromSetting) {

            startActivity(Intent(this, WelcomeActivity::class.java))
        }
        else {
            // The language is applied again only if a tap happened in this instance. A value left
            // over from earlier is not reapplied on back.
            if (codeChanged) {
                selectedLanguage?.let { changeLanguage(it) }
            }
        }
        finish()
    }

    /**
     * super is not called, so back runs the same exit path as confirming a language other than hi
     * or en.
     */
    override fun onBackPressed() {
        moveToNextActivity()
    }

    override fun onResume() {
        super.onResume()
        hideNavBar()
    }


    //native ad stuff here
    val TAG = "LanguageActivity"
    /**
     * The primary ad slot is set up first, then the second language ad is requested, then the
     * optional prefetches. Each loader also checks its own flags.
     */
    private fun handleAllAds() {
        showLanguageNative()
        loadLanguageNativeAds2()

        // nativeLanguage is required here too, so turning off the language ad also stops this
        // prefetch.
        if (RemoteConfig.nativeOtherLanguage && RemoteConfig.nativeLanguage && StickerMakerAppClass.canLoadAndShowAds) {
            loadOtherLanguageNativeAds()
        }


        if (!isComingFromSetting) {
            if (RemoteConfig.nativeWelcome && StickerMakerAppClass.canLoadAndShowAds) {
                loadNativeWelcomeAd()
            }
        }
    }

    private fun showLanguageNative() {

        if (isComingFromSetting)
        {
            if (RemoteConfig.nativeLanguage && StickerMakerAppClass.canLoadAndShowAds) {
                // When opened from settings, this activity loads its own primary ad. The network
                // check and the request start in a new IO scope that is not tied to the activity
                // lifecycle.
                val mHandler = CoroutineScope(Dispatchers.IO)
                mHandler.launch {
                    if (this@LanguageActivity.isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds) {
                        val onlyIfAvailable = getString(R.string.admob_native_ad_language)
                        loadAndReturnAd(this@LanguageActivity, onlyIfAvailable){ nativeAd ->
                            if (nativeAd != null) {
                                // The ad is stored on the main thread into languageNativeAd, where
                                // the observer registered below receives it.
                                CoroutineScope(Dispatchers.Main).launch {
                                    StickerMakerAppClass.instance?.let {
                                        it.languageNativeAd.value = nativeAd
                                    }
                                }
                            }
                        }
                    }
                }

            }

        }
        Log.d(TAG, "showLanguageNative: 1 ${StickerMakerAppClass.canLoadAndShowAds} && ${RemoteConfig.nativeLanguage}")
        // The ad container is shown only when there is a network and both flags are true.
        // Otherwise it is hidden.
        if (isNetworkAvailable()) {
            if (StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeLanguage) {
                Log.d(TAG, "showLanguageNative: 2")
                binding.flAdNative.beVisible()
                StickerMakerAppClass.instance?.let {
                    // The observer is bound to this activity's lifecycle. Each non-null emission
                    // builds a new NativeAdHelper and replaces nativeHelper.
                    it.languageNativeAd.observe(this) { nativeAd ->

                        Log.d(TAG, "showLanguageNative: 3")
                        nativeAd?.let { nativeAd1 ->
                            nativeHelper = NativeAdHelper(
                                this, this,
                                NativeAdConfig(
                                    getString(R.string.admob_native_ad_language),
                                    canShowAd = true,
                                    canReloadAd = true,
                                    layoutId = R.layout.layout_admob_native_ad_main
                                )
                            ).apply {
                                setTAG(this@LanguageActivity.TAG)
                                setNativeContentView(binding.flAdNative)
                                setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                                showLoadedNativeAd(nativeAd1)
                            }
                        }
                    }
                }
            } else {
                binding.flAdNative.beGone()
            }


        }
        else
        {
            binding.flAdNative.beGone()
        }


    }

    private fun showNative2Language() {
        if (isNetworkAvailable()) {
            // These are the same flags loadLanguageNativeAds2 checks, so this only observes a
            // holder that loader is allowed to fill.
            if (StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeLanguage && RemoteConfig.nativeLanguageDup) {
                StickerMakerAppClass.instance?.let {
                    it.languageNativeAdDup.observe(this@LanguageActivity) { n2 ->
                        if (n2 != null) {
                            // An existing helper is reused, so the second ad replaces the first in
                            // the same container. A new helper is built only if the primary one
                            // was never created.
                            nativeHelper?.let { it1 -> it1.showLoadedNativeAd(n2) }
                                ?: run {
                                    nativeHelper = NativeAdHelper(
                                        this, this,
                                        NativeAdConfig(
                                            getString(R.string.admob_native_ad_language),
                                            canShowAd = true,
                                            canReloadAd = true,
                                            layoutId = R.layout.layout_admob_native_ad_main
                                        )
                                    ).apply {
                                        setTAG(this@LanguageActivity.TAG)
                                        setNativeContentView(binding.flAdNative)
                                        setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                                        showLoadedNativeAd(n2)
                                    }
                                }
                        }
                    }

                }
            }

        }

    }


    private fun loadLanguageNativeAds2() {
        if (isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeLanguage && RemoteConfig.nativeLanguageDup) {
            // The priority path tries the high ad id and falls back to the regular one through
            // loadAndReturnPriorityAd. Otherwise only the regular id is requested.
            if (RemoteConfig.isPriorityNativeLanguageDup) {
                val onlyIfAvailable: String = getString(R.string.admob_native_ad_language_high)
                val fallback: String = getString(R.string.admob_native_ad_language)
                loadAndReturnPriorityAd(this, onlyIfAvailable, fallback) { nativeAd ->
                    if (nativeAd != null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            Log.d(TAG, "loadLanguageNativeAds2: loaded ad")
                            StickerMakerAppClass.instance?.let {
                                it.languageNativeAdDup.value = nativeAd
                            }
                        }
                    }
                }

            }
            else
            {
                val onlyIfAvailable: String = getString(R.string.admob_native_ad_language)
                loadAndReturnAd(this, onlyIfAvailable) { nativeAd ->
                    if (nativeAd != null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            Log.d(TAG, "loadLanguageNativeAds2: loaded ad")
                            StickerMakerAppClass.instance?.let {
                                it.languageNativeAdDup.value = nativeAd
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadOtherLanguageNativeAds() {
        if (isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeOtherLanguage) {
            // This fills languageNativeAd2, a holder separate from the two used above, with the
            // same pair of ad ids.
            if (RemoteConfig.isPriorityNativeOtherLanguage) {
                val onlyIfAvailable: String = getString(R.string.admob_native_ad_language_high)
                val fallback: String = getString(R.string.admob_native_ad_language)
                loadAndReturnPriorityAd(this, onlyIfAvailable, fallback) { nativeAd ->
                    if (nativeAd != null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            Log.d(TAG, "loadLanguageNativeAds2: loaded ad")
                            StickerMakerAppClass.instance?.let {
                                it.languageNativeAd2.value = nativeAd
                            }
                        }
                    }
                }

            }
            else
            {
                val onlyIfAvailable: String = getString(R.string.admob_native_ad_language)
                loadAndReturnAd(this, onlyIfAvailable) { nativeAd ->
                    if (nativeAd != null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            Log.d(TAG, "loadLanguageNativeAds2: loaded ad")
                            StickerMakerAppClass.instance?.let {
                                it.languageNativeAd2.value = nativeAd
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadNativeWelcomeAd(){
        // Prefetches into nativeWelcome before WelcomeActivity opens. handleAllAds calls this only
        // when the screen was not opened from settings.
        if (RemoteConfig.isNativeWelcomeHigh) {
            val onlyIfAvailable: String = getString(R.string.admob_native_ad_welcome_high)
            val fallback: String = getString(R.string.admob_native_ad_welcome)

            loadAndReturnPriorityAd(this , onlyIfAvailable, fallback){ nativeAd ->
                if (nativeAd != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        StickerMakerAppClass.instance?.let {
                            it.nativeWelcome.value = nativeAd
                        }
                    }
                }
            }
        }
        else
        {
            val onlyIfAvailable: String = getString(R.string.admob_native_ad_welcome)
            loadAndReturnAd(this , onlyIfAvailable){ nativeAd ->
                if (nativeAd != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        StickerMakerAppClass.instance?.let {
                            it.nativeWelcome.value = nativeAd
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Shared by all instances and never reset in onCreate, so an earlier pick lets tick
         * proceed without a new tap.
         */
        var selectedLanguage: String? = null
    }
}
