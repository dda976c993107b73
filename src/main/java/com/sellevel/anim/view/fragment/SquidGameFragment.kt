/*
 * Shows one sticker pack from the shared sticker list in a three-column grid and lets the user add
 * it to the sticker app through an enable-pack intent. When the list arrives, the observer stores
 * the chosen pack in parentList and fills the adapter. A click on the add button starts a
 * sequential download chain: preDownloadSetup checks the sticker at loopValue, and downloadFile
 * advances loopValue on each success and calls back until every file exists, then addToWhatsapp
 * fires. tryDownloadSetup fetches the tray icon in parallel. updateButton relabels the button once
 * the pack is reported as whitelisted, and that label blocks further clicks.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentSquidGameBinding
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
class SquidGameFragment : Hilt_SquidGameFragment() {

    lateinit var list: ArrayList<StickerView>

    @Inject
    lateinit var adapter: SearchStickerDetailAdapter

    private val viewModel: StickerViewModel by activityViewModels()
    private val favViewModel: FavouriteViewModel by activityViewModels()
    lateinit var recyclerView: RecyclerView
    private lateinit var binding: FragmentSquidGameBinding



    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath
    /**
     * The pack taken from the observed list; it stays null until a list larger than 31 packs
     * arrives, and every download and intent step does nothing while it is null.
     */
    private var parentList: StickerPackView? = null
    /**
     * Progress dialog shared by the download chain; it is null if the fragment had no activity
     * when initViews ran.
     */
    var dialog: DownloadingFilesDialog? = null
    /**
     * Index of the next sticker to check or download. It is kept across clicks, so once it equals
     * the sticker count a click goes straight to the intent.
     */
    var loopValue = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSquidGameBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
        loadAd()
    }


    fun initViews(){
        dialog = activity?.let { DownloadingFilesDialog(it) }
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context, 3)
        binding.rvCatergoriesParent.adapter = adapter
        // The view model belongs to the activity, so this fragment sees the same list as other
        // screens; the observer is tied to the view lifecycle.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner, Observer {stickerList->
            if (stickerList.isNotEmpty()){
                // The full non-empty list is saved under this key every time it is emitted, before
                // the size check below.
                Hawk.put("sticker_packs", stickerList)
                // Only the pack at index 31 is used by this screen; a list of 31 packs or fewer
                // shows nothing.
                if (stickerList.size > 31) {
                parentList = stickerList[31]
                list = stickerList[31].sticker as ArrayList<StickerView>
                adapter.updateList(stickerList[31])
                }
            }
            // Runs even for empty or short lists, but it only changes the label when parentList is
            // already set.
            updateButton()


        })


    }

    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // Compares against the exact text updateButton writes; once that label is set, clicks
            // do nothing.
            if (binding.addWhatsappText.text != "Pack Already Added"){
              parentList?.sticker?.let { list->
                if (list.isNotEmpty()){
                    // Starts the sticker chain at the current loopValue, which may be past zero
                    // after an earlier partial run.
                    preDownloadSetup(loopValue)
                    // Runs right after the chain starts, and its download runs on its own
                    // coroutine alongside the sticker downloads.
                    tryDownloadSetup()
                }
              }
            }
        }
    }

    private fun tryDownloadSetup() {



        var listOfFileName:File? = null
        Log.d("TAG", "tryDownloadSetup: ${parentList?.sticker?.size}")


        parentList?.let { pack ->
            val idIdentity = pack.identifier
            pack.sticker?.let { listOfItems->
                if (listOfItems[0]?.imageFile != null) {

                    if (idIdentity != null) {
                        listOfFileName =
                            packInternalDirPath.getOutputTrayStickerFile(idIdentity)
                    }

                }
            }


        }





        Log.d("TAG", "tryDownloadSetup: ${1}")


        if (listOfFileName!=null){
            val fileOut: Uri = Uri.fromFile(listOfFileName)
            Log.d("TAG", "tryDownloadSetup: ${2}")

            // An existing tray file is never downloaded again.
            if (!packInternalDirPath.checkFileExist(listOfFileName!!)){

                Log.d("TAG", "tryDownloadSetup: ${3}")

                val link:Uri = Uri.parse("https://assets.example/sticker_packs/try/tray.png")
                Log.d("TAG", "tryDownloadSetup: ${4}")

                // isTry is true, so a successful tray download does not advance loopValue or
                // continue the chain.
                downloadFile(link.toString(),fileOut, true)
            }
        }
    }

    /**
     * Callers always pass loopValue, so loop and loopValue name the same index; the bounds check
     * and progress use loopValue, while the list lookups use loop.
     */
    internal fun preDownloadSetup(loop: Int) {

        parentList?.let { pack ->
            pack.sticker?.let { listOfItems->

                if (loopValue<listOfItems.size){
                    // The share of stickers already handled, for example loopValue 3 of 12 gives
                    // 0.25, which becomes 25 percent.
                    val progress = loopValue.toFloat()/listOfItems.size.toFloat()
                    val p = progress*100

                    dialog?.setProgressValue(p.toInt())
                    val idIdentity = pack.identifier
                    var listOfFileName:File? = null
                    // A sticker with no image link, or a pack with no identifier, leaves the file
                    // null and is skipped by the else branch below.
                    if (idIdentity!=null && listOfItems[loop].imageFile != null) {
                        val getFileNameFromLink  =
                            pack.sticker?.get(loop)?.let { it1 ->
                                it1.imageFile?.getLastBitFromUrl()
                            }
                        listOfFileName =
                            getFileNameFromLink?.let {
                                packInternalDirPath.getOutputStickerFile(
                                    getFileNameFromLink,
                                    idIdentity
                                )
                            }
                    }

                    // Only a missing file starts a download; the chain continues from
                    // downloadFile's success callback, not from here.
                    if (listOfFileName!=null && !packInternalDirPath.checkFileExist(listOfFileName)){
                        val fileOut: Uri = Uri.fromFile(listOfFileName)
                        val link: Uri =
                            Uri.parse(pack.sticker?.get(loop)?.imageFile)
                        dialog?.show()
                        downloadFile(link.toString(),fileOut, false)
                    }else{
                        // Existing or skipped files advance the index and recurse at once, so a
                        // pack whose files all exist reaches addToWhatsapp within this one call.
                        preDownloadSetup(loop = ++loopValue)
                    }


                }else{
                    // Reached once the index passes the last sticker, which ends the chain.
                    addToWhatsapp()
                }

            }
        }

    }



    private fun downloadFile(url: String, fileOut:Uri, isTry:Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // Each call makes its own client, which is closed when the launched coroutine completes.
        val client = HttpClient(Android)
        this.activity?.let { activity ->
            activity.contentResolver?.let { contentResolver ->
                contentResolver.openOutputStream(fileOut)?.let { outputStream ->
                    CoroutineScope(Dispatchers.IO).launch {
                        val resultFlow = client.downloadFile(outputStream, url)

                        resultFlow.collect { result->

                            if (result is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                            withContext(Dispatchers.Main){
                                // Results that arrive after the fragment is detached are dropped,
                                // so no views or dialogs are touched.
                                if (!isAdded) return@withContext
                                when (result) {
                                    is DownloadResult.Success -> {
                                        if (!isTry) {
                                            // Advancing here and calling preDownloadSetup again
                                            // downloads the stickers one after another rather than
                                            // all at once.
                                            loopValue++
                                            preDownloadSetup(loopValue)
                                        }
                                    }

                                    is DownloadResult.Error -> {
                                        // An error stops the chain; loopValue keeps the failed
                                        // index, so the next click retries from that sticker.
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
        }
    }

    private fun addToWhatsapp() {
        // Closes the progress dialog before the intent opens.
        dialog?.dismiss()
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        Log.d("StickerPackAdd", "addToWhatsapp: ident:${parentList?.identifier} cpA:pro.stickerly.animatedstickers.maker.provider.StickerContentProvider  name:${parentList?.name}")
        // The identifier is turned into a string; the pack name is passed as it is and may be
        // null.
        intent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        intent.putExtra(
            "sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        intent.putExtra("sticker_pack_name", parentList?.name)


        try {
            // Request code 200 identifies this intent's result.
            startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed activity handles the enable-pack action.
            Toast.makeText(
                context,
                "The sticker pack was not added. If you want to add it, install or update WhatsApp.",
                Toast.LENGTH_LONG
            ).show()

        }
    }

    private fun loadAd() {
        // A null context counts as not connected.
        val isConnected = context?.isNetworkConnectedNow() == true
        // Ads need a live connection, the app-wide ad flag and the remote flag for this tab; in
        // every other case the ad container is hidden.
        if (isConnected && StickerMakerAppClass.canLoadAndShowAds) {
            if (RemoteConfig.nativeSquidGameTab) {
                binding.adView.beVisible()
                val nativeAdConfig = NativeAdConfig(
                    adUnitId = getString(R.string.admob_native_ad_home_tabs),
                    canShowAd = true,
                    canReloadAd = true,
                    layoutId = R.layout.layout_admob_native_ad
                )

                // With no activity, no helper is built and no ad is requested, although the
                // container has already been made visible.
                activity?.let {
                    NativeAdHelper(it, this, nativeAdConfig)
                }?.apply {
                    setNativeContentView(binding.flNative)
                    setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                    requestAd()
                }
            } else {
                binding.adView.visibility = View.GONE

            }
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here updates the label when the user returns from the add intent.
        updateButton()
    }

    private fun updateButton() {
        // This stays null unless the pack, its identifier and a context are all present.
        val isWhitelisted =
            if (parentList != null && parentList?.identifier != null && context != null) WhitelistCheck.isWhitelisted(
                context!!,
                parentList!!.identifier!!
            ) else null
        // The label is only ever set, never cleared, so it stays in place for the life of this
        // view.
        if (isWhitelisted==true){
            binding.addWhatsappText.text ="Pack Already Added"
        }
    }



}
