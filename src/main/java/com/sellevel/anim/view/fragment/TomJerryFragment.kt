/*
 * Shows the stickers of one server sticker pack in a three-column grid and adds that pack to
 * WhatsApp on request. The shared view model's pack list feeds the adapter and sets parentList,
 * the pack every other method reads. A button click starts a tray-image download and a chain that
 * downloads each missing sticker file in turn; each successful download re-enters preDownloadSetup
 * through loopValue until all are handled, then addToWhatsapp sends the enable intent.
 * updateButton relabels the button once the pack is whitelisted, and loadAd fills a native ad slot
 * when allowed.
 */
package com.sellevel.anim.view.fragment

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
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
import com.sellevel.anim.databinding.FragmentTomJerryBinding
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
class TomJerryFragment : Hilt_TomJerryFragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity shares the same instance and
     * its server list.
     */
    private val viewModel: StickerViewModel by activityViewModels()
    private val favViewModel: FavouriteViewModel by activityViewModels()
    private lateinit var binding: FragmentTomJerryBinding

    @Inject
    lateinit var adapter: SearchStickerDetailAdapter
    var dialog: DownloadingFilesDialog? = null
    /**
     * Set only by the observer when the server list holds more than ten packs; while null, clicks
     * do nothing and updateButton leaves the label alone.
     */
    private var parentList: StickerPackView? = null

    lateinit var list: ArrayList<StickerView>
    lateinit var recyclerView: RecyclerView
    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated fresh for each view; the root is not attached to container here.
        binding = FragmentTomJerryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
        loadAd()
    }

    fun initViews() {
        // Stays null if the fragment has no activity yet, so all later dialog calls use safe
        // calls.
        dialog = activity?.let {
            DownloadingFilesDialog(it)
        }
        binding.rvCatergoriesParent.layoutManager = GridLayoutManager(context, 3)
        binding.rvCatergoriesParent.adapter = adapter

        // Tied to the view lifecycle, so a recreated view gets the current list again and refills
        // parentList and the adapter.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) { data ->
            if (data.isNotEmpty()) {
                // Caches the whole non-empty list under the "sticker_packs" key on every emission.
                Hawk.put("sticker_packs", data)
                // the Tom & Jerry pack is the eleventh pack of the server list
                if (data.size > 10) {
                parentList = data[10]
                // Index 10 is read only when the list holds at least eleven packs. The cast
                // requires the sticker list to be an ArrayList at runtime.
                list = data[10].sticker as ArrayList<StickerView>
                adapter.updateList(data[10])
                }
            }
            // Runs for every emission, empty ones included, so the label follows whichever pack is
            // current.
            updateButton()
        }
    }

    private fun handleClicks() {
        binding.addToWhatsapp.setOnClickListener {
            // Both checks must pass: a whitelisted pack blocks the download, and a non-empty
            // sticker list ensures tryDownloadSetup can read the first sticker.
            if (binding.addWhatsappText.text != "Pack Already Added" && parentList?.sticker.isNullOrEmpty().not()
            ) {
                tryDownloadSetup()
                // Starts the sticker chain from loopValue while the tray icon download runs on its
                // own.
                preDownloadSetup(loopValue)
            }
        }
    }

    private fun tryDownloadSetup() {
        val temp = parentList?.sticker
        Log.d("TAG", "tryDownloadSetup: ${temp?.size}")
        // A tray file is chosen only when the pack has an identifier and its first sticker has an
        // image URL; otherwise no tray download happens.
        val file: File? = parentList?.identifier?.let {
            if (temp != null && temp.get(0)?.imageFile != null)
                packInternalDirPath.getOutputTrayStickerFile(it)
            else null
        }

        Log.d("TAG", "tryDownloadSetup: 1")

        if (file != null) {
            Log.d("TAG", "tryDownloadSetup: 2")

            // An existing tray file is kept, so repeat clicks do not download it again.
            if (!packInternalDirPath.checkFileExist(file)) {
                Log.d("TAG", "tryDownloadSetup: 3")

                val listImageUrl = Uri.parse("https://stickers.example/sticker_packs/try/tray.png")
                Log.d("TAG", "tryDownloadSetup: 4")

                // isTry = true keeps this download from advancing loopValue when it succeeds.
                downloadFile(listImageUrl.toString(), Uri.fromFile(file), true)
            }
        }
    }

    /**
     * Index of the next sticker to check; it is not reset, so after a full pass a later click
     * finds loopValue equal to the list size and goes straight to addToWhatsapp.
     */
    var loopValue = 0

    /**
     * Every shown caller passes the current loopValue, so i is the same index the bounds check
     * tests.
     */
    fun preDownloadSetup(i: Int) {
        val temp = parentList?.sticker
        if (temp != null) {
            if (loopValue < temp.size) {
                // Progress is the share already handled, e.g. 3 of 12 stickers gives 0.25, shown
                // as 25.
                val v = loopValue.toFloat() / temp.size
                dialog?.setProgressValue((v * 100).toInt())

                val file: File? = parentList?.identifier?.let {
                    // A sticker without an image URL yields no file and is counted as done in the
                    // else branch.
                    if (temp.get(i).imageFile != null)
                        temp.get(i).imageFile?.getLastBitFromUrl()
                            ?.let { it1 -> packInternalDirPath.getOutputStickerFile(it1, it) }
                    else null
                }
                // Files already on disk are skipped; only a real download shows the dialog and
                // waits for its callback to continue.
                if (file != null && !packInternalDirPath.checkFileExist(file)) {
                    val temp2 = Uri.parse(temp.get(i).imageFile)
                    dialog?.show()
                    downloadFile(temp2.toString(), Uri.fromFile(file), false)
                } else {
                    preDownloadSetup(++loopValue)
                }
            } else {
                addToWhatsapp()
            }
        }
    }

    private fun downloadFile(url: String, fileOut: Uri, isTry: Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // A new client per download, closed when the coroutine completes.
        val client = HttpClient(Android)
        val out =
            activity?.contentResolver?.openOutputStream(fileOut)
        out?.let {
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(it, url).collect { downloadResult ->
                    if (downloadResult is DownloadResult.Error) fileOut.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // A detached fragment skips all UI work and does not continue the chain.
                        if (!isAdded) return@withContext
                        when (downloadResult) {
                            is DownloadResult.Success -> {
                                if (!isTry) {
                                    loopValue++
                                    preDownloadSetup(loopValue)
                                }
                            }
                            is DownloadResult.Error -> {
                                // An error ends the chain with loopValue still at the failed
                                // index, so the next click resumes from that sticker.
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
        dialog?.dismiss()
        val addIntent = Intent()
        // Asks WhatsApp to enable the pack identified by the extras below; request code 200 marks
        // the result.
        addIntent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        Log.d("packlog", "addToWhatsapp: ident:" + parentList?.identifier + " cpA:" + "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider" + "  name:" + parentList?.name)
        addIntent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        addIntent.putExtra("sticker_pack_authority", "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider")
        addIntent.putExtra("sticker_pack_name", parentList?.name)
        try {
            startActivityForResult(addIntent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "The sticker pack was not added. If you want to add it, install or update WhatsApp.",
                Toast.LENGTH_LONG
            ).show()
        }

    }

    private fun loadAd() {
        // The ad slot is shown only with a live connection and both flags set; every other case
        // hides it.
        if (context?.isNetworkConnectedNow() == true) {
            if (StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeTomAndJerryTab) {
                binding.adView.beVisible()

                val adConfig = NativeAdConfig(
                    getString(R.string.admob_native_ad_home_tabs),
                    canShowAd = true,
                    canReloadAd = true,
                    layoutId = R.layout.layout_admob_native_ad
                )

                // Admob Native ad
                activity?.let {
                    // The helper renders into flNative and uses the shimmer container as a
                    // placeholder while the request runs.
                    val admobAd = NativeAdHelper(it, this, adConfig)
                    admobAd.setNativeContentView(binding.flNative)
                    admobAd.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                    admobAd.requestAd()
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
        // Re-checks after returning to the fragment, such as from the add flow, so the label
        // reflects the new whitelist state.
        updateButton()
    }

    @SuppressLint("SetTextI18n")
    private fun updateButton() {
        // Null when there is no pack, identifier or context; only a true result changes the text,
        // and nothing sets it back.
        val gg = parentList?.identifier?.let {
            context?.let { it1 ->
                WhitelistCheck.isWhitelisted(
                    it1,
                    it
                )
            }
        }
        if (gg == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }

}
