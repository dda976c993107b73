/*
 * Shows one sticker pack from the activity-wide server list in a three-column grid, and lets the
 * user download its files and hand the pack to another app through an enable-pack intent. The
 * observed pack list fills parentList and the adapter. A click on the add button starts a
 * tray-icon download, then walks the stickers one at a time through preDownloadSetup and
 * downloadFile, with loopValue as the shared cursor. Each finished sticker download re-enters
 * preDownloadSetup on the main thread, and once the cursor passes the last sticker the intent is
 * sent. updateButton relabels the button when the pack is reported as whitelisted, and that label
 * also blocks further clicks.
 */
package com.sellevel.anim.view.fragment

import androidx.fragment.app.Fragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentBtsBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.adapter.SearchStickerDetailAdapter
import com.sellevel.anim.view.dialog.DownloadingFilesDialog
import com.sellevel.anim.view_model.FavouriteViewModel
import com.sellevel.anim.view_model.StickerViewModel
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android

import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class BtsFragment : Hilt_BtsFragment() {

    private lateinit var binding: FragmentBtsBinding

    /**
     * Both view models are scoped to the host activity, so any other fragment of that activity
     * that asks for the same type gets the same instance and the same pack list.
     */
    private  val viewModel by activityViewModels<StickerViewModel>()
    private val favViewModel by activityViewModels<FavouriteViewModel>()
    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var adapter: SearchStickerDetailAdapter
    lateinit var list: ArrayList<StickerView>
    /**
     * Stays null until the observer gets more than 27 packs; every download and intent step reads
     * the identifier and stickers from here.
     */
    private var parentList: StickerPackView? = null
    /**
     * Null if the fragment had no activity when initViews ran; every use is null-safe.
     */
    var dialog: DownloadingFilesDialog? = null
    /**
     * Index of the next sticker to fetch, shared by the click handler, preDownloadSetup and the
     * download callback. It is never reset here, so after every sticker is fetched a later click
     * goes straight to the intent.
     */
    var loopValue=0
    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBtsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
        loadAd()
    }

    fun initViews() {
        dialog = activity?.let { DownloadingFilesDialog(it) }
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context, 3)

        binding.rvCatergoriesParent.adapter = adapter
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()){
                // The whole list is stored under this key before the size check, even when it is
                // too short to show this pack.
                Hawk.put("sticker_packs",it)
                // The pack at index 27 is the one this fragment shows; a list of 27 packs or fewer
                // shows nothing.
                if (it.size > 27) {
                parentList = it[27]
                list= it[27].sticker as ArrayList<StickerView>
                adapter.updateList(it[27])
                }
            }
            // Runs on every emission, including empty ones, so the label follows the latest
            // parentList.
            updateButton()

        }
    }


    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // The label text doubles as the "already added" flag set by updateButton.
            if (binding.addWhatsappText.text != "Pack Already Added"){
                if (!parentList?.sticker.isNullOrEmpty()){
                    // The tray download is asynchronous, so it runs alongside the sticker
                    // downloads that start on the next line.
                    tryDownloadSetup()
                    preDownloadSetup(loopValue)
                }
            }
        }
    }

    private fun tryDownloadSetup() {
        var list = parentList?.sticker
        Log.d("TAG", "tryDownloadSetup: ${list?.size}")
        // Null when the pack has no identifier or its first sticker has no imageFile, and in that
        // case no tray download happens.
        val out = parentList?.identifier?.let {
            list?.get(0)?.imageFile?.let { _ ->
                packInternalDirPath.getOutputTrayStickerFile(it)
            }

        }
        Log.d("TAG", "tryDownloadSetup: 1")
        if (out != null) {
            Log.d("TAG", "tryDownloadSetup: 2")

            if (!packInternalDirPath.checkFileExist(out)) {
                Log.d("TAG", "tryDownloadSetup: 3")
                val uri = Uri.parse("https://packs-host.example/sticker_packs/try/tray.png")
                Log.d("TAG", "tryDownloadSetup: 4")
                downloadFile(uri.toString(), Uri.fromFile(out),true)
            }
        }
    }


    internal fun preDownloadSetup(i: Int) {
        // Callers pass loopValue, so i and the cursor point at the same sticker.
        val list = parentList?.sticker ?: return
        var temp = loopValue.toFloat()
        var newValue = list.size
        // Progress is done/total: with 3 of 12 stickers done, 3/12*100 gives 25; with all 12 done
        // it shows 100 just before the intent is sent.
        var fixValue = (temp / newValue)*100
        dialog?.setProgressValue(fixValue.toInt())
        if (loopValue < list.size) {


            // Target is the pack's directory plus the last segment of the sticker URL; it is null
            // if the identifier or imageFile is missing.
            var out = parentList?.identifier?.let {
                list[i].imageFile?.let { _ ->
                    list[i].imageFile?.getLastBitFromUrl()?.let { it1 ->
                        packInternalDirPath.getOutputStickerFile(
                            it1, it
                        )
                    }
                }

            }
            if (out != null && !packInternalDirPath.checkFileExist(out)) {
                val uri = Uri.parse(list[i].imageFile)
                // Shown only when a real download is needed, so a pack already on disk goes to the
                // intent without the dialog.
                dialog?.show()
                downloadFile(uri.toString(), Uri.fromFile(out) ,false)
            } else {
                // Already on disk (or no target file): move on to the next sticker
                preDownloadSetup(++loopValue)
            }


        } else {
            addToWhatsapp()
        }

    }

    private fun downloadFile(
        downloadUrl: String,
        fileOutUri: Uri,
        isTry: Boolean
    ) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // A new client is made for each download and is closed when its coroutine completes.
        val client = HttpClient(Android)
        // If no output stream can be opened, nothing is launched and the cursor does not advance.
        activity?.contentResolver?.openOutputStream(fileOutUri)?.let { outputStream ->
            CoroutineScope(Dispatchers.IO).launch {
                // On error the partial file is deleted on the IO thread, so a retry will not treat
                // it as already downloaded.
                client.downloadFile(outputStream, downloadUrl).collect { response ->
                    if (response is DownloadResult.Error) fileOutUri.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // Skips UI work and further chaining once the fragment is detached.
                        if (!isAdded) return@withContext
                        when (response) {
                            is DownloadResult.Success -> {
                                // Tray downloads never move the cursor; only sticker downloads
                                // continue the chain.
                                if (!isTry) {
                                    ++loopValue
                                    preDownloadSetup(loopValue)
                                }


                            }
                            is DownloadResult.Error -> {
                                // loopValue is left unchanged, so the next click resumes at the
                                // sticker that failed.
                                dialog?.dismiss()
                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                            }
                            is DownloadResult.Progress -> {}
                        }
                    }
                }
            }.invokeOnCompletion { client.close() }
        }
    }

    private fun addToWhatsapp() {

        // Closes the progress dialog left open by the last download.
        dialog?.dismiss()


        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"

        android.util.Log.d(
            "packlog",
            "addToWhatsapp: ident:${parentList?.identifier} cpA:pro.stickerly.animatedstickers.maker.provider.StickerContentProvider  name:${parentList?.name}"
        )

        intent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        intent.putExtra(
            "sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        intent.putExtra("sticker_pack_name", parentList?.name)
        try {
            // The catch covers devices where no activity handles this action.
            startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "The sticker pack was not added. If you want to add it, install or update WhatsApp.",
                Toast.LENGTH_LONG
            ).show()
        }


    }


    private fun loadAd() {
        // The ad loads only when the network is up, ads are allowed app-wide and the remote flag
        // for this tab is on.
        if (context?.isNetworkConnectedNow() == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeBtsKoreanTab){
            binding.adView.beVisible()
            val nativeAdConfig = NativeAdConfig(
                getString(R.string.admob_native_ad_home_tabs),
                canShowAd = true,
                canReloadAd = true,
                layoutId = R.layout.layout_admob_native_ad,
            )
            val nativeAdHelper =
                activity?.let {
                    NativeAdHelper(
                        it,
                        this,
                        nativeAdConfig
                    )
                }
            nativeAdHelper?.setNativeContentView(binding.flNative)
            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper?.requestAd()
        }else{
            // Otherwise the ad container is removed from the layout so it takes no space.
            binding.adView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the whitelist when the user comes back from the intent's activity.
        updateButton()

    }

    private fun updateButton() {
        val identifier = parentList?.identifier
        val context = context
        // Null whenever the pack, its identifier or the context is missing, and null leaves the
        // label as it is.
        val isWhitelisted = if (parentList != null && identifier != null && context != null) {
            WhitelistCheck.isWhitelisted(context, identifier)
        } else {
            null
        }
        // The label is only ever set, never cleared, so once a pack is marked as added it stays
        // that way for this view.
        if (isWhitelisted == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }
}
