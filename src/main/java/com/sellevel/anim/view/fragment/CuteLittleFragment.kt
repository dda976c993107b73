/*
 * Shows one sticker pack from the activity-shared server list in a three-column grid and lets the
 * user add it to WhatsApp. The observer in initViews fills parentList and the adapter, and the
 * button label doubles as the "already added" flag that handleClicks checks. A tap downloads the
 * tray image, then preDownloadSetup walks the stickers by loopValue: each missing file starts an
 * asynchronous download whose Success calls the walk again. When the walk passes the last sticker,
 * addToWhatsapp fires the enable intent. A native ad is loaded separately when conditions allow.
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
import com.sellevel.anim.databinding.FragmentRabbitBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.adapter.RabbitAdapter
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
class CuteLittleFragment : Hilt_CuteLittleFragment() {
    private lateinit var binding: FragmentRabbitBinding
    private val viewModel: StickerViewModel by activityViewModels()
    private val favViewModel: FavouriteViewModel by activityViewModels()
    /**
     * Sticker list of the shown pack, passed to the adapter; the download walk reads
     * parentList.sticker instead.
     */
    private var list: ArrayList<StickerView>? = null

    /**
     * Pack shown by this tab; null until the observer has received a list long enough to hold it.
     */
    private var parentList: StickerPackView? = null

    @Inject
    lateinit var adapter: RabbitAdapter


    lateinit var recyclerView: RecyclerView
    /**
     * Created in initViews only when the fragment has an activity, so every use goes through a
     * safe call.
     */
    var dialog: DownloadingFilesDialog? = null

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath
    /**
     * Index of the next sticker to check in the download walk; it is advanced both on a skipped
     * file and on a finished download.
     */
    var loopValue=0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRabbitBinding.inflate(layoutInflater)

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

        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context,3)
        binding.rvCatergoriesParent.adapter = adapter

        val assetsThreads = viewModel.serverAnimStickerList
        // The view model is shared with the activity, so the same list may already be cached and
        // delivered right away.
        assetsThreads.observe(viewLifecycleOwner) { allStickerPacks ->
            if (allStickerPacks.isNotEmpty()) {
                // Every non-empty emission overwrites the whole list stored in Hawk under this
                // key.
                Hawk.put("sticker_packs", allStickerPacks)

                // This tab shows the pack at position 15 of the server list
                if (allStickerPacks.size > 15) {
                parentList=allStickerPacks[15]

                list = allStickerPacks[15].sticker as ArrayList<StickerView>?

                list?.let {
                    allStickerPacks[15].name?.let { it1 -> adapter.updateList(it, it1.lowercase(),favViewModel) }
                }
                }


            }
            // Runs on every emission, even an empty one, so the label follows whatever parentList
            // currently holds.
            updateButton()

        }
    }


    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {


            // The label text is the only guard against downloading a pack that updateButton has
            // already found whitelisted.
            if (binding.addWhatsappText.text != "Pack Already Added") {

               if (parentList!=null && parentList!!.sticker!=null && parentList!!.sticker!!.isNotEmpty()){

                   tryDownloadSetup()
                   // Starts at index 0 with loopValue reset, so the chain always walks the whole
                   // pack and skips files already on disk.
                   loopValue = 0
                   preDownloadSetup(0)

               }

            }


        }


    }

    /**
     * Downloads the pack's tray image only when its output file is missing. It passes isTry =
     * true, so its Success does not move the sticker walk, and it runs alongside the first sticker
     * download.
     */
    private fun tryDownloadSetup() {

        if (parentList!=null && parentList!!.sticker!=null){
            Log.d("TAG", "tryDownloadSetup: ${parentList!!.sticker!!.size}")

            val stickerList: List<StickerView> = parentList!!.sticker!!

            var file: File? = null
            (if (parentList != null && parentList!!.identifier != null && stickerList[0].imageFile != null) {
                packInternalDirPath.getOutputTrayStickerFile(
                    parentList!!.identifier.toString()
                )
            } else null)?.let {
                file = it
            }

            val uri: Uri? = file?.let { Uri.fromFile(it) }
            Log.d("TAG", "tryDownloadSetup: ${1}")
            if (file != null) {
                Log.d("TAG", "tryDownloadSetup: ${2}")

                if (!packInternalDirPath.checkFileExist(file!!)) {
                    uri?.let {
                        Log.d("TAG", "tryDownloadSetup: ${3}")

                        val url =  Uri.parse("https://stickers.example/sticker_packs/try/tray.png")
                        Log.d("TAG", "tryDownloadSetup: ${4}")

                        dialog?.show()
                        downloadFile(
                            url.toString(),
                            it, true
                        )
                    }
                }
            }
        }


    }


   /**
    * The index i and loopValue stay equal because every caller passes the just-updated loopValue.
    * Files already on disk are skipped by a direct recursive call, so a fully cached pack goes
    * straight to addToWhatsapp in one pass.
    */
   fun preDownloadSetup(i: Int) {
    if (parentList!=null && parentList!!.sticker!=null){
        val stickerList: List<StickerView> = parentList!!.sticker!!
        if (loopValue<stickerList.size){

            // Percent of stickers handled so far, e.g. loopValue 3 of 30 stickers gives 3 / 30 ×
            // 100 = 10.
            dialog?.setProgressValue((((loopValue.toFloat() / stickerList.size)) * 100).toInt())

            var file: File? = null
            (if (parentList != null && parentList!!.identifier != null && stickerList[i].imageFile != null) {
                // The output file name is the last part of the sticker's URL, placed under the
                // pack identifier's folder.
                parentList!!.sticker!![i].imageFile?.let {
                    it.getLastBitFromUrl()
                }
                    ?.let { packInternalDirPath.getOutputStickerFile(it,parentList!!.identifier.toString()) }
            } else null)?.let {
                file = it
            }


            val uri: Uri? = file?.let { Uri.fromFile(it) }

            // If no output file can be built (missing identifier or image URL), the sticker counts
            // as done and the walk moves on.
            if (file != null && !packInternalDirPath.checkFileExist(file!!)) {
             val   url =
                    Uri.parse(parentList!!.sticker!![i].imageFile)
                dialog?.show()
                downloadFile(
                    url.toString(),
                    uri!!, false
                )
            } else {
                preDownloadSetup(++loopValue)
            }
        }else{

            addToWhatsapp()

        }


    }


    }

    /**
     * Opens the output stream on the file Uri and streams the download into it on the IO
     * dispatcher. A new client is created for each call and closed when its coroutine completes.
     * If the stream can't be opened, nothing is launched and no result is reported.
     */
    private fun downloadFile(url: String, fileOut: Uri,isTry:Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        val client = HttpClient(Android)


        activity?.contentResolver?.openOutputStream(fileOut)?.let{
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(it, url).collect {
                    // The partial file is deleted on the IO thread before the main-thread
                    // handling, so the next walk sees it as missing and fetches it again.
                    if (it is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // Stops UI work and the walk once the fragment is detached, since a Toast
                        // or dialog needs its context.
                        if (!isAdded) return@withContext
                        when (it) {
                            is DownloadResult.Progress -> {


                            }

                            is DownloadResult.Error -> {
                                // On error the chain stops here; a later tap walks the pack
                                // again from index 0.
                                dialog?.dismiss()
                                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                            }

                            is DownloadResult.Success -> {


                                // Only sticker downloads continue the chain; the tray download
                                // ends here.
                                if (!isTry){
                                    loopValue++
                                    preDownloadSetup(loopValue)
                                }

                            }
                        }
                    }
                }
            }.invokeOnCompletion { client.close() }
        }





    }

    /**
     * Dismisses the progress dialog, then asks WhatsApp to enable the pack by identifier, content
     * provider authority and name. Request code 200 is the result code sent with the call.
     */
    private fun addToWhatsapp() {
        val intent = Intent().apply {
            dialog?.dismiss()
            action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
            putExtra(
                "sticker_pack_id",
                parentList?.identifier.toString()
            )
            putExtra(
                "sticker_pack_authority",
                "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
            )
            putExtra("sticker_pack_name", parentList?.name)

        }
        // Without an app that handles the action, the user gets a toast instead of a crash.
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
        val isConnected = context?.let { it.isNetworkConnectedNow() }

        // An ad is requested only when the device is online, the app allows ads and the remote
        // flag for this tab is on; otherwise the ad area is hidden.
        if (isConnected == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeCuteLittleTab) {

            binding.adView.beVisible()

            val config = NativeAdConfig(
                getString(R.string.admob_native_ad_home_tabs),
                true,
                true,
                R.layout.layout_admob_native_ad
            )

            // The helper gets the fragment itself along with the activity, and both views must be
            // set before requestAd.
            val nativeAdHelper = activity?.let { NativeAdHelper(it, this, config) }

            nativeAdHelper?.setNativeContentView(binding.flNative)

            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)


            nativeAdHelper?.requestAd()
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    /**
     * Checks again on return, e.g. after the WhatsApp screen closes, so a newly added pack changes
     * the label.
     */
    override fun onResume() {
        super.onResume()

        updateButton()

    }

    /**
     * Only ever sets the "added" label; nothing here resets it if the pack is later removed.
     */
    private fun updateButton() {
        val alreadyAdded: Boolean? = parentList?.identifier?.let {
            context?.let { it1 ->
                WhitelistCheck.isWhitelisted(
                    it1, it
                )
            }
        }
        if (alreadyAdded == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }
}
