/*
 * Shows one sticker pack from the shared server list in a three-column grid, and lets the user
 * download its files and add it to WhatsApp. The activity-scoped StickerViewModel feeds initViews,
 * which stores the chosen pack in parentList. A click starts a tray download and a chain over
 * sticker indices: preDownloadSetup and downloadFile call each other, with loopValue as the shared
 * cursor. When the cursor passes the last sticker, addToWhatsapp sends the enable-pack intent.
 * updateButton asks WhitelistCheck on every list update and on resume, and a native ad loads only
 * under network and config conditions.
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
import com.sellevel.anim.databinding.FragmentTrendingBinding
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
class TrendingFragment : Hilt_TrendingFragment() {

    /**
     * Set in onCreateView; every other method reads views through it, so none may run before the
     * view exists.
     */
    private lateinit var binding: FragmentTrendingBinding
    private val viewModel : StickerViewModel by activityViewModels()
    private val favViewModel : FavouriteViewModel by activityViewModels()
    /**
     * Holds the sticker list of the shown pack; it is assigned only when the server list has more
     * than three packs.
     */
    lateinit var list:ArrayList<StickerView>
    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var adapter: SearchStickerDetailAdapter
    /**
     * Null when the fragment has no activity at initViews time, so every use goes through a safe
     * call.
     */
    var dialog: DownloadingFilesDialog? = null
    /**
     * Stays null until a list with at least four packs arrives; a null pack blocks the download
     * chain and the added-label check.
     */
    private var parentList: StickerPackView? = null
    /**
     * Index of the next sticker to check or download; within this class it starts at zero and only
     * grows, so a later click resumes at the index where the chain stopped.
     */
    var loopValue= 0

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated without the container, so the root is not attached here; the returned view is
        // attached by the fragment manager.
        binding = FragmentTrendingBinding.inflate(layoutInflater)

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
            binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context,3)
            binding.rvCatergoriesParent.adapter = adapter

            // Bound to viewLifecycleOwner, so the observer stops with the view and does not pile
            // up across view recreations.
            viewModel.serverAnimStickerList.observe(viewLifecycleOwner){
                if (it.isNotEmpty()){
                    // The whole non-empty list is cached under "sticker_packs"; an empty emission
                    // leaves the last cached list in place.
                    Hawk.put("sticker_packs",it)
                    // Only the pack at index 3 is shown, so a non-empty list with fewer than four
                    // packs shows nothing.
                    if (it.size > 3) {
                        parentList = it[3]
                        list = it[3].sticker as ArrayList<StickerView>
                        adapter.updateList(it[3])
                    }
                }
                // Runs for every emission, empty ones too, so the label tracks the current pack.
                updateButton()
            }

    }

    private fun handleClicks(){
        binding.addToWhatsapp.setOnClickListener{
            // Matches the exact label updateButton writes, so a pack already reported as
            // whitelisted ignores clicks.
            if(binding.addWhatsappText.text != "Pack Already Added") {
                        if (!parentList?.sticker.isNullOrEmpty()){
                            // The tray download is started first but not awaited;
                            // preDownloadSetup(loopValue) begins the sticker downloads at once.
                            tryDownloadSetup()
                            preDownloadSetup(loopValue)
                        }
                    }
        }


    }



    private fun tryDownloadSetup(){
        Log.d("TAG", "tryDownloadSetup: "+parentList?.sticker?.size)
        val tryUrl = parentList?.identifier?.let {
            // get(0) is reached only from the click handler, which checks first that the sticker
            // list is non-empty.
            if (parentList?.sticker?.get(0)?.imageFile != null) packInternalDirPath.getOutputTrayStickerFile(
                it.toString()
            ) else null
        }
        Log.d("TAG", "tryDownloadSetup: 1")
        if (tryUrl!=  null) {
            Log.d("TAG", "tryDownloadSetup: 2")
            // The tray image is fetched only when its file is missing, and always from the same
            // fixed URL.
            if (!packInternalDirPath.checkFileExist(tryUrl)){
                Log.d("TAG", "tryDownloadSetup: 3")
                val url = Uri.parse("https://stickers.example/sticker_packs/try/tray.png")
                Log.d("TAG", "tryDownloadSetup: 4")
                // Passing true keeps a finished tray download from moving loopValue.
                downloadFile(url.toString(),Uri.fromFile(tryUrl),true)
            }

        }
    }

    fun preDownloadSetup(i:Int){
        parentList?.let {item->
            if (item.sticker != null){
                if (loopValue < item.sticker!!.size){
                    // Progress is the share of indices already passed, e.g. loopValue 4 of 10
                    // stickers gives 0.4, shown as 40.
                    val progressValue = loopValue.toFloat() / item.sticker?.size!!
                    dialog?.setProgressValue(value = (progressValue*100).toInt())
                    // Null when the identifier, the image URL or its last path segment is missing;
                    // such a sticker is skipped by the else branch.
                    val create = item.identifier?.let { identifier ->
                        item.sticker?.get(i)?.imageFile?.let { itemUrl ->
                            itemUrl.getLastBitFromUrl()?.let { lastBit ->
                                packInternalDirPath.getOutputStickerFile(lastBit, identifier.toString())
                            }
                        }
                    }
                    // Existing files and unresolved paths both advance at once by recursion, so a
                    // run of skipped stickers nests one call per sticker.
                    if (create!=null &&!packInternalDirPath.checkFileExist(create))
                    {
                        val url = Uri.parse(parentList!!.sticker!![i].imageFile)
                        // The dialog appears only once a real download is needed; if every file
                        // exists the chain goes straight to addToWhatsapp.
                        dialog?.show()
                        downloadFile(url.toString(),Uri.fromFile(create),false)

                    }
                    else{
                        loopValue++
                        preDownloadSetup(loopValue)
                    }
                }else addToWhatsapp()

            }
        }
    }

    private fun downloadFile(url: String, fileOut: Uri,isTry:Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // A new client is created for every file and closed when its download ends.
        val client = HttpClient(Android)

        // If no output stream can be opened, nothing is launched and the chain stops at this
        // index.
        activity?.contentResolver?.openOutputStream(fileOut)?.let { outputStream ->
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(outputStream,url).collect { result ->
                    if (result is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // A detached fragment drops the result, so the chain halts instead of
                        // touching a missing view.
                        if (!isAdded) return@withContext
                        when (result) {
                            is DownloadResult.Error -> {
                                 // loopValue is not advanced on error, so the next click retries
                                 // the same sticker.
                                 dialog?.dismiss()
                                 Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            }
                            is DownloadResult.Progress -> {

                            }
                            is DownloadResult.Success -> {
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
    private fun addToWhatsapp(){
        dialog?.dismiss()
        val intent = Intent();
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
        // The pack id and name come from the shown pack and go to WhatsApp with a fixed content
        // provider authority.
        intent.putExtra("sticker_pack_id",parentList?.identifier.toString());
        intent.putExtra("sticker_pack_authority", "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", parentList?.name);
        try {
            // Throws ActivityNotFoundException when no installed app handles the action, which the
            // toast below covers.
            startActivityForResult(intent, 200);
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "The sticker pack was not added. If you want to add it, install or update WhatsApp.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
    private fun loadAd() {
        // All three must hold: a live connection, the app-wide ad flag and the remote flag for
        // this tab; otherwise the ad area is hidden.
        if (context?.let { it.isNetworkConnectedNow() } == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeTravelTab) {
            binding.adView.beVisible()

            NativeAdConfig(
                adUnitId = getString(R.string.admob_native_ad_home_tabs),
                canShowAd = true,
                canReloadAd = true,
                layoutId = R.layout.layout_admob_native_ad
            ).also {
                // If the activity is gone, loadAd returns here after the ad area was already made
                // visible.
                NativeAdHelper(activity ?: return, this, it).apply {
                    setNativeContentView(binding.flNative)
                    setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)

                    requestAd()
                }
            }


        } else {
            binding.adView.visibility = View.GONE
        }
    }
    override fun onResume() {
        super.onResume()
        // Re-checks on return from WhatsApp, so an accepted pack shows as added.
        updateButton()
    }
    /**
     * Only ever sets the added label; nothing here switches it back if the pack is later removed.
     */
    private fun updateButton(){
        val pack = parentList
        val identifier = pack?.identifier
        val result = if (pack != null && identifier != null && context != null)
            WhitelistCheck.isWhitelisted(context!!, identifier) else null
        if (result == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }

}
