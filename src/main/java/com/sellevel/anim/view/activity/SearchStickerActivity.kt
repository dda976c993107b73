/*
 * Shows one sticker pack in a three-column grid and, on request, downloads its tray icon and every
 * missing sticker file before asking WhatsApp to enable the pack. The pack comes either from a
 * list loaded in the background and published through the view model (picked by the "position"
 * extra) or from the shared stickerPackData. Sticker downloads run as a chain: each successful
 * download bumps loopValue and calls preDownloadSetup again, and when loopValue reaches the
 * sticker count, addToWhatsapp fires. The add button's label, checked against WhatsApp's
 * whitelist, decides whether a tap starts this chain at all.
 */
package com.sellevel.anim.view.activity

import androidx.appcompat.app.AppCompatActivity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.ads.showSimpleInterstitial
import com.sellevel.anim.databinding.ActivitySearchStickerBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.utils.forYouAdsCounter
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.utils.readToObjectList
import com.sellevel.anim.utils.stickerPackData
import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter
import com.sellevel.anim.view.dialog.DownloadingFilesDialog
import com.sellevel.anim.view_model.StickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * Hilt injects the adapter and packInternalDirPath during super.onCreate, so they are usable from
 * initView onward.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SearchStickerActivity : Hilt_SearchStickerActivity() {
    private lateinit var binding: ActivitySearchStickerBinding
    private val TAG = "SearchStickerActivity"
    private var generalList: ArrayList<StickerPackView>? = null
    /**
     * Holds the background loader that reads the pack list and hands it to addStickerPackView.
     */
    private var loadAnimStickerListAsyncTaskServer: LoadStickerListServerAsyncTask? = null

    /**
     * The pack being shown and downloaded; preDownloadSetup, tryDownloadSetup, addToWhatsapp and
     * updateButton all read it, and each does nothing useful while it is null.
     */
    private var parentList: StickerPackView? = null

    @Inject
    lateinit var adapter: SearchStickerDetailAdapter

    /**
     * Index of the next sticker to check or download, shared by preDownloadSetup and downloadFile;
     * it only grows and is never reset.
     */
    var loopValue = 0

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath

    private var dialog: DownloadingFilesDialog? = null
    var stickerAnimPackServer = ArrayList<StickerPackView>()
    private val viewModel by viewModels<StickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchStickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The interstitial is offered only on even counter values and only when the remote flag
        // allows it, e.g. counter 4 shows it and counter 5 skips it.
        if (forYouAdsCounter % 2 == 0) {
            if (RemoteConfig.interAll) {
                showSimpleInterstitial {}
            }
        }
        initView()
        handleClick()
        loadAd()

    }

    private fun initView() {
        dialog = DownloadingFilesDialog(this)
        // The intent itself may be null, so position is an Int? and -1 means no index was passed.
        val position = intent?.getIntExtra("position", -1)
        val packName = intent?.getStringExtra("packName")

        binding.title.text = packName
        // The loader is started in both branches, but only the position branch observes its
        // result.
        loadAnimStickerListAsyncTaskServer = LoadStickerListServerAsyncTask(this)
        loadAnimStickerListAsyncTaskServer!!.execute()
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(this, 3)
        binding.rvCatergoriesParent.adapter = adapter
        if (position != -1) {

            Log.d(TAG, "initView12: $position")
            // parentList is filled only when the view model emits, so the updateButton call at the
            // end of initView sees it only if that already happened; onResume calls updateButton
            // again.
            viewModel.serverAnimStickerList.observe(this) {
                generalList = it
                Log.d(TAG, "initView12: ${it.size}")

                if (position != null) {
                    // position indexes the emitted list directly, e.g. position 2 picks the third
                    // pack; a position past the list's end would throw here.
                    parentList = it[position]
                    adapter.updateList(it[position]!!)
                }


            }
        } else {
            Log.d(TAG, "initView12: ")
            parentList = stickerPackData
            binding.title.text = stickerPackData?.name
            stickerPackData?.let { adapter.updateList(it) }
        }
        updateButton()

    }

    private fun handleClick() {

        binding.activityBack.setOnClickListener {
            onBackPressed()
        }
        binding.addToWhatsapp.setOnClickListener {
            // The button label doubles as state: once updateButton has set "Pack Already Added",
            // taps do nothing.
            if (binding.addWhatsappText.text != "Pack Already Added") {
                tryDownloadSetup()
                // The tray download and the next pending sticker download start together; loopValue
                // is not reset here, so a second tap after a finished run goes straight to
                // addToWhatsapp.
                preDownloadSetup(loopValue)
            }
        }

    }

    private fun tryDownloadSetup() {
        val list = parentList?.sticker
        var trayFileTitle: File? = null
        Log.d("TAG", "tryDownloadSetup: ${list?.size}")
        val id = parentList?.identifier
        // The tray path is built only when the pack has an identifier and its first sticker has an
        // image URL.
        if (id != null && list != null && list[0]?.imageFile != null) {
            trayFileTitle = packInternalDirPath.getOutputTrayStickerFile(id)
        }
        Log.d("TAG", "tryDownloadSetup: 1")
        if (trayFileTitle != null) {
            val fileOut = Uri.fromFile(trayFileTitle)
            Log.d("TAG", "tryDownloadSetup: 2")
            if (!packInternalDirPath.checkFileExist(trayFileTitle)) {
                Log.d("TAG", "tryDownloadSetup: 3")
                val urlString = "https://stickers.example/sticker_packs/try/tray.png"
                val uri = Uri.parse(urlString)
                Log.d("TAG", "tryDownloadSetup: 4")
                // isTry is true, so a finished tray download does not advance loopValue or start
                // another sticker.
                downloadFile(uri.toString(), fileOut, true)
            }
        }
    }

    // Downloads the pack's stickers one after another, then adds the pack to WhatsApp.
    fun preDownloadSetup(i: Int) {
        var outputStickerHolderTitle: File? = null
        val emojiList = parentList?.sticker
        if (emojiList != null) {
            // The bound check and progress use loopValue while indexing uses i; every caller
            // passes loopValue, so both point at the same sticker.
            if (loopValue < emojiList.size) {
                // Progress is the share of stickers already handled, e.g. loopValue 3 of 30
                // stickers gives 0.1 and shows 10.
                val j: Float = loopValue.toFloat() / emojiList.size
                dialog?.setProgressValue((j * 100).toInt())
                val id = parentList?.identifier
                if (id != null && emojiList[i].imageFile != null) {
                    var animEmojiFileTitle: String? = null
                    val emojiURL = parentList!!.sticker[i].imageFile

                    if (emojiURL != null) {
                        animEmojiFileTitle = emojiURL.getLastBitFromUrl()
                    }
                    if (animEmojiFileTitle != null)
                        outputStickerHolderTitle =
                            packInternalDirPath.getOutputStickerFile(animEmojiFileTitle, id)
                }
                // fileOut is null when no output path could be built, which sends the step to the
                // skip branch below.
                val fileOut = outputStickerHolderTitle?.let { Uri.fromFile(it) }
                if (outputStickerHolderTitle != null && !packInternalDirPath.checkFileExist(
                        outputStickerHolderTitle
                    )
                ) {
                    // A missing file is downloaded asynchronously; downloadFile's success handler
                    // continues the chain, so this call returns at once.
                    val uri = Uri.parse(parentList!!.sticker[i].imageFile)
                    downloadFile(uri.toString(), fileOut!!, false)
                } else {
                    // Files already on disk, or stickers without a usable path, are skipped
                    // synchronously by moving straight to the next index.
                    loopValue++
                    preDownloadSetup(loopValue)
                }
            } else {
                // Reached once every sticker is handled, or immediately on later taps because
                // loopValue stays at the end.
                addToWhatsapp()
                dialog?.dismiss()
            }
        }
    }


    private fun downloadFile(url: String, fileOut: Uri, isTry: Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // A fresh client is made per download and is closed when the collecting job completes.
        val client = HttpClient(Android)
        if (!isDestroyed && !isFinishing) {
            CoroutineScope(Dispatchers.Main).launch {
                dialog?.show()
            }
        }

        // If no output stream can be opened, nothing is downloaded and the chain stops without an
        // error message.
        val stream: OutputStream? = contentResolver?.openOutputStream(fileOut)
        if (stream != null) {
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(stream, url).collect { result ->
                    if (result is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is DownloadResult.Success -> {
                                // Only sticker downloads advance the chain; tray downloads finish
                                // without touching loopValue.
                                if (!isTry) {
                                    loopValue++
                                    preDownloadSetup(loopValue)
                                }
                            }

                            is DownloadResult.Error -> {
                                // An error ends the chain; loopValue stays at the failed index, so
                                // the next tap retries from that sticker.
                                dialog?.dismiss()
                                showErrorMessage(result.message)
                            }

                            is DownloadResult.Progress -> {
                            }
                        }
                    }
                }
            }.invokeOnCompletion { client.close() }

        }
    }

    private fun addToWhatsapp() {
        dialog?.dismiss()
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        Log.d(
            "stickerdev",
            "addToWhatsapp: ident:${parentList?.identifier}" +
                    " cpA:pro.stickerly.animatedstickers.maker.provider.StickerContentProvider " +
                    " name:${parentList?.name}"
        )

        // With a null identifier, Kotlin's toString yields the text "null" rather than omitting
        // the extra.
        intent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        intent.putExtra(
            "sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        intent.putExtra("sticker_pack_name", parentList?.name)

        try {
            // Request code 200 is matched in onActivityResult to recognise WhatsApp's answer.
            startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "No se añadió el paquete de stickers. Si deseas añadirlo, instala o actualiza WhatsApp.",
                Toast.LENGTH_LONG
            ).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted request opens the success screen; a cancelled or failed one leaves the
        // user here.
        if (requestCode == 200 && resultCode == RESULT_OK ) {
            startActivity(Intent(this@SearchStickerActivity, SuccessfullAddedActivity::class.java))
        }
    }

    fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this.applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
    }

    fun addStickerPackView(stickerPackList: ArrayList<StickerPackView>) {
        Log.d("TAG", "showStickerPackView: list size${stickerPackList.size}")
        // A list with a single pack is not forwarded, so the observer in initView does not fire
        // for it.
        if (stickerPackList.size > 1) {
            stickerAnimPackServer = stickerPackList
            Log.d("TAG", "showStickerPackView: sticker size ${stickerPackList[0].sticker.size}")
            Log.d("TAG", "showStickerPackView: sticker size ${stickerPackList[0].sticker[0].imageFile}")
            viewModel.setServerAnimStickerData(stickerAnimPackServer)
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun getAnimStickerCategories(context: Context): ArrayList<StickerPackView> {
        val jsonFileName = "for_you.json"
        // The parsed result is cast to ArrayList; a list of another type would throw
        // ClassCastException, which the background task catches.
        val categoriesList =
            jsonFileName.readToObjectList(context, StickerPackView::class.java) as ArrayList<StickerPackView>

        return categoriesList
    }

    class LoadStickerListServerAsyncTask(activity: SearchStickerActivity) :

        AsyncTask<Void, Void, Pair<String?, ArrayList<StickerPackView>?>>() {
        /**
         * A weak reference lets the activity be collected while the task runs; both background and
         * result steps check for null.
         */
        private val contextWeakReference: WeakReference<SearchStickerActivity> =
            WeakReference(activity)

        /**
         * Returns a pair of error message and list; exactly one side is set, which onPostExecute
         * relies on when it force-unwraps the list.
         */
        override fun doInBackground(vararg voids: Void?): Pair<String?, ArrayList<StickerPackView>?> {
            return try {
                val context = contextWeakReference.get()
                if (context != null) {
                    val list = context.getAnimStickerCategories(context)
                    // An empty list is reported as an error rather than published.
                    if (list.size == 0) {
                        return Pair("could not find any packs", null)
                    }
                    Pair(null, list)
                } else {
                    Pair("could not fetch sticker packs", null)
                }
            } catch (e: java.lang.Exception) {
                Log.e("EntryActivity", "error fetching sticker packs", e)
                // Any exception becomes an error message, falling back to the exception's text
                // when it has no message.
                Pair(e.message ?: e.toString(), null)
            }
        }

        override fun onPostExecute(stringListPair: Pair<String?, ArrayList<StickerPackView>?>) {

            val contextWeakReference = contextWeakReference.get()
            // If the activity is already gone, the result is dropped.
            if (contextWeakReference != null) {
                if (stringListPair.first != null) {
                    Log.d("TAG12345", "onPostExecute: ${stringListPair.first}")
                    contextWeakReference.showErrorMessage(stringListPair.first!!)
                } else {
                    Log.d("TAG12345", "onPostExecute: ${stringListPair.second!!.size}")
                    contextWeakReference.addStickerPackView(stringListPair.second!!)
                }
            }

        }


    }

    private fun loadAd() {
        if (isNetworkConnectedNow()) {
            // The ad area is hidden unless the device is online, ads are allowed app-wide and the
            // remote flag for this screen is on.
            if (!StickerMakerAppClass.canLoadAndShowAds || !RemoteConfig.nativePackDetailScreen) {
                binding.adView.visibility = View.GONE
                return
            }
            val adView = binding.adView

            adView.beVisible()
            val config = NativeAdConfig(
                getString(R.string.admob_native_ad_image_to_anim_st_saving),
                true,
                true,
                com.sellevel.anim.R.layout.layout_admob_native_ad
            )
            // The helper fills flNative with the ad layout and shows the shimmer container while
            // the request is pending.
            val nativeAdHelper = NativeAdHelper(this, this, config)

            nativeAdHelper.setNativeContentView(binding.flNative)
            nativeAdHelper.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper.requestAd()
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on resume updates the label after returning from WhatsApp, and the adapter
        // refresh redraws the grid.
        updateButton()
        adapter.notifyDataSetChanged()
    }

    private fun updateButton() {
        val i = parentList
        val b = if (i != null) {
            val id = i.identifier
            if (id != null)
                    // b is null when there is no pack or identifier, so only a confirmed whitelist
                    // result changes the label.
                    WhitelistCheck.isWhitelisted(this, id)
            else
            null
        } else
            null
        if (b == true) {
            // The label is only ever set to this text, never cleared, so the button stays disabled
            // for the rest of the activity's life.
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }

}
