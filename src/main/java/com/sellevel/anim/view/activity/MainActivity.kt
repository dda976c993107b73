/*
 * Runs the app's main screen: a bottom bar that switches between five navigation fragments, and
 * two background tasks that load sticker-pack lists and hand them to StickerViewModel. Each task
 * holds the activity weakly and reads its JSON file through the activity's own reader. On the main
 * thread the task either shows a toast with the error or passes the list to showStickerPackView or
 * addStickerPackView, which keep a list only when it has more than one pack. Each resume
 * re-applies the saved language, refreshes favourites and rebuilds the shared stickerPackNameList.
 * A back press first steps back to Add or Home and only then starts the exit flow, which can show
 * an interstitial and an exit dialog that uses a preloaded native ad.
 */
package com.sellevel.anim.view.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.showInterstitialExit
import com.sellevel.anim.ads.showSimpleInterstitial
import com.sellevel.anim.ads.loadSimpleAdmobInterstitial
import com.sellevel.anim.ads.isInterstitialAdOnScreen
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.ads.showLoadedNativeAd
import com.sellevel.anim.databinding.ActivityMainBinding
import com.sellevel.anim.databinding.DialogExitPopupLayoutBinding
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.models.ParentItem
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.changeLanguage
import com.sellevel.anim.utils.getAllDir
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.isAddNewPack
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.onPermissionResult
import com.sellevel.anim.utils.readToObjectList
import com.sellevel.anim.utils.setSafeOnClickListener
import com.sellevel.anim.utils.stickerPackNameList
import com.sellevel.anim.utils.beGone
import com.sellevel.anim.view.activity.onboarding.AppExitActivity
import com.sellevel.anim.view_model.FavouriteViewModel
import com.sellevel.anim.view_model.StickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The activity extends Hilt_MainActivity with AppCompatActivity named as its base, so the
 * viewModels delegates below can get their view models through Hilt.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding

    companion object {
        const val EXTRA_STICKER_PACK_ID: String = "sticker_pack_id"
        const val EXTRA_STICKER_PACK_AUTHORITY: String = "sticker_pack_authority"
        const val EXTRA_STICKER_PACK_NAME: String = "sticker_pack_name"
        const val ADD_PACK: Int = 200
        /**
         * Static, so it is shared by every instance and outlives any one activity. When it is
         * non-null at onCreate, its contents are pushed into StickerViewModel; when it is null,
         * that step is skipped.
         */
        var categoriesList: ArrayList<ParentItem>? = null
    }


    private val viewModel by viewModels<StickerViewModel>()


    private val favViewModel by viewModels<FavouriteViewModel>()
    private var navController: NavController? = null
    /**
     * Holds the last static-pack list that was accepted. It is replaced as a whole, never merged,
     * and is left unchanged when a result is rejected.
     */
    var stickerPackServer = ArrayList<StickerPackView>()
    var stickerAnimPackServer = ArrayList<StickerPackView>()
    /**
     * References to the running loaders, kept for as long as the activity lives.
     */
    private var loadAnimStickerListAsyncTaskServer: LoadStickerListServerAsyncTask? = null
    private var loadListAsyncTaskServer: LoadStickerListFromServerAsyncTask? = null



    /**
     * The binding must be inflated and set as content before initViews and handleViewsClicks touch
     * its views. The intro is marked done on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideNavBar()

        getBaseConfig().introDone = true

        categoriesList?.let {
            viewModel.setStickerData(it)
        }

        initViews()
        handleViewsClicks()

        if (RemoteConfig.interSplash) {
            showSimpleInterstitial {}
        }

        // This load depends on interSplash as well as network and interAll, so turning off
        // interSplash also stops it. That preloaded interstitial serves later show calls.
        if (RemoteConfig.interSplash && isNetworkAvailable() && RemoteConfig.interAll) {
            loadSimpleAdmobInterstitial(this@MainActivity)
        }

        // The exit native ad is loaded here so it may already be there when the exit dialog opens
        // later.
        loadExitNativeAd()

    }



    private fun initViews() {

        // Both loaders start before the NavController is looked up. Their onPostExecute runs on
        // the main thread only after onCreate has returned, so binding and the view model are
        // ready by then.
        loadListAsyncTaskServer = LoadStickerListFromServerAsyncTask(this)
        loadListAsyncTaskServer?.execute()
        loadAnimStickerListAsyncTaskServer = LoadStickerListServerAsyncTask(this)
        loadAnimStickerListAsyncTaskServer?.execute()

        // If no fragment has that id, navController stays null, and every navigate call and
        // destination check below does nothing.
        val navHostFragment: NavHostFragment? =
            supportFragmentManager.findFragmentById(R.id.fragment_view) as NavHostFragment?
        navController = navHostFragment?.navController
        navController?.addOnDestinationChangedListener { _, _, _ -> }

        // The callback only logs how many entries getAllDir returned.
        getAllDir {
            Log.d("TAG", "createNewPack: ${it.size}")
        }
    }




    /**
     * Each of the five tab rows is wired to its own navigate function.
     */
    private fun handleViewsClicks() {

        binding.apply {
            llHome.setOnClickListener {
                navigateToHome()
            }
            llSearch.setOnClickListener {
                navigateToSearch()
            }
            llAdd.setOnClickListener {
                navigateToAdd()
            }
            llSetting.setOnClickListener {
                navigateToSetting()
            }
            llFolder.setOnClickListener {
                navigateToFolder()
            }
        }

    }


    /**
     * Navigation is skipped when the target is already shown, so taps on the current tab do not
     * stack copies of it. Tab icons change only when navigation actually happens, and the function
     * resets all four icons together.
     */
    private fun navigateToHome() {

        if (navController?.currentDestination?.id != R.id.homeFragment) {
            navController?.navigate(R.id.homeFragment)
            binding.ivHome.setImageResource(R.drawable.btm_home_selector)
            binding.ivSearch.setImageResource(R.drawable.ic_search)
            binding.ivSetting.setImageResource(R.drawable.btm_setting)
            binding.ivFolder.setImageResource(R.drawable.btm_folder)
        }
    }
    private fun navigateToSearch() {
        if (navController?.currentDestination?.id != R.id.searchFragment) {
            navController?.navigate(R.id.searchFragment)
            binding.ivHome.setImageResource(R.drawable.btm_home)
            binding.ivSearch.setImageResource(R.drawable.ic_search)
            binding.ivSetting.setImageResource(R.drawable.btm_setting)
            binding.ivFolder.setImageResource(R.drawable.btm_folder)
        }
    }
    private fun navigateToAdd() {
        if (navController?.currentDestination?.id != R.id.addFragment) {
            navController?.navigate(R.id.addFragment)
            binding.ivHome.setImageResource(R.drawable.btm_home)
            binding.ivSearch.setImageResource(R.drawable.ic_search)
            binding.ivSetting.setImageResource(R.drawable.btm_setting)
            binding.ivFolder.setImageResource(R.drawable.btm_folder)
        }
    }
    /**
     * Same pattern as the other tabs; only the Settings icon is switched to its selector drawable
     * here.
     */
    private fun navigateToSetting() {
        if (navController?.currentDestination?.id != R.id.settingFragment) {
            navController?.navigate(R.id.settingFragment)
            binding.ivHome.setImageResource(R.drawable.btm_home)
            binding.ivSearch.setImageResource(R.drawable.ic_search)
            binding.ivSetting.setImageResource(R.drawable.btm_setting_selector)
            binding.ivFolder.setImageResource(R.drawable.btm_folder)
        }
    }
    private fun navigateToFolder() {
        if (navController?.currentDestination?.id != R.id.folderFragment) {
            navController?.navigate(R.id.folderFragment)
            binding.ivHome.setImageResource(R.drawable.btm_home)
            binding.ivSearch.setImageResource(R.drawable.ic_search)
            binding.ivSetting.setImageResource(R.drawable.btm_setting)
            binding.ivFolder.setImageResource(R.drawable.btm_folder_selector)
        }
    }


    /**
     * A list must have at least two packs to be kept. With one pack, stickerPackServer and the
     * view model keep their earlier data; an empty list never reaches this point because the
     * loader turns it into an error.
     */
    fun showStickerPackView(stickerPackList: ArrayList<StickerPackView>) {
        if (stickerPackList.size > 1) {
            stickerPackServer = stickerPackList
            viewModel.setServerStickerData(stickerPackServer)
        }
    }

    /**
     * Uses the same more-than-one rule as showStickerPackView, but for the animated list, which
     * goes to setServerAnimStickerData.
     */
    fun addStickerPackView(stickerPackList: ArrayList<StickerPackView>) {
        if (stickerPackList.size > 1) {
            stickerAnimPackServer = stickerPackList
            Log.d("TAG123456", "addStickerPackView: ")
            viewModel.setServerAnimStickerData(stickerAnimPackServer)
            Log.d("TAG123456", "addStickerPackView: ")
        }
    }

    /**
     * The application context is used, so the toast does not depend on this activity's window.
     */
    fun showErrorMessage(errorMessage: String) {
        Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
    }
    /**
     * Called on the loader's background thread. If readToObjectList returns a list that is not an
     * ArrayList, the cast throws, and the loader's catch turns that into an error message.
     */
    @Throws(IOException::class, JSONException::class)
    fun getCategories(context: Context): ArrayList<StickerPackView> {
        return "server_stickers.json".readToObjectList(context, StickerPackView::class.java) as ArrayList<StickerPackView>
    }

    /**
     * Reads for_you.json the same way. Its result feeds the animated list through
     * LoadStickerListServerAsyncTask.
     */
    @Throws(IOException::class, JSONException::class)
    fun getAnimStickerCategories(context: Context): ArrayList<StickerPackView> {
        return "for_you.json".readToObjectList(context, StickerPackView::class.java) as ArrayList<StickerPackView>
    }


    /**
     * Result convention: first holds an error message and second holds the list. Every return path
     * sets exactly one of them, and onPostExecute relies on that. The weak reference lets the
     * activity be collected if it is destroyed while the read is still running.
     */
    class LoadStickerListFromServerAsyncTask(activity: MainActivity) :
        AsyncTask<Void, Void, Pair<String?, ArrayList<StickerPackView>?>>() {
        private val contextWeakReference: WeakReference<MainActivity> = WeakReference(activity)
        override fun doInBackground(
            vararg uriArray: Void?
        ): Pair<String?, ArrayList<StickerPackView>?>? {
            try {
                val context = contextWeakReference.get()
                if (context != null) {

                    val stickerPackList = context.getCategories(context)

                    // An empty file becomes an error, so showStickerPackView is never given an
                    // empty list.
                    if (stickerPackList.size == 0) {
                        return Pair("could not find any packs", null)
                    }
                    for (stickerPack in stickerPackList) {
                    }


                    return Pair(null, stickerPackList)
                } else {
                    // The activity is already gone here. onPostExecute will also find the
                    // reference empty and drop this message.
                    return Pair("could not fetch sticker packs", null)
                }
            } catch (e: Exception) {
                // The message of some exceptions is null; the exception's own text stands in so
                // first is always set on this path.
                return Pair(e.message ?: e.toString(), null)
            }
        }

        /**
         * Runs on the main thread. A null activity means the result is dropped silently. When
         * first is null, second is non-null by the convention above, so the !! cannot fail.
         */
        override fun onPostExecute(
            stringListPair: Pair<String?, ArrayList<StickerPackView>?>
        ) {
            val activity = contextWeakReference.get()
            if (activity != null) {
                if (stringListPair.first != null) {
                    activity.showErrorMessage(stringListPair.first!!)
                } else {
                    activity.showStickerPackView(stringListPair.second!!)
                }
            }

        }

    }

    /**
     * The saved language is re-applied on every resume, not only at creation. The interstitial
     * flag is reset because returning here means no interstitial is covering the screen.
     */
    override fun onResume() {
        super.onResume()
        getBaseConfig().appLanguage?.let {
            changeLanguage(it)
        }

        hideNavBar()
        isInterstitialAdOnScreen = false
        favViewModel.getStickersData()
        // Collect the packs that are not yet whitelisted in WhatsApp
        favViewModel.packsData.observe(this@MainActivity) {
            // An empty emission leaves the previous stickerPackNameList as it was. A non-empty one
            // replaces it with a new list. Packs with a null identifier are never added, because
            // the let yields null and null == false is false. For example, packs A (whitelisted),
            // B (not whitelisted) and C (no identifier) give [B].
            if (it.isNotEmpty()) {
                stickerPackNameList = null
                stickerPackNameList = ArrayList()
                it.map { item ->
                    if (item?.identifier?.let { identifier ->
                            WhitelistCheck.isWhitelisted(this@MainActivity, identifier)
                        } == false) {
                        stickerPackNameList?.add(item)
                    }
                }
            }
        }
    }

    /**
     * The result goes to the framework first, then to the shared onPermissionResult handler, which
     * gets only the request code and grant results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onPermissionResult(requestCode, grantResults)
    }

    var isBackPresses = false
    /**
     * Checks run in a fixed order. A pending add-new-pack flag is cleared and sends the user to
     * Add. Any screen other than Home goes to Home. Only from Home does a back press start the
     * exit flow.
     */
    override fun onBackPressed() {

        if (isAddNewPack) {
            isAddNewPack = false
            navigateToAdd()
        } else if (navController?.currentDestination?.id != R.id.homeFragment) {
            navigateToHome()
        } else {
            // The first callback opens AppExitActivity and finishes this one. The second falls
            // back to the exit dialog. The third does nothing.
            if (RemoteConfig.interExit) {
                showInterstitialExit(this@MainActivity, {
                    startActivity(Intent(this@MainActivity, AppExitActivity::class.java))
                    finish()
                }, {
                    showExitPopUpDialog()
                }, {})
            } else {
                showExitPopUpDialog()
            }
        }
    }


    /**
     * The dialog cannot be cancelled by back or an outside tap, so only its cancel and exit
     * buttons close it. It sits at the bottom on a transparent window so the layout's own
     * background shows.
     */
    private fun showExitPopUpDialog() {
        val view = DialogExitPopupLayoutBinding.inflate(LayoutInflater.from(this))
        val binder = Dialog(this, R.style.Theme_Dialog)
        binder.setContentView(view.root)
        binder.setCancelable(false)
        binder.window?.setGravity(Gravity.BOTTOM)
        binder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.cancel.setSafeOnClickListener {
            binder.dismiss()
        }
        // The ad is attached before show, so a value already in exitNativeAd is delivered as soon
        // as the observer starts.
        handleExitNativeAd(view)

        // finishAffinity closes this activity and the ones below it in the same task.
        view.exitAppId.setSafeOnClickListener {
            binder.dismiss()
            finishAffinity()
        }

        binder.show()
    }

    /**
     * The ad is stored in the application-wide exitNativeAd holder, not in the activity. This lets
     * handleExitNativeAd pick it up whenever the dialog is built.
     */
    private fun loadExitNativeAd() {
        if (isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeExit) {
            loadAndReturnAd(
                this,
                getString(R.string.admob_native_ad_image_to_anim_st_saving)
            ) {
                StickerMakerAppClass.instance?.exitNativeAd?.value = it
            }
        }
    }

    /**
     * It uses the same three conditions as loadExitNativeAd. When they fail, the ad area is
     * hidden. When they pass, the observer is tied to the activity and fills the ad view once a
     * non-null ad arrives, even if that happens after the dialog is already showing.
     */
    private fun handleExitNativeAd(view: DialogExitPopupLayoutBinding) {
        if (isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeExit) {
            StickerMakerAppClass.instance?.exitNativeAd?.let {
                it.observe(this) { itAd ->
                    if (itAd != null) {
                        showLoadedNativeAd(
                            this,
                            view.mainAdsNative,
                            view.includeShimmer.shimmerContainerNative,
                            R.layout.layout_admob_native_ad_main,
                            itAd
                        )
                    }
                }
            }
        } else {
            view.mainAdsNative.beGone()
        }
    }


    /**
     * Has the same shape and result convention as LoadStickerListFromServerAsyncTask, but reads
     * the animated list and sends successes to addStickerPackView.
     */
    class LoadStickerListServerAsyncTask(activity: MainActivity) :
        AsyncTask<Void, Void, Pair<String?, ArrayList<StickerPackView>?>>() {
        private val contextWeakReference: WeakReference<MainActivity> = WeakReference(activity)
        override fun doInBackground(
            vararg uriArray: Void?
        ): Pair<String?, ArrayList<StickerPackView>?>? {
            try {
                val context = contextWeakReference.get()
                if (context != null) {

                    val stickerPackList = context.getAnimStickerCategories(context)

                    if (stickerPackList.size == 0) {
                        return Pair("could not find any packs", null)
                    }


                    return Pair(null, stickerPackList)
                } else {
                    return Pair("could not fetch sticker packs", null)
                }
            } catch (e: Exception) {
                // The full stack trace is logged here before only its message is passed on to the
                // user as a toast.
                Log.e("EntryActivity", "error fetching sticker packs", e)
                // As in the other task, the exception's own text stands in for a null message.
                return Pair(e.message ?: e.toString(), null)
            }
        }

        override fun onPostExecute(
            stringListPair: Pair<String?, ArrayList<StickerPackView>?>
        ) {

            // A destroyed activity drops the result. Otherwise the error and success paths work as
            // in the first loader, with the outcome logged before it is handed on.
            val activity = contextWeakReference.get()
            if (activity != null) {
                if (stringListPair.first != null) {
                    Log.d("TAG12345", "onPostExecute: ${stringListPair.first}")
                    activity.showErrorMessage(stringListPair.first!!)
                } else {
                    Log.d("TAG12345", "onPostExecute: ${stringListPair.second?.size}")
                    activity.addStickerPackView(stringListPair.second!!)
                }
            }
        }
    }

}
