/*
 * Shows one sticker pack, taken from position 32 of the shared server pack list, in a three-column
 * grid and lets the user add it to WhatsApp. The pack is stored in parentList when the
 * activity-scoped view model emits. A tap on the add button downloads the tray image, then fetches
 * each missing sticker file one at a time, and sends the enable-pack intent after the last one.
 * loopValue is the counter shared by preDownloadSetup and the success branch in downloadFile, so
 * the sticker chain moves forward only after a download succeeds or a file is skipped. An optional
 * native ad fills the ad slot, and the button label is refreshed from the whitelist check on each
 * list emission and on resume.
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
import androidx.recyclerview.widget.RecyclerView

import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentComicBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.adapter.ComicAdapter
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
class CricketFragment : Hilt_CricketFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentComicBinding
    /**
     * Both view models are scoped to the activity, so the pack list and favourites are shared with
     * other fragments of that activity.
     */
    private val viewModel: StickerViewModel by activityViewModels()
    private val favViewModel: FavouriteViewModel by activityViewModels()


    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath


    @Inject
    lateinit var adapter: ComicAdapter
    lateinit var recyclerView: RecyclerView
    /**
     * Assigned only when the pack at index 32 exists; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<StickerView>

    /**
     * Stays null if no activity is attached when initViews runs, which is why every use is
     * null-safe.
     */
    var dialog: DownloadingFilesDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComicBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
        loadAd()
    }

    private fun initViews() {
        dialog = activity?.let { DownloadingFilesDialog(it) }
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context, 3)
        binding.rvCatergoriesParent.adapter= adapter

        // Tied to the view lifecycle, so emissions stop reaching this observer once the view is
        // destroyed.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) { stickerPackViews ->
            if (stickerPackViews.isNotEmpty()) {
                Hawk.put("sticker_packs", stickerPackViews)
                // this tab shows the pack at index 32 of the server list
                if (stickerPackViews.size > 32) {
                // Example: a list of 33 packs has index 32 and sets the pack, but a list of 32
                // leaves parentList null, so the add button does nothing.
                parentList = stickerPackViews[32]
                list = stickerPackViews[32].sticker as ArrayList<StickerView>
                Log.e("TAG12346", "onBindViewHolder: ${list.size}")
                stickerPackViews[32].name?.let {
                    // The adapter is updated only when the pack has a name, which is lowercased
                    // with the device's default locale.
                    adapter.updateList(list, it.lowercase(Locale.getDefault()),favViewModel)
                }
                }

            }
            // Runs on every emission, including an empty list.
            updateButton()
        }
    }


    private var parentList: StickerPackView? = null

    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // Compares against the label set by updateButton, so taps are ignored once the pack is
            // whitelisted.
            if(binding.addWhatsappText.text!="Pack Already Added")
            if (!parentList?.sticker.isNullOrEmpty()) {
                // The tray download passes isTray true, so its success does not advance the
                // sticker chain and it runs alongside it.
                tryDownloadSetup()
                // Resetting the counter makes a repeated tap start again from the first sticker.
                loopValue = 0
                preDownloadSetup(0)
            }
        }
    }

    private fun tryDownloadSetup() {
        val stickers = parentList?.sticker ?: return
        Log.d("TAG", "tryDownloadSetup: ${stickers.size}")

        // Needs both a pack identifier and an image URL on the first sticker; the caller has
        // already checked that the list is non-empty.
        val destinationFile: File? =
            if (parentList?.identifier != null && stickers[0].imageFile != null) {
                packInternalDirPath.getOutputTrayStickerFile(
                    parentList?.identifier!!
                )
            } else null



        Log.d("TAG", "tryDownloadSetup: 1")
        destinationFile?.let {
            Log.d("TAG", "tryDownloadSetup: 2")
            if (!packInternalDirPath.checkFileExist(destinationFile)) {
                Log.d("TAG", "tryDownloadSetup: 3")
                // The tray URL is fixed and does not come from the pack data.
                val url = Uri.parse(
                    StringBuilder().apply {
                        append("https://packs.example/")
                        append("sticker_packs/try/tray.png")
                    }.toString()
                )
                Log.d("TAG", "tryDownloadSetup: 4")
                downloadFile(url.toString(), Uri.fromFile(destinationFile), true)
            }
        }
    }


    var loopValue = 0
    /**
     * Every call in this file passes the current loopValue as pos. Stickers with no destination,
     * or whose file already exists, are skipped by recursing with the counter incremented. When
     * the counter reaches the list size, the pack is sent to WhatsApp.
     */
    fun preDownloadSetup(pos: Int) {
        if (parentList?.sticker != null) {
            if (loopValue < parentList?.sticker!!.size) {
                // Example: with 3 of 12 stickers done, 3/12 = 0.25, so the dialog shows 25.
                val value: Float = (loopValue.toFloat()) / parentList?.sticker!!.size
                dialog?.setProgressValue((value * 100).toInt())


                // Null when the identifier or image URL is missing, or when getLastBitFromUrl
                // yields null.
                val destinationFile: File? =
                    if (parentList?.identifier != null && parentList?.sticker!![pos].imageFile != null) {
                        parentList?.sticker!![pos].imageFile?.getLastBitFromUrl()?.let {
                            packInternalDirPath.getOutputStickerFile(
                                it,
                                parentList?.identifier!!
                            )
                        }
                    } else null

                if (destinationFile != null && !packInternalDirPath.checkFileExist(destinationFile)) {
                    val url = Uri.parse(parentList?.sticker!![pos].imageFile)
                    downloadFile(url.toString(), Uri.fromFile(destinationFile), false)
                } else {
                    preDownloadSetup(++loopValue)
                }
            } else {
                addToWhatsapp()
                dialog?.dismiss()
            }
        }
    }


    /**
     * Each call creates its own HTTP client, which is closed when the launched coroutine
     * completes. If no output stream can be opened, nothing is launched.
     */
    private fun downloadFile(url: String, fileOut: Uri, isTray: Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        val client = HttpClient(Android)
        dialog?.show()
        val stream = activity?.contentResolver?.openOutputStream(fileOut)
        if (stream != null) {
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(stream, url).collect { result ->
                    if (result is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // Skips UI work if the fragment was detached while the download ran.
                        if (!isAdded) return@withContext
                        when (result) {
                            is DownloadResult.Success -> {
                                if (!isTray) {
                                    ++loopValue
                                    preDownloadSetup(loopValue)
                                }
                            }

                            is DownloadResult.Error -> {
                                // An error ends the chain, and the user has to tap the button
                                // again to restart it.
                                dialog?.dismiss()
                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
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
        Log.d("stickerdebug", "addToWhatsapp: ident:"+parentList?.identifier+" cpA:pro.stickerly.animatedstickers.maker.provider.StickerContentProvider  name:"+ parentList?.name)
        // If the identifier is null, toString() sends the text "null".
        intent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        intent.putExtra("sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        intent.putExtra("sticker_pack_name", parentList?.name)
        try {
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
        // The ad is requested only when the device is online, ads are allowed app-wide and the
        // remote flag for this tab is on.
        if (context?.isNetworkConnectedNow() == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeCricketTab) {
            binding.adView.beVisible()
            val config =
                NativeAdConfig(
                    getString(R.string.admob_native_ad_home_tabs), true,
                    true,
                    R.layout.layout_admob_native_ad
                )
            // The helper is created only while an activity is attached; otherwise the three calls
            // below do nothing.
            val nativeAd = activity?.let {
                NativeAdHelper(
                    it,
                    this@CricketFragment,
                    config
                )
            }
            nativeAd?.setNativeContentView(binding.flNative)
            nativeAd?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAd?.requestAd()
        } else {
            // Hides the ad area entirely when any condition fails.
            binding.adView.visibility = View.GONE
        }
    }
    override fun onResume() {
        super.onResume()
        // Refreshes the label when the user comes back, for example after adding the pack in
        // WhatsApp.
        updateButton()
    }
    private fun updateButton() {
        // Null when there is no pack identifier or no context, and the label is then left
        // unchanged.
        val whiteListCheckAsyncTask = parentList?.identifier?.let {
            context?.let { it1 ->
                WhitelistCheck.isWhitelisted(
                    it1,
                    it
                )
            }
        }
        // The label is only ever switched to the added text, never reset.
        if (whiteListCheckAsyncTask == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }
}
