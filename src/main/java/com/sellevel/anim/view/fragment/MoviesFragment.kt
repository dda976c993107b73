/*
 * Shows one sticker pack from the shared sticker list in a three-column grid and lets the user add
 * it to an external sticker app. initViews observes the activity-scoped StickerViewModel, saves
 * the whole list with Hawk, and keeps the pack at index 25 in parentList, which the click handler,
 * the download chain and updateButton all read. A click downloads the tray file, then walks the
 * stickers one at a time through preDownloadSetup and downloadFile, using loopValue as the shared
 * cursor. Once the cursor passes the last sticker, addToWhatsapp sends the enable intent, and
 * updateButton marks the pack as added once the whitelist check confirms it.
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
import com.sellevel.anim.databinding.FragmentMoviesBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.adapter.TravelAdapter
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
class MoviesFragment : Hilt_MoviesFragment() {
    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * the same data.
     */
    private val viewModel: StickerViewModel by activityViewModels()
    private val favViewModel: FavouriteViewModel by activityViewModels()
    private lateinit var binding: FragmentMoviesBinding
    /**
     * Built in initViews only when an activity is attached; the download steps show it and set its
     * progress, and it is dismissed after the last sticker or on an error.
     */
    var dialog: DownloadingFilesDialog? = null

    @Inject
    lateinit var adapter: TravelAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var list: ArrayList<StickerView>

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath
    /**
     * Index of the next sticker to check or download; it is only ever raised, so a later click
     * resumes from where the previous chain stopped rather than from zero.
     */
    var loopValue = 0
    /**
     * Stays null until a list with more than 25 packs arrives; the click handler, the download
     * steps and updateButton all return early while it is null.
     */
    private var parentList: StickerPackView?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoviesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
        loadAd()
    }


    fun initViews() {
        dialog = activity?.let { DownloadingFilesDialog(it) }
        // Three columns per row; the injected adapter is attached here and filled later through
        // updateList.
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(this.context, 3)
        binding.rvCatergoriesParent.adapter=adapter
        // Runs for each new list value while the view exists; updateButton runs even for an empty
        // list, so a pack kept from an earlier value is rechecked.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner){
            if (it.isNotEmpty())
            {
                // The whole list is saved under this key, not only the pack shown here.
                Hawk.put("sticker_packs",it)
                // The movies tab shows the pack at index 25
                if (it.size > 25) {
                parentList = it[25]
                // This cast fails if the pack's sticker list is not an ArrayList. Lists of 25
                // packs or fewer are left unshown.
                list=it[25].sticker as ArrayList<StickerView>
                // A pack with a null name leaves the adapter unchanged; the name is lowercased
                // with the device locale before it is passed on.
                it[25].name?.let { name ->
                    adapter.updateList(list, name.lowercase(Locale.getDefault()), favViewModel)
                }
                }
            }
            updateButton()

        }

    }

    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // The button text doubles as state: updateButton sets this exact string once the pack
            // is whitelisted, so this comparison blocks a repeat add.
            if (binding.addWhatsappText.text=="Pack Already Added")
                return@setOnClickListener
            if (parentList?.sticker==null)
                return@setOnClickListener
            // The tray download and the sticker chain both start from this click; only the sticker
            // chain ends in addToWhatsapp.
            if (parentList!!.sticker!!.isNotEmpty()) {
                tryDownloadSetup()
                preDownloadSetup(loopValue)
            }
        }
    }

    private fun tryDownloadSetup() {

        var tryFile: File? = null

        if (parentList==null)
            return
        if (parentList!!.sticker ==null)
            return
        Log.d("TAG", "tryDownloadSetup: ${parentList?.sticker?.size}")
        // The tray file is named after the pack identifier and is prepared only when the first
        // sticker has an image URL.
        if (parentList?.identifier != null && parentList!!.sticker!![0].imageFile != null) {
            var trayImageFileName = ""
            trayImageFileName = parentList?.identifier.toString()
            tryFile = packInternalDirPath.getOutputTrayStickerFile(trayImageFileName)
        }
        Log.d("TAG", "tryDownloadSetup: 1")
        tryFile?.let {
            val fileOut = Uri.fromFile(it)
            Log.d("TAG", "tryDownloadSetup: 2")
            // The tray is fetched only while its file is missing, so an existing tray file is kept
            // as it is.
            if (!packInternalDirPath.checkFileExist(it)) {
            Log.d("TAG", "tryDownloadSetup: 3")

                val uri = Uri.parse("https://stickers.example/sticker_packs/try/tray.png")
                Log.d("TAG", "tryDownloadSetup: 4")

                dialog?.show()
                // Passing true keeps this download's Success result from moving the sticker
                // cursor.
                downloadFile(uri.toString(), fileOut,true)
            }
        }
    }

    /**
     * The file and URL come from index i while the bound and progress use loopValue; every caller
     * passes loopValue, so both refer to the same sticker.
     */
    fun preDownloadSetup(i: Int) {
        if (parentList==null)
            return
        if (parentList!!.sticker ==null)
            return
        if (loopValue < parentList!!.sticker!!.size) {
            var outputStickerFile: File? = null
            // Progress is the share of stickers already passed: with 4 stickers and loopValue 1, f
            // is 0.25 and the dialog shows 25.
            val f: Float = loopValue.toFloat() / parentList!!.sticker!!.size.toFloat()
            dialog?.setProgressValue((f * 100).toInt())
            if (parentList?.identifier != null && parentList!!.sticker!![i].imageFile != null) {
                var stickerName: String? = null
                if (parentList!!.sticker!![i].imageFile != null) {
                    stickerName = parentList!!.sticker!![i].imageFile!!.getLastBitFromUrl()
                }
                if (stickerName != null) {
                    outputStickerFile = packInternalDirPath.getOutputStickerFile(stickerName,parentList!!.identifier!!)
                }

            }
            // A sticker with no output file, or one already on disk, is skipped by recursing
            // straight to the next index; a real download instead resumes the chain from its
            // Success callback.
            if (outputStickerFile == null || packInternalDirPath.checkFileExist(outputStickerFile)) {
                loopValue = loopValue + 1
                preDownloadSetup(loopValue)
            } else {
                val fileOut = Uri.fromFile(outputStickerFile)
                val uri = Uri.parse(parentList!!.sticker!![i].imageFile)
                dialog?.show()
                downloadFile(uri.toString(), fileOut,false)
            }
        }
        else
        {
            // Reached only after the cursor has passed the last sticker, whether each one was
            // downloaded or skipped.
            addToWhatsapp()
        }
    }

    /**
     * Opens the target through the content resolver, streams the download on an IO coroutine and
     * handles each result on the main thread; the client is closed when the coroutine completes.
     */
    private fun downloadFile(url: String, fileOut: Uri,isTry:Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        val client = HttpClient(Android)
        val contentResolver = activity?.contentResolver
        // With no attached activity the stream is null and nothing is downloaded, so the chain
        // stops without any callback.
        val outputStream = contentResolver?.openOutputStream(fileOut)
        outputStream?.let {
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(it, url).collect { result ->
                    if (result is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // Results that arrive after the fragment is detached are dropped, which
                        // also ends the chain.
                        if (!isAdded) return@withContext
                        when (result) {
                            is DownloadResult.Success -> {

                                // The tray download also reports Success, but it must not advance
                                // loopValue, or one sticker would be skipped in the sequence
                                // started by preDownloadSetup(loopValue).
                                if (!isTry){
                                loopValue = loopValue + 1
                                preDownloadSetup(loopValue)}
                            }

                            is DownloadResult.Error -> {
                                // An error ends the chain without advancing loopValue, so the next
                                // click retries the same sticker.
                                dialog?.dismiss()
                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            }

                            is DownloadResult.Progress -> {}
                        }
                    }
                }
            }.invokeOnCompletion { client.close() }
        }
    }

    private fun addToWhatsapp() {
        dialog?.dismiss()
        val intent = Intent().apply {
            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        }
        // The extras carry the pack identifier, the content provider authority and the pack name
        // that the receiving app reads.
        intent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        intent.putExtra("sticker_pack_authority", "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider")
        intent.putExtra("sticker_pack_name", parentList?.name)
        try {
            // When the user returns from the other app, onResume runs updateButton, which is how
            // the added state reaches the button.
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
        // The ad loads only when the network is up, the app allows ads and the remote flag for
        // this tab is on; otherwise the ad container is removed from the layout.
        if (context?.isNetworkConnectedNow() == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeMoviesTab) {
            binding.adView.beVisible()
            val adConfig = NativeAdConfig(
                    getString(R.string.admob_native_ad_home_tabs),
                    true, true,
                    R.layout.layout_admob_native_ad
            )
        // With no activity the helper is not built, and the safe calls skip both the view setup
        // and the request.
        activity?.let {
            NativeAdHelper(it, this, adConfig)
        }?.apply {
            setNativeContentView(binding.flNative)
            setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
        }?.requestAd()
        } else {
            binding.adView.visibility=View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the whitelist each time the fragment comes back into view.
        updateButton()
    }

    private fun updateButton() {
        // Does nothing before a pack is chosen; the text is only ever set to the added state here
        // and never reset.
        val pack=parentList ?: return
        val stickerPackIdentifier = pack.identifier

        if (stickerPackIdentifier != null)
        { val isWhitelisted = context?.let { WhitelistCheck.isWhitelisted(it, stickerPackIdentifier) }
            if (isWhitelisted == true) {
                binding.addWhatsappText.text = "Pack Already Added"
            }
        }
    }
}
