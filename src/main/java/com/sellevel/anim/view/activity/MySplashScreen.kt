/*
 * Splash screen that loads sticker categories on a background task while it fetches remote config,
 * then asks for ad consent before doing anything with ads. The task holds the activity only
 * through a weak reference. It hands its result back either as MainActivity.categoriesList or as a
 * toast. The consent callback runs its work on the UI thread: it stores whether ads are allowed,
 * starts the ad loads that remote flags enable, and schedules navigation. After a fixed 6-second
 * delay the screen moves to LanguageActivity or MainActivity, depending on whether the intro is
 * done.
 */
package com.sellevel.anim.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.AdsConsentManager
import com.sellevel.anim.ads.OpenApp
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.loadAndReturnPriorityAd
import com.sellevel.anim.ads.loadSimpleAdmobInterstitial
import com.sellevel.anim.databinding.ActivitySplashScreenBinding
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.models.ParentItem
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.readToObjectList
import com.sellevel.anim.view.languages.LanguageActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MySplashScreen : AppCompatActivity() {

    private lateinit var sbinding: ActivitySplashScreenBinding

    private var loadListAsyncTask: LoadListAsyncTask? = null

    /**
     * The result Pair carries either an error text in first or the category list in second. Every
     * return path sets exactly one of them, and onPostExecute relies on that.
     */
    class LoadListAsyncTask(activity: MySplashScreen) : AsyncTask<Void?, Void?, Pair<String?, java.util.ArrayList<ParentItem>?>>() {
        private val contextWeakReference: WeakReference<MySplashScreen> = WeakReference(activity)

        /**
         * Runs off the main thread. It returns an error when the activity is already gone, when
         * the list is empty, or when reading throws. This includes the cast in getCategories.
         */
        override fun doInBackground(vararg voids: Void?): Pair<String?, java.util.ArrayList<ParentItem>?> {
            try {
                val context = contextWeakReference.get()
                if (context != null) {
                    val stickerPackList = context.getCategories(context)
                    // An empty list is reported as an error, so showStickerPack never receives
                    // zero items from this task.
                    if (stickerPackList.size == 0) {
                        return Pair("could not find any packs", null);
                    }
                    for (sticker in stickerPackList) {
                    }
                    return Pair(null, stickerPackList)
                } else {
                    return Pair("could not fetch sticker packs", null)
                }
            } catch (e: java.lang.Exception) {
                Log.e("EntryActivity", "error fetching sticker packs", e)
                // The message of a caught exception can itself be null; the exception's own text
                // stands in so first is always set on this path.
                return Pair(e.message ?: e.toString(), null);
            }
        }

        /**
         * Runs on the main thread and does nothing once the activity has been collected. The !! on
         * second holds because first is null only on the success path.
         */
        override fun onPostExecute(stringListPair: Pair<String?, java.util.ArrayList<ParentItem>?>) {
            val entryActivity: MySplashScreen? = contextWeakReference.get()
            if (entryActivity != null) {
                if (stringListPair.first != null) {
                    stringListPair.first?.let { entryActivity.showErrorMessage(it) }
                } else {
                    entryActivity.showStickerPack(stringListPair.second!!)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sbinding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(sbinding.root)
        loadListAsyncTask = LoadListAsyncTask(this)
        loadListAsyncTask!!.execute()
        // The channel values work out to rgb(96, 94, 168).
        sbinding.splash.setBackgroundColor(Color.rgb(72 + 24, 70 + 24, 144 + 24))

        // Consent and ads wait for this callback because handleAds reads RemoteConfig flags, which
        // would still be unset before the fetch completes.
        RemoteConfig.fetchRecord(this) {
            handleConsentFormAndAdsRequests()
        }
    }

    private fun handleConsentFormAndAdsRequests() {
            AdsConsentManager(this).requestUMP(object : AdsConsentManager.UMPResultListener {
                override fun onCheckUMPSuccess(canLoadAndShowAdss: Boolean) {
                    // runOnUiThread keeps the flag write, the ad loads and the Handler scheduling
                    // on the main thread, whichever thread the listener is invoked on.
                    runOnUiThread {
                        StickerMakerAppClass.canLoadAndShowAds = canLoadAndShowAdss
                        handleAds()
                        // Navigation is scheduled whether ads are allowed or not, so the splash
                        // always ends after the same delay.
                        splashEnd()
                    }
                }
            })
    }

    /**
     * Three gates apply in order: consent, then network, then a per-ad remote flag. The language
     * native ad is preloaded only when introDone is false, which is the same case in which
     * splashEnd routes to LanguageActivity.
     */
    fun handleAds() {

        if (StickerMakerAppClass.canLoadAndShowAds) {
            if (isNetworkAvailable()) {
                StickerMakerAppClass.instance?.let {
                    if(RemoteConfig.appOpen){
                        OpenApp.initialize(application = it)
                    }
                }
                if (RemoteConfig.interSplash) {
                    loadSimpleAdmobInterstitial(this)
                }
                if (!getBaseConfig().introDone) {
                    if (RemoteConfig.nativeLanguage) {
                        loadNativeLanguageAd()
                    }
                }
            }
        }
    }

    private fun splashEnd() {
        // The delay does not depend on any ad finishing. introDone is read when the timer fires,
        // not when it is scheduled.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!getBaseConfig().introDone) {
                intent = Intent(applicationContext, LanguageActivity::class.java)
            } else {
                intent = Intent(applicationContext, MainActivity::class.java)
            }
            startActivity(intent)
            finish()
        }, 6000)
    }

    override fun onResume() {
        super.onResume()
        this@MySplashScreen.hideNavBar()
    }

    /**
     * A list is stored only when it has more than one item. A one-item list, for example, leaves
     * MainActivity.categoriesList unchanged.
     */
    fun showStickerPack(stickerPackList: ArrayList<ParentItem>) {
        if (stickerPackList.size > 1) {
            MainActivity.categoriesList = stickerPackList
        }
    }

    fun showErrorMessage(errorMessage: String) {
        Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * If readToObjectList returns a list that is not an ArrayList, the cast throws, and
     * doInBackground turns that into an error message.
     */
    fun getCategories(context: Context): ArrayList<ParentItem>{
        val yourList = "categories_stickers_pack.json".readToObjectList<ParentItem>(context, ParentItem::class.java)
        return yourList as ArrayList<ParentItem>

    }

    /**
     * The priority path passes both the high and the normal ad unit ids. The plain path passes
     * only the normal one. A null ad is ignored, and a loaded ad is written to languageNativeAd on
     * the Main dispatcher.
     */
    private fun loadNativeLanguageAd(){
        if (RemoteConfig.isPriorityNativeLanguage){
            loadAndReturnPriorityAd(this, getString(R.string.admob_native_ad_language_high), getString(R.string.admob_native_ad_language)){ nativeAd->
                if (nativeAd != null) {
                    // Launch a coroutine in the main thread context
                    CoroutineScope(Dispatchers.Main).launch {
                        // Check if the instance is not null and then update the LiveData value
                        StickerMakerAppClass.instance?.languageNativeAd?.value = nativeAd
                    }

                }
            }

        }else{

            loadAndReturnAd(this, getString(R.string.admob_native_ad_language)){ nativeAd->
                if (nativeAd != null) {
                    // Launch a coroutine in the main thread context
                    CoroutineScope(Dispatchers.Main).launch {
                        // Check if the instance is not null and then update the LiveData value
                        StickerMakerAppClass.instance?.languageNativeAd?.value = nativeAd
                    }

                }
            }

        }
    }
}
