/*
 * Shows one sticker pack from the server list in a three-column grid, downloads its sticker images
 * to internal files, and then asks WhatsApp to enable the pack. Each emission of the shared
 * sticker list is cached with Hawk and picks the pack at index 8 for the adapter and for
 * parentList. A button click starts two downloads: the tray icon, and a sticker chain driven by
 * loopValue. In that chain preDownloadSetup and downloadFile's success callback take turns until
 * every index is handled, and then addToWhatsapp fires the intent. The button label doubles as the
 * "already added" state and is refreshed on each onResume, and a native ad loads when remote
 * config and connectivity allow.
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
import com.sellevel.anim.databinding.FragmentTextBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.adapter.TextAdapter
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
class TextFragment : Hilt_TextFragment() {
    private lateinit var binding: FragmentTextBinding
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity see the
     * same sticker list and favourites.
     */
    private val viewModel: StickerViewModel by activityViewModels()
    private val favViewModel: FavouriteViewModel by activityViewModels()

    @Inject
    lateinit var adapter: TextAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var list: ArrayList<StickerView>
    /**
     * Stays null until an emission holds at least nine packs; every click, download and button
     * check reads the pack from here.
     */
    private var parentList: StickerPackView? = null

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath
    var dialog: DownloadingFilesDialog? = null
    /**
     * Index of the next sticker to check. Nothing in this class sets it back to zero, so after a
     * full pass it equals the sticker count and a later click goes straight to addToWhatsapp.
     */
    var loopValue = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root gets no parent layout params from it.
        binding = FragmentTextBinding.inflate(layoutInflater)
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
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context, 3)
        binding.rvCatergoriesParent.adapter = adapter

        // Runs on every emission; an empty list leaves the previous pack, list and button state in
        // place. Index 8 is read only when the list holds at least nine packs.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) { parentList ->
            if (parentList.isNotEmpty()) {
                // Every non-empty emission overwrites the whole cached list under this key,
                // including packs this tab does not show.
                Hawk.put("sticker_packs", parentList)
                // This tab shows the pack at index 8
                if (parentList.size > 8) {
                this.parentList = parentList[8]
                // The cast succeeds only if the pack's sticker list is an ArrayList at runtime;
                // any other list type throws ClassCastException.
                list = parentList[8].sticker as ArrayList<StickerView>
                parentList[8].name?.let {
                    // The adapter is refreshed only when the pack has a name, which is lowercased
                    // with the device locale.
                    adapter.updateList(list, it.lowercase(Locale.getDefault()), favViewModel)
                }
                }
                // Also runs when the list has eight or fewer packs, checking whatever pack was
                // stored before.
                updateButton()

            }
        }
    }

    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // The label text is the only record that the pack is whitelisted, so this comparison
            // must match the string set in updateButton exactly.
            if (binding.addWhatsappText.text == "Pack Already Added") {
                return@setOnClickListener
            }
            if (parentList?.sticker.isNullOrEmpty())
                return@setOnClickListener
            // The tray download and the sticker chain start back to back and run at the same time.
            // The tray download's success never advances loopValue.
            tryDownloadSetup()
            preDownloadSetup(loopValue)
        }

    }

    private fun tryDownloadSetup() {
        parentList?.sticker?.let { list ->
            Log.d("TAG", "tryDownloadSetup: ${list.size}")
            // list[0] is safe here because the click handler has already rejected an empty sticker
            // list. The tray file is resolved only when the first sticker has an image URL and the
            // pack has an identifier.
            val stickerFile: File? = parentList.takeIf {
                list[0].imageFile != null
            }?.identifier?.let {
                packInternalDirPath.getOutputTrayStickerFile(it)
            }
            Log.d("TAG", "tryDownloadSetup: 1")
            if (stickerFile != null) {
                Log.d("TAG", "tryDownloadSetup: 2")
                if (!packInternalDirPath.checkFileExist(stickerFile)) {
                    Log.d("TAG", "tryDownloadSetup: 3")
                    val trayIconUri =
                        Uri.parse("https://stickers.example/sticker_packs/try/tray.png")
                    Log.d("TAG", "tryDownloadSetup: 4")

                    downloadFile(trayIconUri.toString(), Uri.fromFile(stickerFile), true)
                }
            }
        }

    }


    fun preDownloadSetup(i: Int) {
        parentList?.sticker?.let { listOfInterest ->
            val identifier = parentList?.identifier
            if (loopValue < listOfInterest.size) {
                // For example, loopValue 3 of 12 stickers gives 3 / 12 * 100 = 25 percent.
                val progressValue =
                    (loopValue.toFloat() / listOfInterest.size.toFloat() * 100).toInt()
                dialog?.setProgressValue(progressValue)
                // Logic to download image
                val stickerFile: File? =
                    identifier.takeIf { listOfInterest[i].imageFile != null }?.let { todo ->
                        listOfInterest[i].imageFile?.let {
                            it.getLastBitFromUrl()
                        }
                            ?.let {
                                packInternalDirPath.getOutputStickerFile(
                                    it,
                                    todo
                                )
                            }
                    }

                if (stickerFile != null && !packInternalDirPath.checkFileExist(stickerFile)) {
                    val imageuri = Uri.parse(listOfInterest[i].imageFile)

                    dialog?.show()
                    downloadFile(imageuri.toString(), Uri.fromFile(stickerFile), false)
                } else {
                    // The pre-increment keeps i equal to loopValue. Files that already exist are
                    // walked synchronously, so the recursion can go as deep as the sticker count.
                    preDownloadSetup(++loopValue)
                }

            } else {
                // Reached once loopValue passes the last index, whether stickers were downloaded
                // or already present.
                addToWhatsapp()
            }
        }
    }

    private fun downloadFile(
        url: String,
        fileOut: Uri,
        isTry: Boolean
    ) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // A new client is created per download and closed when its coroutine completes.
        val client = HttpClient(Android)
        // If the stream cannot be opened, no coroutine starts and nothing advances loopValue, so
        // the chain stops there.
        activity?.contentResolver?.openOutputStream(fileOut)?.let { outputStream ->
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(outputStream, url).collect {
                    // A partial file is deleted on the IO thread, before switching to the main
                    // thread, so a retry will not see it as already present.
                    if (it is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // Results that arrive after the fragment is detached are dropped, so no
                        // toast shows and the chain does not continue.
                        if (!isAdded) return@withContext
                        when (it) {
                            is DownloadResult.Error -> {
                                dialog?.dismiss()
                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            }
                            is DownloadResult.Success -> {

                                // Only sticker downloads continue the chain. Tray success and any
                                // other result type are ignored.
                                if (!isTry) {
                                    loopValue += 1
                                    preDownloadSetup(loopValue)
                                }
                            }

                            else -> {}
                        }
                    }
                }

            }.invokeOnCompletion { client.close() }
        }
    }

    private fun addToWhatsapp() {
        dialog?.dismiss()
        val intent = Intent()
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
        Log.d(
            "jdoe",
            "addToWhatsapp: ident:${parentList?.identifier} cpA:pro.stickerly.animatedstickers.maker.provider.StickerContentProvider  name:${parentList?.name}"
        )

        // A null identifier becomes the text "null" here.
        intent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        intent.putExtra(
            "sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        intent.putExtra("sticker_pack_name", parentList?.name)

        try {
            // If no activity handles the action, the user gets the toast below instead of a crash.
            startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context, "The sticker pack was not added. If you want to add it, " +
                        "install or update WhatsApp.", Toast.LENGTH_LONG
            ).show()
        }

    }

    private fun loadAd() {
        val isConnected = context?.isNetworkConnectedNow() ?: false
        // An ad is requested only when the device is online, the app allows ads, and the remote
        // flag for this tab is on. Otherwise the ad area is removed from layout.
        if (isConnected && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeTextTab) {
            binding.adView.beVisible()
            val config = NativeAdConfig(
                adUnitId = getString(R.string.admob_native_ad_new_sticker_maker),
                canShowAd = true,
                canReloadAd = true,
                layoutId = R.layout.layout_admob_native_ad
            )
            // The helper is built only while the fragment is attached to an activity. When it is
            // null, every following call is skipped.
            val nativeHelper = activity?.let { NativeAdHelper(it, this, config) }
            nativeHelper?.setNativeContentView(binding.flNative)
            nativeHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeHelper?.requestAd()
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again after returning from WhatsApp, so a pack added there changes the label.
        updateButton()
    }

    private fun updateButton() {
        // Null when there is no pack, no identifier or no context, so the label stays unchanged.
        val added =
            parentList?.identifier?.let { context?.let { it1 -> WhitelistCheck.isWhitelisted(it1 , it) } }

        // The label is only ever set here, never reset, so a pack later removed from WhatsApp
        // keeps showing as added until the view is recreated.
        if (added == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }
}
