/*
 * Shows the pack at index 4 of the shared server list in a three-column grid. It downloads that
 * pack's missing sticker files, then asks another app to add the pack through an intent, and shows
 * a native ad when allowed. The observer in initViews sets parentList and list, and the click
 * handler, downloads and button label all read them. A pack add starts tryDownloadSetup for the
 * tray alongside a chain in which preDownloadSetup and downloadFile call each other, with
 * loopValue as the shared counter, until every sticker has been handled and addToWhatsapp runs.
 */
package com.sellevel.anim.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentHalloweenBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.view.adapter.HalloweenAdapter
import com.sellevel.anim.view.dialog.DownloadingFilesDialog
import com.sellevel.anim.view_model.FavouriteViewModel
import com.sellevel.anim.view_model.StickerViewModel
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class HalloweenFragment : Hilt_HalloweenFragment() {

    private lateinit var binding: FragmentHalloweenBinding
    /**
     * Both view models come from activityViewModels, so they are scoped to the host activity
     * rather than this fragment.
     */
    private val viewModel: StickerViewModel by activityViewModels()
    private val favViewModel: FavouriteViewModel by activityViewModels()
    private var list : ArrayList<StickerView>? = null
    private var parentList: StickerPackView? = null
    /**
     * Position of the next sticker the download chain handles, and the numerator of its progress;
     * it equals the size of the sticker list once the chain is done.
     */
    var loopValue = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHalloweenBinding.inflate(layoutInflater)
        return binding.root
    }

    @Inject
    lateinit var adapter: HalloweenAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before handleClicks, so the dialog and observer exist by the time a click
        // can arrive; dialog stays null when there is no activity.
        initViews()
        handleClicks()
        loadAd()

    }

    private fun initViews() {

        dialog = activity?.let { DownloadingFilesDialog(it) }
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context, 3)
        binding.rvCatergoriesParent.adapter = adapter
        // Each non-empty emission is cached whole in Hawk under "sticker_packs"; a list of four or
        // fewer packs leaves parentList and the grid as they were.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) {
            updateButton()
            if (it.isNotEmpty()) {
                Hawk.put("sticker_packs", it)
                // This tab shows the pack at index 4 of the server list
                if (it.size > 4) {
                parentList = it[4]
                list = it[4].sticker as ArrayList<StickerView>
                // The adapter gets the stickers only when the pack has a name, which is lowercased
                // with the device locale.
                list?.let { it1 ->
                    it[4].name?.let { name ->
                        adapter.updateList(it1, name.lowercase(Locale.getDefault()), favViewModel)
                    }
                }
                }
            }
        }
    }


    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // The comparison is on the exact label text; once updateButton has set it, clicks do
            // nothing.
            if (binding.addWhatsappText.text != "Pack Already Added"){
                // A missing pack or an empty sticker list starts neither the tray download nor the
                // chain.
                if (parentList != null && parentList!!.sticker != null && parentList!!.sticker!!.isNotEmpty()) {
                    tryDownloadSetup()
                    // The tray download runs alongside the sticker chain and does not hold it
                    // back. The chain always starts at index 0 with loopValue reset to 0.
                    loopValue = 0
                    preDownloadSetup(0)
                }
            }

        }

        // The adapter hands back a sticker's address, which is fetched as a side download outside
        // the chain.
        adapter.onFavClick {
            favDownloadSetup(it)
        }
    }


    private fun tryDownloadSetup() {

        // The tray path is built only when the pack has an identifier and its first sticker has an
        // imageFile; it[0] relies on handleClicks having checked the list is not empty.
        var trayFile: File? = null
        parentList?.sticker?.let {
            Log.d("TAG", "tryDownloadSetup: ${it.size}")
            if (parentList?.identifier != null && it[0].imageFile != null){
                trayFile = packInternalDirPath.getOutputTrayStickerFile(parentList?.identifier!!)
            }
            Log.d("TAG", "tryDownloadSetup: 1")
            if (trayFile != null) {
                Log.d("TAG", "tryDownloadSetup: 2")
                // An existing tray file is kept, so adding the pack again does not fetch it again.
                if (!packInternalDirPath.checkFileExist(trayFile!!)) {
                    Log.d("TAG", "tryDownloadSetup: 3")
                    val downloadUrl = Uri.parse("https://stickers.example/sticker_packs/try/tray.png").toString()
                    Log.d("TAG", "tryDownloadSetup: 4")
                    downloadFile(downloadUrl, Uri.fromFile(trayFile), true)
                }
            }
        }
    }


    /**
     * url is the sticker's address: its last part names the local file, and the content is
     * fetched from it.
     */
    private fun favDownloadSetup(url: String) {
        var trayFile: File? = null
        parentList?.sticker?.let {
            // Unlike the tray, only the pack identifier is required, though the sticker list must
            // still be non-null.
            if (parentList?.identifier != null){
                trayFile = packInternalDirPath.getOutputFavStickerFile(url.getLastBitFromUrl(), parentList?.identifier!!)
            }
            Log.d("TAG", "tryDownloadSetup: 1")
            if (trayFile != null) {
                Log.d("TAG", "tryDownloadSetup: 2")
                if (!packInternalDirPath.checkFileExist(trayFile!!)) {
                    Log.d("TAG", "tryDownloadSetup: 3")
                    val downloadUrl = Uri.parse(url).toString()
                    Log.d("TAG", "tryDownloadSetup: 4")
                    downloadFile(downloadUrl, Uri.fromFile(trayFile), true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on each resume, so the label reflects a pack added while the fragment was in
        // the background.
        updateButton()
    }

    var dialog: DownloadingFilesDialog? = null

    private fun updateButton() {
        // Stays false when the pack, its identifier or the context is missing, so the label is
        // left unchanged.
        var isWhiteListed: Boolean? = false
        val identifier = parentList?.identifier
        val context = context
        if (parentList != null && identifier != null && context != null){
            isWhiteListed = WhitelistCheck.isWhitelisted(context, identifier)
        }
        // The label is only ever switched to "Pack Already Added", never back.
        if (isWhiteListed == true){
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath

    /**
     * Callers always pass loopValue as index, so the sticker read and the bound check refer to the
     * same position; once loopValue reaches the list size, the intent is sent and the dialog
     * closed.
     */
    internal fun preDownloadSetup(index: Int) {
        if (parentList?.sticker != null){
            if (loopValue < parentList?.sticker!!.size) {
                // Example: with 12 stickers and loopValue 3, progress is 3 / 12 = 0.25, shown as
                // 25.
                val progress = loopValue.toFloat() / parentList?.sticker!!.size.toFloat()
                dialog?.setProgressValue((progress * 100).toInt())

                var outputStickerFile: File? = null
                val identifier = parentList?.identifier
                // A sticker without an imageFile, or whose address yields no file name, leaves
                // outputStickerFile null and is skipped like a file already on disk.
                if (parentList != null && identifier != null && parentList?.sticker?.get(
                        index
                    )?.imageFile != null
                ) {
                    val fileName = parentList?.sticker?.get(
                        index
                    )?.imageFile?.getLastBitFromUrl()
                    if (fileName != null) {
                        outputStickerFile =
                            packInternalDirPath.getOutputStickerFile(fileName, identifier)
                    }
                }

                // Download missing stickers one by one; existing ones are skipped
                if (outputStickerFile != null && !packInternalDirPath.checkFileExist(
                        outputStickerFile
                    )
                ) {
                    val fullStickerPath = Uri.fromFile(outputStickerFile)
                    val downloadUrl =
                        Uri.parse(parentList!!.sticker!![index].imageFile).toString()
                    // Asynchronous; the chain resumes from downloadFile's success branch, not from
                    // here.
                    downloadFile(downloadUrl, fullStickerPath, false)
                } else {
                    // The pre-increment passes the new value, so index and loopValue stay equal;
                    // with three stickers all present, this recurses with 1, 2 and 3, and then the
                    // intent is sent.
                    preDownloadSetup(++loopValue)
                }
            } else {
                addToWhatsapp()
                dialog?.dismiss()
            }
        }
    }


    /**
     * isTry marks side downloads, for the tray or a favourite, which must not show the dialog
     * (nothing would close it), advance loopValue or restart the sticker chain. An error dismisses
     * the dialog and says so; the chain stops and addToWhatsapp is not called.
     */
    private fun downloadFile(url: String, fileOut: Uri, isTry: Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // A new client per call; invokeOnCompletion closes it once the collect ends, whatever the
        // result.
        val client = HttpClient(Android)
        if (!isTry) dialog?.show()
        val context = activity
        // The output stream is opened on the calling thread, and the download writes into it on
        // the IO dispatcher.
        context?.contentResolver?.openOutputStream(fileOut)?.let { outputStream ->
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(
                    outputStream, url
                ).collect { result ->
                    if (result is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // Results that arrive after the fragment is detached are dropped, so
                        // neither the chain nor the dialog is touched.
                        if (!isAdded) return@withContext
                        when (result) {
                            is DownloadResult.Success -> {
                                if (!isTry){
                                    // Only chain downloads advance loopValue and ask for the next
                                    // sticker.
                                    loopValue++
                                    preDownloadSetup(loopValue)
                                }

                            }

                            is DownloadResult.Error -> {
                                dialog?.dismiss()
                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            }

                            else -> {}
                        }
                    }
                }
            }.invokeOnCompletion { client.close() }
        }
    }


    private fun addToWhatsapp() {
        // The intent carries the pack identifier, the content-provider authority string and the
        // pack name; its request code is 200.
        val intent = Intent().apply {
            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            putExtra("sticker_pack_id", parentList?.identifier.toString())
            putExtra("sticker_pack_authority", "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider")
            putExtra("sticker_pack_name", parentList?.name)
        }

        try {
            startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed activity handles the action; the pack is not added and the
            // user is told.
            Toast.makeText(
                context,
                "The sticker pack was not added. If you want to add it, install or update WhatsApp.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun loadAd() {
        // The ad is requested only when there is a context, the network is connected, the app-wide
        // flag allows ads and the remote flag for this tab is on; otherwise the container is
        // hidden.
        if (context != null && context?.isNetworkConnectedNow()!! && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeHalloweenTab) {
            binding.adView.beVisible()
            val config = NativeAdConfig(
                getString(R.string.admob_native_ad_home_tabs),
                true,
                true,
                R.layout.layout_admob_native_ad
            )
            val nativeAdHelper =
                activity?.let { NativeAdHelper(it, this, config) }
            // The content and shimmer views are attached before requestAd, so the helper has both
            // targets when the ad loads.
            nativeAdHelper?.setNativeContentView(binding.flNative)
            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper?.requestAd()
        } else {
            binding.adView.visibility = View.GONE
        }
    }

}
