/*
 * Shows one sticker pack from the shared sticker list in a three-column grid and lets the user
 * download its files and send the pack to WhatsApp. When the activity-scoped view model publishes
 * the server list, the observer saves it with Hawk, picks the pack at index 16 as parentList and
 * passes its stickers to the injected adapter. A click starts a tray-image download, then a chain
 * in which preDownloadSetup and downloadFile call each other, with the shared counter loopValue
 * moving one sticker per step until addToWhatsapp sends the enable-pack intent. updateButton
 * relabels the button once the pack reports as whitelisted, after each list update and on resume.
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

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentTravelBinding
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
class TravelFragment : Hilt_TravelFragment() {
    private lateinit var binding: FragmentTravelBinding
    /**
     * Stays null if no activity is attached when initViews runs; every use goes through ?. so
     * downloads then proceed with no progress dialog.
     */
    var dialog: DownloadingFilesDialog? = null
    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath

    /**
     * Index of the next sticker to check; the shown code only ever increments it, so after a full
     * pass a later click goes straight to addToWhatsapp.
     */
    var loopValue = 0
    /**
     * Assigned only when the observed list holds more than 16 packs.
     */
    lateinit var list: ArrayList<StickerView>
    lateinit var recyclerView: RecyclerView
    @Inject
    lateinit var adapter: TravelAdapter
    private val viewModel: StickerViewModel by activityViewModels()
    private val favViewModel: FavouriteViewModel by activityViewModels()
    /**
     * Null until a large enough list arrives; the click handler, tryDownloadSetup and
     * preDownloadSetup all do nothing while it is null.
     */
    private var parentList: StickerPackView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        binding = FragmentTravelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before handleClicks so dialog and the observer exist before any click can start a
        // download.
        initViews()
        handleClicks()
        loadAd()
    }


    fun initViews() {

        dialog = activity?.let { DownloadingFilesDialog(it) }
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context, 3)
        binding.rvCatergoriesParent.adapter = adapter
        // Bound to viewLifecycleOwner, so it stops with the view; the view model is
        // activity-scoped, so a recreated view receives the latest list again.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) { stickerList ->
            if (stickerList.isNotEmpty()) {
                // Saves the whole list under "sticker_packs" on every non-empty emission,
                // overwriting the previous value.
                Hawk.put("sticker_packs", stickerList)
                // Index 16 is fixed, so a list with 16 or fewer packs shows nothing.
                if (stickerList.size > 16) {
                parentList = stickerList[16]
                list = stickerList[16].sticker as ArrayList<StickerView>
                stickerList[16].name?.let {
                    // The adapter is updated only when the pack has a name, which is passed
                    // lowercased with the default locale.
                    adapter.updateList(list, it.lowercase(Locale.getDefault()), favViewModel)
                }
                }


            }
            // Runs on every emission, empty lists included, so the label reflects the current
            // parentList.
            updateButton()
        }


    }

    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // The check compares label text, so once updateButton sets "Pack Already Added" clicks
            // do nothing.
            if (binding.addWhatsappText.text != "Pack Already Added") {
                if (parentList?.sticker != null && parentList!!.sticker!!.isNotEmpty()) {
                    tryDownloadSetup()
                    // Passing loopValue makes the chain start at the first sticker not yet
                    // handled.
                    preDownloadSetup(loopValue)
                }
            }
        }
    }


    private fun tryDownloadSetup() {
        parentList?.let { parent ->
            parent.sticker?.let { listT ->

                Log.d("TAG", "tryDownloadSetup: ${listT.size}")

                val folderName = parent.identifier
                val fileDirectory =
                    if (parent.identifier != null && listT[0].imageFile != null) {
                        packInternalDirPath.getOutputTrayStickerFile(
                            folderName.toString()
                        )
                    } else {
                        null
                    }

                Log.d("TAG", "tryDownloadSetup: 1")
                if (fileDirectory != null) {
                    Log.d("TAG", "tryDownloadSetup: 2")
                    // The tray image is fetched only when its file is missing; the download runs
                    // with isTry true, so its success does not advance the sticker chain.
                    if (!fileDirectory.let { packInternalDirPath.checkFileExist(pictureFile = it) }) {
                        Log.d("TAG", "tryDownloadSetup: 3")
                        val fileUrl = "https://stickers.example/sticker_packs/try/tray.png"
                        val uri = fileUrl.toUri()
                        Log.d("TAG", "tryDownloadSetup: 4")
                        dialog?.show()
                        // Runs alongside the sticker chain started right after this method
                        // returns, and both share the same dialog.
                        downloadFile(uri.toString(), Uri.fromFile(fileDirectory), true)
                    }
                }
            }
        }
    }

    // Downloads the pack's stickers one at a time, then hands the pack to WhatsApp
    fun preDownloadSetup(i: Int) {
        parentList?.let { parent ->
            parent.sticker?.let { listT ->
                if (loopValue < listT.size) {
                    // Progress is the share of stickers already handled, e.g. loopValue 3 of 12
                    // stickers gives 25.
                    dialog?.setProgressValue(((loopValue.toFloat() / listT.size) * 100).toInt())
                    val folderName = parent.identifier
                    // Indexing uses i while the bound check and progress use loopValue; they stay
                    // equal only because every caller passes ++loopValue or loopValue itself.
                    val fileDirectory = if (parent.identifier != null && listT[i].imageFile != null) {
                        listT[i].imageFile?.getLastBitFromUrl()?.let {
                            packInternalDirPath.getOutputStickerFile(
                                it,
                                folderName!!
                            )
                        }
                    } else null
                    // A sticker whose file already exists, or whose path cannot be built, is
                    // skipped by recursing at once, one stack frame per skipped sticker.
                    if (fileDirectory != null && !packInternalDirPath.checkFileExist(fileDirectory)) {
                        val uri = parentList!!.sticker!![i].imageFile?.toUri()
                        dialog?.show()
                        downloadFile(uri.toString(), Uri.fromFile(fileDirectory), false)
                    } else {
                        preDownloadSetup(++loopValue)
                    }
                } else {
                    // Reached once loopValue reaches the list size, after the last sticker was
                    // downloaded or skipped.
                    addToWhatsapp()
                }
            }
        }
    }

    private fun downloadFile(url: String,fileOut: Uri, isTry: Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // Each download gets its own client, closed when the coroutine completes or at once if no
        // output stream opens.
        val client = HttpClient(Android)

        // Null when the fragment is detached, in which case nothing is downloaded and the chain
        // stops.
        val outputStream = activity?.contentResolver?.openOutputStream(fileOut)

        if (outputStream != null) {
            // This scope is not tied to the fragment's lifecycle, so the isAdded check on Main
            // keeps results from touching the dialog or views after detach.
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(outputStream, url).collect { result ->
                    if (result is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        if (!isAdded) return@withContext
                        when (result) {
                            is DownloadResult.Success -> {
                                // A tray download's success ends here and leaves the dialog to the
                                // sticker chain.
                                if (!isTry) {
                                    preDownloadSetup(++loopValue)
                                }
                            }

                            is DownloadResult.Error -> {
                                // On error the dialog closes and the chain stops with loopValue
                                // unchanged; a later click resumes from that sticker because
                                // the click handler passes loopValue as the index.
                                dialog?.dismiss()
                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            }

                            else -> {}
                        }
                    }
                }
            }.invokeOnCompletion { client.close() }
        } else {
            client.close()
        }
    }


    private fun addToWhatsapp() {
        dialog?.dismiss()
        val whatsappIntent = Intent()
        // The action plus the three extras below identify the pack to WhatsApp; the request code
        // is 200.
        whatsappIntent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        Log.d(
            "StickerPackLog",
            "addToWhatsapp: ident:${parentList?.identifier} cpA:pro.stickerly.animatedstickers.maker.provider.StickerContentProvider  name:${parentList?.name}"
        )
        whatsappIntent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        whatsappIntent.putExtra(
            "sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        whatsappIntent.putExtra("sticker_pack_name", parentList?.name)
        // ActivityNotFoundException is thrown when no installed app handles this action, which is
        // reported with a toast.
        try {
            startActivityForResult(whatsappIntent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "The sticker pack was not added. If you want to add it, install or update WhatsApp.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun loadAd() {
        // The ad is requested only when the network is up, the app flag allows ads and the remote
        // config enables this tab's native ad.
        if (context?.let { it.isNetworkConnectedNow() } == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeTravelTab) {
            binding.adView.beVisible()
            val config = NativeAdConfig(
                getString(R.string.admob_native_ad_home_tabs),
                canShowAd = true,
                canReloadAd = true,
                layoutId = R.layout.layout_admob_native_ad,
            )
            val nativeAdHelper = activity?.let { NativeAdHelper(it, this, config) }
            nativeAdHelper?.setNativeContentView(binding.flNative)
            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper?.requestAd()
        }else{
            // Otherwise the ad container is hidden so it takes no space.
            binding.adView.visibility = View.GONE
        }

    }
    /**
     * Rechecks the whitelist when the user returns, e.g. from the WhatsApp screen.
     */
    override fun onResume() {
        super.onResume()
        updateButton()
    }
    private fun updateButton() {
        // Null when there is no pack identifier or no context; only a true result changes the
        // label, which is never changed back here.
        val isWAPackInstalled = parentList?.identifier?.let { identifier ->
            context?.let { WhitelistCheck.isWhitelisted(it, identifier) }
        }
        if (isWAPackInstalled == true) binding.addWhatsappText.text = "Pack Already Added"
    }
}
