/*
 * Shows the seventh pack of the activity's sticker list as a three-column grid and lets the user
 * add that pack to WhatsApp. A tap starts a tray-image download and a chain over the pack's
 * stickers: preDownloadSetup skips files already on disk and downloads the first missing one, and
 * each successful download calls it again until loopValue reaches the sticker count, when the
 * enable-pack intent is sent. parentList, loopValue and dialog are the state shared by these
 * steps. onResume relabels the button once the pack is whitelisted, and a native ad is loaded when
 * network and config flags allow.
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
import com.sellevel.anim.databinding.FragmentLoveBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.adapter.LoveAdapter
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
class LoveFragment : Hilt_LoveFragment() {

    /**
     * activityViewModels gives the instance owned by the activity, so this fragment observes the
     * same list as its siblings.
     */
    private val viewModel: StickerViewModel by activityViewModels()
    private lateinit var binding: FragmentLoveBinding
    /**
     * Assigned only when the observed list has more than six packs; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: ArrayList<StickerView>
    private val favViewModel: FavouriteViewModel by activityViewModels()

    /**
     * Stays null until the observer sees at least seven packs; while null, the click, download
     * steps and button check do nothing.
     */
    private var parentList: StickerPackView? = null

    @Inject
    lateinit var adapter: LoveAdapter

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath

    /**
     * Index of the next sticker to check; reset to 0 on each tap and advanced either by a skip in
     * preDownloadSetup or by a successful sticker download.
     */
    var loopValue: Int = 0
    var dialog: DownloadingFilesDialog? = null

    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the root
        // is returned for the framework to attach.
        binding = FragmentLoveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        handleClicks()
        loadAd()
    }

    private fun initViews() {
        // Null when the fragment has no activity, which is why every use goes through a ?. call.
        dialog = activity?.let { DownloadingFilesDialog(it) }
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context, 3)
        binding.rvCatergoriesParent.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume on
        // re-creation.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) { data ->
            if (data.isNotEmpty()) {
                // Each non-empty emission overwrites the whole list stored under this key.
                Hawk.put("sticker_packs", data)
                // Index 6 is the seventh pack; with six or fewer packs nothing is shown and
                // parentList keeps its old value.
                if (data.size > 6) {
                parentList = data[6]
                // The cast requires sticker to be an ArrayList at runtime; a null value or another
                // List type throws a ClassCastException here.
                list = data[6].sticker as ArrayList<StickerView>
                // The adapter is updated only when the pack has a name, passed in lowercase for
                // the device locale.
                data[6].name?.let { adapter.updateList(list, it.lowercase(Locale.getDefault()), favViewModel) }
                }
            }
        }
    }

    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {

            // A tap is ignored once updateButton has set this label, or when the pack has no
            // stickers, which also keeps list[0] below in range.
            if (binding.addWhatsappText.text != "Pack Already Added" && (parentList?.sticker?.isNotEmpty() == true)) {
                loopValue = 0
                // The tray download runs alongside the sticker chain; it passes isTry true, so its
                // success does not advance loopValue.
                tryDownloadSetup()
                preDownloadSetup(0)

            }
        }

    }

    private fun tryDownloadSetup() {

        if (parentList != null) {
            val packs: StickerPackView = parentList!!
            val list: List<StickerView>? = parentList!!.sticker
            if (list != null) {
                Log.d("TAG", "tryDownloadSetup: ${list.size}")
                // The tray path is resolved only when the pack has an identifier and its first
                // sticker has an image URL.
                var fileOut = if (packs.identifier != null && list[0].imageFile != null) {
                    packInternalDirPath.getOutputTrayStickerFile(packs.identifier.toString())
                } else {
                    null
                }
                Log.d("TAG", "tryDownloadSetup: 1")
                if (fileOut != null) {
                    Log.d("TAG", "tryDownloadSetup: 2")
                    // An existing tray file is kept and no download starts.
                    if (!packInternalDirPath.checkFileExist(fileOut)) {
                        Log.d("TAG", "tryDownloadSetup: 3")

                        val url: Uri = Uri.parse("https://assets.example/sticker_packs/try/tray.png")

                        Log.d("TAG", "tryDownloadSetup: 4")
                        dialog?.show()
                        downloadFile(url.toString(), Uri.fromFile(fileOut), true)

                    }
                }
            }
        }
    }

    /**
     * Skipped stickers recurse synchronously, while a download ends this call and the chain
     * resumes from the download callback. Example: with three stickers of which the first two
     * exist, calls run 0, 1, 2; sticker 2 downloads, success sets loopValue to 3, and the call
     * with 3 sends the intent.
     */
    fun preDownloadSetup(index: Int) {

        if (parentList != null) {
            val packs: StickerPackView = parentList!!
            val list: List<StickerView>? = parentList!!.sticker
            if (list != null) {

                if (loopValue < list.size) {
                    // Progress is the share of stickers already handled, e.g. 1 of 4 gives 25.
                    val percentage = loopValue.toFloat() / list.size
                    dialog?.setProgressValue((percentage * 100).toInt())
                    // Lookups use index while the bound uses loopValue; every caller passes
                    // loopValue, so they match.
                    val fileOut = if (packs.identifier != null && list[index].imageFile != null) {
                        val lastBit = list[index].imageFile?.let { it.getLastBitFromUrl() }
                        if (lastBit != null) {
                            packInternalDirPath.getOutputStickerFile(
                                lastBit,
                                packs.identifier.toString()
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // A missing output path and an existing file both count as done and move to
                    // the next sticker.
                    if (fileOut != null && !packInternalDirPath.checkFileExist(fileOut)) {
                        val url: Uri = Uri.parse(list[index].imageFile)
                        dialog?.show()
                        downloadFile(url.toString(), Uri.fromFile(fileOut), false)
                    } else {
                        // Pre-increment advances loopValue and passes the new value as index in
                        // one step.
                        preDownloadSetup(index = ++loopValue)
                    }
                } else {
                    addToWhatsapp()
                }
            }
        }
    }


    /**
     * Each call creates its own HttpClient, which is closed when the launched job completes.
     */
    private fun downloadFile(url: String, fileOut: Uri, isTry: Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        val client = HttpClient(Android)
        val contentResolver = activity?.contentResolver
        // If no stream can be opened, the method returns without downloading and no callback
        // continues the chain.
        val outputStream = contentResolver?.openOutputStream(fileOut)
        if (outputStream != null) {
            // This scope is not tied to the fragment's lifecycle, so the isAdded check below stops
            // UI work after the fragment is detached.
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(outputStream, url).collect { result ->
                    if (result is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        if (!isAdded) return@withContext
                        when (result) {
                            is DownloadResult.Success -> {
                                // Tray downloads end here; only sticker downloads continue the
                                // chain.
                                if (!isTry) {
                                    loopValue++
                                    preDownloadSetup(loopValue)
                                }
                            }

                            is DownloadResult.Error -> {

                                // An error closes the dialog and says so; the chain stops and
                                // loopValue stays at the failed sticker.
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
        Log.d(
            "AddPackTag", "addToWhatsapp: ident:" + parentList?.identifier
                    + " cpA:" + "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider " +
                    " name:" + parentList?.name
        )

        // A null identifier is sent as the text "null", since toString is called on the nullable
        // value.
        intent.putExtra(
            "sticker_pack_id",
            parentList?.identifier.toString()
        )

        intent.putExtra(
            "sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        intent.putExtra("sticker_pack_name", parentList?.name)

        try {
            // Started with request code 200; the extras above name the pack by identifier,
            // provider authority and name.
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
        val isNetworkAvailable = context?.let { it.isNetworkConnectedNow() }
        // The ad loads only when the device is online, the app-wide ad flag is set and the remote
        // flag for this tab is on.
        if (isNetworkAvailable == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeLoveTab) {
            val adContainer = binding.adView
            adContainer.beVisible()

            val config = NativeAdConfig(
                adUnitId = getString(R.string.admob_native_ad_home_tabs),
                canShowAd = true,
                canReloadAd = true,
                R.layout.layout_admob_native_ad
            )
            val adLoader = activity?.let { NativeAdHelper(it, this, config) }
            adLoader?.setNativeContentView(binding.flNative)
            adLoader?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            adLoader?.requestAd()
        } else {
            // In every other case the container is removed from layout.
            binding.adView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again after returning from WhatsApp, so the label reflects a pack added there.
        updateButton()
    }

    private fun updateButton() {
        // Null when there is no pack, identifier or context; only true changes the label, and
        // nothing here sets it back.
        val isAlreadyAdded =
            parentList?.identifier?.let { id -> context?.let { WhitelistCheck.isWhitelisted(it, id) } }
        if (isAlreadyAdded == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }

}
