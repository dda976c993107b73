/*
 * Shows the sticker pack at index 11 of the shared server list in a grid and lets the user add it
 * to WhatsApp. It also loads a native ad. When the observed list arrives, the pack is cached with
 * Hawk and handed to the adapter, and the button label is refreshed. A tap starts a tray download,
 * then a download chain. In that chain, preDownloadSetup walks loopValue through the stickers and
 * skips files already on disk, and each successful download calls it again on the main thread.
 * Once every sticker has been handled, addToWhatsapp sends the enable intent. loopValue and dialog
 * are shared by these steps, so loopValue is reset to 0 before each chain starts.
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
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentKidsBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.DownloadResult
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.downloadFile
import com.sellevel.anim.utils.getLastBitFromUrl
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.adapter.KidsAdapter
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
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint(Fragment::class)
class KidsFragment : Hilt_KidsFragment() {

    /**
     * Both view models are scoped to the hosting activity, so the sticker list and favourites are
     * shared with that activity's other fragments.
     */
    private val viewModel by activityViewModels<StickerViewModel>()
    private val favViewModel by activityViewModels<FavouriteViewModel>()

    private lateinit var binding: FragmentKidsBinding

    /**
     * Assigned only when the server list has more than 11 entries, and reading it before then
     * throws.
     */
    lateinit var list: ArrayList<StickerView>

    @Inject
    lateinit var adapter: KidsAdapter

    lateinit var recyclerView: RecyclerView

    /**
     * Stays null until a list with more than 11 entries arrives; until then, taps do nothing and
     * updateButton finds no pack.
     */
    private var parentList: StickerPackView? = null

    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath

    /**
     * Index of the next sticker to check. It is advanced by preDownloadSetup when a sticker is
     * skipped and by downloadFile after a successful download.
     */
    var loopValue = 0

    /**
     * Created in initViews only while an activity is attached. It shows download progress and is
     * dismissed on error or before the intent is sent.
     */
    var dialog: DownloadingFilesDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the view to the
        // container.
        binding = FragmentKidsBinding.inflate(layoutInflater)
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

        binding.rvCatergoriesParent.layoutManager =
            GridLayoutManager(context, 3)
        binding.rvCatergoriesParent.adapter = adapter

        // Bound to the view lifecycle, so the observer is re-registered whenever the view is
        // recreated, and empty lists are ignored.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) {

            if (it.isNotEmpty()) {
                // Stores the whole list under the "sticker_packs" key on every non-empty emission.
                Hawk.put("sticker_packs", it)
                // the kids pack sits at a fixed position in the server list
                if (it.size > 11) {
                parentList = it[11]
                // Unchecked cast, which throws if the pack's sticker list is not an ArrayList.
                list = it[11].sticker as ArrayList<StickerView>
                // The adapter is updated only when the pack has a name, lower-cased with the
                // device locale.
                it[11].name?.let { name ->
                    adapter.updateList(list, name.lowercase(Locale.getDefault()), favViewModel)
                }
                }
                // Runs even when the list is too short, and then checks whatever parentList an
                // earlier emission left.
                updateButton()
            }
        }
    }

    private fun handleClicks() {

        binding.addToWhatsapp.setOnClickListener {
            // Compares with the exact label updateButton sets, so once the pack is whitelisted,
            // taps do nothing.
            if (binding.addWhatsappText.text != "Pack Already Added") {
                if (parentList?.sticker != null && parentList?.sticker?.isNotEmpty() == true) {
                    // The tray download is started without waiting for it, and the sticker chain
                    // begins at once from index 0, so the two downloads can overlap.
                    tryDownloadSetup()
                    loopValue = 0
                    preDownloadSetup(0)
                }
            }

        }
    }

    private fun tryDownloadSetup() {
        val list = parentList?.sticker

        list?.let {
            Log.d("TAG", "tryDownloadSetup: ${it.size}")
            val identifier = parentList?.identifier

            var fileOut: File? = null
            // The first sticker's imageFile only gates this step; the tray is fetched from a fixed
            // URL rather than from the pack.
            if (identifier != null && it[0].imageFile != null) {
                fileOut = packInternalDirPath.getOutputTrayStickerFile(
                    identifier.toString(),
                )
            }
            Log.d("TAG", "tryDownloadSetup: 1")
            if (fileOut != null) {
                Log.d("TAG", "tryDownloadSetup: 2")
                // An existing tray file means nothing is downloaded here.
                if (!packInternalDirPath.checkFileExist(fileOut)) {
                    Log.d("TAG", "tryDownloadSetup: 3")
                    val imageUrl =
                        Uri.parse("https://sticker-packs.example/sticker_packs/try/tray.png")
                    Log.d("TAG", "tryDownloadSetup: 4")
                    dialog?.show()
                    // isTry is true, so success here does not advance the sticker chain.
                    downloadFile(imageUrl.toString(), Uri.fromFile(fileOut), true)
                }
            }
        }

    }

    fun preDownloadSetup(i: Int) {

        val list = parentList?.sticker

        if (list != null) {
            // For example, with 30 stickers and loopValue 15, f is 0.5 and progress is 50. Once
            // loopValue reaches 30, addToWhatsapp runs.
            if (loopValue < list.size) {
                val f = loopValue.toFloat() / list.size
                dialog?.setProgressValue((f * 100).toInt())
                val identifier = parentList?.identifier

                var fileOut: File? = null
                // Callers pass loopValue as i, so the bounds check on loopValue also covers
                // list[i].
                if (identifier != null && list[i].imageFile != null) {
                    fileOut = list[i].imageFile?.getLastBitFromUrl()?.let { lastBitFromUrl ->
                        packInternalDirPath.getOutputStickerFile(
                            lastBitFromUrl,
                            identifier.toString()
                        )
                    }
                }
                // A missing identifier, an unusable URL or a file already on disk all count as
                // done for this sticker.
                if (fileOut != null && !packInternalDirPath.checkFileExist(fileOut)) {
                    val imageUrl = Uri.parse(list[i].imageFile)
                    dialog?.show()
                    downloadFile(imageUrl.toString(), Uri.fromFile(fileOut), false)
                } else {
                    // Moves on synchronously on the main thread, adding one stack frame for each
                    // sticker skipped in a row.
                    preDownloadSetup(++loopValue)
                }
            } else {
                addToWhatsapp()
            }
        }

    }

    private fun downloadFile(url: String, fileOutUri: Uri, isTry: Boolean) {
        Log.d("tryDownloadSetup", "downloadFile: ")
        // A new client is made for each download and closed when its coroutine completes.
        val client = HttpClient(Android)

        val outputStream = activity?.contentResolver?.openOutputStream(fileOutUri)
        if (outputStream != null) {
            // This scope is not tied to the fragment's lifecycle, which is why results are checked
            // against isAdded below.
            CoroutineScope(Dispatchers.IO).launch {
                client.downloadFile(outputStream, url).collect { result ->
                    if (result is DownloadResult.Error) fileOutUri.path?.let { p -> File(p).delete() }
                    withContext(Dispatchers.Main) {
                        // Results that arrive after the fragment is detached are dropped, and the
                        // chain stops there.
                        if (!isAdded) return@withContext
                        when (result) {
                            is DownloadResult.Success -> {
                                if (!isTry) {
                                    // Only sticker downloads advance the chain to the next index.
                                    loopValue++
                                    preDownloadSetup(loopValue)
                                }
                            }

                            is DownloadResult.Error -> {
                                // An error ends the chain. The next tap restarts from 0, skipping
                                // files already saved.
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
        // WhatsApp's enable-pack action, carrying the pack id, the content provider authority and
        // the pack name as extras.
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        // A null identifier is sent as the text "null".
        intent.putExtra("sticker_pack_id", parentList?.identifier.toString())
        intent.putExtra(
            "sticker_pack_authority",
            "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider"
        )
        intent.putExtra("sticker_pack_name", parentList?.name)
        try {
            // requireActivity cannot throw here, because activity was checked for null just
            // before.
            if (activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                startActivityForResult(intent, 200)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "The sticker pack was not added. If you want to add it, install or update WhatsApp.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun loadAd() {

        // The ad loads only when the device is online, ads are allowed and the remote flag for
        // this tab is on; otherwise the container is hidden.
        if (context?.isNetworkConnectedNow() == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeKidsTab) {
            binding.adView.beVisible()
            val nativeAdConfig = NativeAdConfig(
                getString(com.sellevel.anim.R.string.admob_native_ad_home_tabs),
                true, true,
                R.layout.layout_admob_native_ad
            )
            // The helper is built only while attached, and the safe calls below skip the request
            // otherwise.
            val nativeAdHelper = activity?.let { NativeAdHelper(it, this, nativeAdConfig) }
            nativeAdHelper?.setNativeContentView(binding.flNative)
            nativeAdHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            nativeAdHelper?.requestAd()
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on resume, so coming back from WhatsApp after adding the pack updates the
        // label.
        updateButton()
    }

    private fun updateButton() {
        val identifier: String? = parentList?.identifier
        val isWhitelisted =
            if (parentList != null && identifier != null) {
                // Null when there is no pack or identifier, or when the fragment is detached, and
                // null counts as not added.
                context?.let { WhitelistCheck.isWhitelisted(it, identifier) }
            } else {
                null
            }
        // Only ever sets the added label and never switches it back.
        if (isWhitelisted == true) {
            binding.addWhatsappText.text =
                "Pack Already Added"
        }
    }

}
