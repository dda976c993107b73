/*
 * Shows one sticker pack from the server list in a three-column grid and lets the user add it to
 * WhatsApp. The pack list comes from the activity-scoped view model, and the observer stores the
 * chosen pack in parentList and hands it to the adapter. A tap on the button downloads the tray
 * image, then walks the stickers one at a time through preDownloadSetup and downloadFile, which
 * share loopValue as a cursor, so that each finished download starts the next. After the last
 * sticker it sends the WhatsApp enable intent. The button label records whether the pack is
 * already whitelisted, and a native ad is loaded when the device, app and remote config all allow
 * it.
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
import com.sellevel.anim.databinding.FragmentFunnyTamilBinding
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
class FunnyTamilFragment : Hilt_FunnyTamilFragment() {

    private val viewModel: StickerViewModel by activityViewModels()
    /**
     * Pack picked from the observed server list; stays null until a list with more than 30 packs
     * arrives, and while null every download and add action is skipped.
     */
    private var parentList: StickerPackView? = null

    @Inject
    lateinit var adapter: SearchStickerDetailAdapter
    private lateinit var binding: FragmentFunnyTamilBinding

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath

     /**
      * Created only when the fragment has an activity in initViews, so all uses go through safe
      * calls.
      */
     var dialog: DownloadingFilesDialog? = null

    lateinit var list: ArrayList<StickerView>
    lateinit var recyclerView: RecyclerView
    /**
     * Position of the next sticker to check or download; reset to 0 on each button tap and
     * advanced by preDownloadSetup and by the download success callback.
     */
    var loopValue = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFunnyTamilBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
        loadAd()
    }

    fun initViews() {
        // The grid uses three columns, and the adapter is the injected one that updateList fills
        // later.
        dialog = activity?.let { DownloadingFilesDialog(it) }
        binding.rvCatergoriesParent.apply {
            layoutManager = GridLayoutManager(this@FunnyTamilFragment.context, 3)
            adapter = this@FunnyTamilFragment.adapter
        }
        // it[30] is read only when the server list holds at least 31 packs.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // The whole non-empty list is saved under "sticker_packs" on every emission, even
                // when it is too short to select a pack.
                Hawk.put("sticker_packs", it)
                // The Tamil pack sits at a fixed position in the server list
                if (it.size > 30) {
                    parentList = it[30]
                    list = it[30].sticker as ArrayList<StickerView>
                    adapter.updateList(it[30])
                }
            }
            // Runs after every emission, so the label reflects the whitelist state once parentList
            // is known.
            updateButton()
        }
    }


    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // The label text doubles as the added flag; once updateButton sets it, taps do
            // nothing.
            if (binding.addWhatsappText.text != "Pack Already Added") {
                if (parentList != null && parentList!!.sticker != null &&
                    parentList!!.sticker!!.isNotEmpty()
                ) {
                    // The tray download runs alongside the sticker loop, and because isTry is true
                    // its success does not advance loopValue.
                    tryDownloadSetup()
                    loopValue = 0
                    preDownloadSetup(0);
                }

            }
        }
    }

    private fun tryDownloadSetup() {
        val list = parentList?.sticker
        Log.d("TAG", "tryDownloadSetup: " + list?.size)

        // Guarded by handleClicks having checked that the sticker list is non-empty, so list[0]
        // exists here.
        val file: File? = if (parentList != null && parentList!!.identifier != null && list != null
            && list[0] != null && list[0].imageFile != null
        ) {
            packInternalDirPath.getOutputTrayStickerFile(parentList!!.identifier!!)
        } else {
            null
        }
        Log.d("TAG", "tryDownloadSetup: 1")
        if (file != null) {
            Log.d("TAG", "tryDownloadSetup: 2")
            // An existing tray file is kept, so repeated taps do not download it again.
            if (!packInternalDirPath.checkFileExist(file)) {
                Log.d("TAG", "tryDownloadSetup: 3")
                val fileOut: Uri = Uri.parse("https://stickers.example/sticker_packs/try/tray.png")
                Log.d("TAG", "tryDownloadSetup: 4")
                downloadFile(fileOut.toString(), Uri.fromFile(file), true)
            }
        }
    }
   /**
    * Callers pass the current loopValue as index, so both point to the same sticker. Stickers
    * whose file already exists are skipped by recursing at once, while missing ones return and
    * continue from the download callback. When loopValue reaches the list size, the pack is sent
    * to WhatsApp.
    */
   internal fun preDownloadSetup(index: Int) {
        if (parentList != null && parentList!!.sticker != null) {
            val list = parentList!!.sticker
            if (list != null) {
                if (loopValue < list.size) {
                    // Example: with 12 stickers and loopValue 3, the progress is 3/12 = 0.25, and
                    // the dialog shows 25.
                    val currentProgress: Float = loopValue.toFloat() / list.size
                    dialog?.setProgressValue((currentProgress?.times(100))?.toInt()!!)
                    val file: File? = if (parentList != null && parentList!!.identifier != null && list?.get(index)!!.imageFile != null) {
                        // The local file name is the last part of the sticker URL, stored under
                        // the pack identifier.
                        val split = list[index]!!.imageFile?.let { it.getLastBitFromUrl() }
                        if (split != null) packInternalDirPath.getOutputStickerFile(
                            split, parentList!!.identifier!!
                        ) else null
                    } else {
                        null
                    }
                    if (file != null && !packInternalDirPath.checkFileExist(file)) {
                        val fileOut: Uri = Uri.parse(list?.get(index)!!.imageFile)
                        dialog?.show()
                        downloadFile(fileOut.toString(), Uri.fromFile(file), false)
                    } else {
                        preDownloadSetup(++loopValue)
                    }
                } else {
                    addToWhatsapp()
                }
            }
        }
    }


    private fun downloadFile(url: String, fileOut: Uri, isTry: Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // A new client is made for each file and closed when its coroutine completes.
        val client = HttpClient(Android)
        activity?.contentResolver?.openOutputStream(fileOut)?.let {
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(it, url).collect { downloadResult ->
                    if (downloadResult is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // Results are dropped if the fragment has been detached by the time they
                        // reach the main thread.
                        if (!isAdded) return@withContext
                        when (downloadResult) {
                            is DownloadResult.Success -> {
                                if (!isTry) {
                                    loopValue = loopValue.plus(1)
                                    preDownloadSetup(loopValue)
                                }
                            }

                            is DownloadResult.Error -> {
                                // An error stops the chain with loopValue left where it was, and
                                // the next tap restarts from 0.
                                dialog?.dismiss()
                                Toast.makeText(context, downloadResult.message, Toast.LENGTH_SHORT).show()
                            }

                            else -> {}
                        }
                    }
                }
            }.invokeOnCompletion { client.close() }
        }
    }

    private fun addToWhatsapp() {
        //add to whatsapp work
        dialog?.dismiss()
        val intent = Intent()
        // The pack is identified by its identifier, authority and name extras, and the result
        // comes back under request code 200.
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        intent.putExtra(
            "sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        intent.putExtra("sticker_pack_name", parentList?.name)

        try {
            startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "The sticker pack was not added. If you want to add it, install or update WhatsApp.",
                1
            ).show()
        }
    }


    private fun loadAd() {
        val isConnected = context?.let {
            it.isNetworkConnectedNow()
        }
        // The ad container is shown only when all three conditions hold; otherwise it is hidden.
        if (isConnected == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeTamilTab) {
            binding.adView.beVisible()
            val nativeAdConfig = NativeAdConfig(
                getString(R.string.admob_native_ad_new_sticker_maker),
                true,
                true,
                R.layout.layout_admob_native_ad
            )
            val nativeAdHelper = activity?.let {
                NativeAdHelper(
                    activity = it,
                    lifecycleOwner = this@FunnyTamilFragment,
                    nativeAdConfig
                )
            }
            nativeAdHelper?.setNativeContentView(binding.flNative)
            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper?.requestAd()
        } else
            binding.adView.visibility = View.GONE
    }

    /**
     * Refreshing here picks up a pack that was whitelisted while the user was in WhatsApp.
     */
    override fun onResume() {
        super.onResume()
        updateButton()
    }

    private fun updateButton() {
        // This local shadows the Fragment's isAdded property inside this method and stays null
        // when the pack or context is missing.
        var isAdded: Boolean? = null
        val context = context
        if (parentList != null && parentList!!.identifier != null && context != null) {
            isAdded = WhitelistCheck.isWhitelisted(context, parentList!!.identifier!!)
        }
        // The label is only ever set to the added text here and is never changed back.
        if (isAdded == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }
}
