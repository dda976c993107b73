/*
 * Shows one sticker pack taken from the shared stickerPackData object, loads its stickers through
 * the view model into a three-column grid, and lets the user send the pack to WhatsApp. onCreate
 * reads the intent flags first, then may show an interstitial, then fetches sticker data, loads a
 * native ad and wires the clicks, so isVideo and isAnimatedSticker are set before anything reads
 * them. The fetched stickers are written back into stickerPackData, and that pack is saved alone
 * under the "sticker_packs" Hawk key. The add button's label also works as state: updateButton
 * sets it once the pack is whitelisted, and from then on the click handler ignores taps.
 */
package com.sellevel.anim.view.activity

import androidx.appcompat.app.AppCompatActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.add_to_whatsapp.WhitelistCheck
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.ads.showSimpleInterstitial
import com.sellevel.anim.databinding.ActivityStickerPackDetailsBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.models.models.StickerView
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.utils.stickerPackData
import com.sellevel.anim.utils.stickerPackNameList
import com.sellevel.anim.view.adapter.StickerPreviewAdapter
import com.sellevel.anim.view_model.FavouriteViewModel
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class StickerPackDetailsActivity : Hilt_StickerPackDetailsActivity() {
    /**
     * Intent extra keys; the ID, authority and name keys are also used as the extras of the
     * add-pack intent in addToWhatsapp.
     */
    companion object {
        const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
        const val EXTRA_SHOW_UP_BUTTON = "show_up_button"
        const val IS_VIDEO = "video_intent"
        const val IS_ANIMATED = "is_animated_sticker"

        /**
         * These live in the companion, so they belong to the class rather than to any one instance
         * of this activity.
         */
        var objGalleryListActivity: GalleryListActivity? = null
        var objVideoListActivity: SelectVideoActivity? = null
        var objTrimActivity: TrimActivity? = null
    }

    lateinit var binding: ActivityStickerPackDetailsBinding
    /**
     * Origin code read from IS_VIDEO. The back button returns to SelectVideoActivity for 1 and to
     * GalleryListActivity for 2, and for any other value, including the default 0, it only
     * finishes.
     */
    private var isVideo = 0
    var stickerPreviewAdapter: StickerPreviewAdapter? = null
    private val viewMode by viewModels<FavouriteViewModel>()
    /**
     * Replaced by the pack's sticker list in getStickerData and empty until that callback runs, so
     * the add button shows the minimum-three toast until the data arrives.
     */
    var stickerList = ArrayList<StickerView>()
    /**
     * Stays null until the sticker data callback runs; updateButton does nothing while it is null.
     */
    var stickerPack: StickerPackView? = null
    private var divider: View? = null

    /**
     * Defaults to true, is overwritten from IS_ANIMATED in initViews, and is copied into the
     * pack's isAnimatedPack.
     */
    var isAnimatedSticker = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStickerPackDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()

        if (RemoteConfig.interAll) {
            this@StickerPackDetailsActivity.showSimpleInterstitial()
        }
        getStickerData()

        loadAd()
        handleClicks()

    }

    private fun initViews() {
        val showUpButton = intent.getBooleanExtra(EXTRA_SHOW_UP_BUTTON, false)
        isVideo = intent.getIntExtra(IS_VIDEO, 0)
        isAnimatedSticker = intent.getBooleanExtra(IS_ANIMATED, true)
        Log.d("isVideo", "initViews:isVideo $isVideo")
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addOnScrollListener(dividerScrollListener)
        // Looked up in the content view and may be null; the scroll listener checks for that
        // before using it.
        divider = findViewById(R.id.divider)

        // supportActionBar is null when the theme has no action bar, so the up button and title
        // are only set when one exists.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(showUpButton)
            supportActionBar?.title = resources.getString(R.string.title_activity_sticker_pack_details_multiple_pack)
        }
    }


    private fun addToWhatsapp() {
        val intent = Intent()
        // The action that asks WhatsApp to enable a pack; request code 200 links the result back
        // to onActivityResult.
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra(EXTRA_STICKER_PACK_ID, stickerPack?.identifier.toString())
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, "pro.stickerly.animatedstickers.maker.provider.StickerContentProvider")
        intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPack?.name)
        try {
            @Suppress("DEPRECATION") startActivityForResult(intent, 200)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "The sticker pack was not added. If you want to add it, install or update WhatsApp.", Toast.LENGTH_LONG).show()
        }
    }

    private fun handleClicks() {

        binding.icHome.setOnClickListener {
            finish()
        }
        binding.activityBack.setOnClickListener {

            // For example, opened with IS_VIDEO = 2, back starts GalleryListActivity with
            // already_showed_ad = true and then finishes this screen.
            if (isVideo == 1) {
                startActivity(
                    Intent(this, SelectVideoActivity::class.java).apply {
                        putExtra("IS_Showed_AD", true)
                    })
            } else if (isVideo == 2) {
                startActivity(
                    Intent(this, GalleryListActivity::class.java).apply {
                        putExtra("already_showed_ad", true)
                    })
            }
            finish()

        }
        binding.addToWhatsapp.setOnClickListener {
            // WhatsApp needs at least three stickers. Before the data loads the size is 0, so this
            // toast shows.
            if (stickerList.size < 3) {
                Toast.makeText(this, "Minimum three sticker can be added to whatsapp.", Toast.LENGTH_SHORT).show()
            } else if (binding.addWhatsappText.text == "Pack Already Added") {

            } else {
                addToWhatsapp()
            }

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 200 opens the success screen; this activity stays
        // underneath it.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                startActivity(Intent(this, SuccessfullAddedActivity::class.java))
            }
        }
    }

    private fun getStickerData() {
        Log.d("TAG", "getStickerData: ${stickerPackData?.identifier}")
        // Without an identifier nothing is loaded, the grid stays empty and stickerPack stays
        // null.
        if (stickerPackData?.identifier != null) {
            viewMode.getSpecificStickerData(stickerPackData?.identifier!!) { stickerData ->
                CoroutineScope(Dispatchers.Main).launch {
                    Log.d("TAG", "getStickerData: stickers ${stickerData.size}")
                    Log.d("TAG", "getStickerData: Sticker Paakcs${stickerPackData?.sticker?.size}")
                    stickerPackData?.sticker = stickerData.toMutableList()
                    // For identifier "abc" this gives <filesDir>/stickers_asset/abc/try/try.png.
                    stickerPackData?.trayImageFile =
                        "${filesDir}/stickers_asset/${stickerPackData?.identifier}" + "/try/try.png"
                    stickerPackData?.isAnimatedPack = isAnimatedSticker

                    Log.d("TAG", "getStickerData: Sticker Paakcs${stickerPackData?.sticker?.size}")
                    stickerPack = stickerPackData

                    Log.d("TAG", "getStickerData_Alex: $stickerPack")
                    val stickerPacksList: MutableList<StickerPackView> = ArrayList()
                    if (stickerPack != null) {
                        stickerPacksList.add(stickerPack!!)
                    }
                    // Overwrites the key with a list holding only this pack, or an empty list if
                    // stickerPack is null.
                    Hawk.put("sticker_packs", stickerPacksList)

                    stickerList = stickerPack?.sticker as ArrayList<StickerView>
                    Log.d("TAG", "getStickerData: ${stickerList.size}")
                    if (stickerList.isNotEmpty()) {
                        // The adapter is built only on the first delivery; later deliveries
                        // refresh the header texts but keep the existing adapter.
                        if (stickerPreviewAdapter == null) {
                            Log.d("TAG", "getStickerData: ${stickerPack?.sticker}")
                            stickerPreviewAdapter = StickerPreviewAdapter(
                                layoutInflater,
                                R.drawable.ic_error_outline_white_24dp,
                                resources.getDimensionPixelSize(R.dimen.sticker_pack_details_image_size),
                                resources.getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding),
                                stickerPack,
                                binding.stickerDetailsExpandedSticker
                            )
                            binding.recyclerView.adapter = stickerPreviewAdapter
                            stickerPreviewAdapter?.notifyDataSetChanged()
                        }

                        binding.packName.text = stickerPack?.name
                        binding.author.text = stickerPack?.publisher
                        binding.packSize.text = stickerPack?.sticker?.size?.toString()
                    }
                }.invokeOnCompletion {
                    updateButton()
                }
            }
        }


    }

    private fun loadAd() {
        val isNetworkAvailable = isNetworkConnectedNow()
        // A native ad loads only when the network is up, the app allows ads and the remote flag
        // for this screen is on.
        if (isNetworkAvailable && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativePackDetailScreen) {
            binding.adView.beVisible()
            val nativeAdConfig = NativeAdConfig(
                adUnitId = getString(R.string.admob_native_ad_new_pack_details),
                canShowAd = true,
                canReloadAd = true,
                layoutId = R.layout.layout_admob_native_ad
            )
            NativeAdHelper(this, this, nativeAdConfig).apply {
                setNativeContentView(binding.flNative)
                setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                requestAd()
            }
        } else {
            // Without an ad, the container is removed from the layout so it takes no space.
            binding.adView.visibility = View.GONE
        }
    }


    private val dividerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            updateDivider(recyclerView)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateDivider(recyclerView)
        }

        // Show the divider only once the list has been scrolled down
        private fun updateDivider(recyclerView: RecyclerView) {
            // An offset above 0 means the list has moved away from its top.
            val scrollOffsetNonZero = recyclerView.computeVerticalScrollOffset() > 0
            if (divider != null) {
                divider?.visibility = if (scrollOffsetNonZero) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private val favViewModel by viewModels<FavouriteViewModel>()

    override fun onResume() {
        // Refreshes the label on every resume, including the return from the WhatsApp request.
        updateButton()
        super.onResume()
        favViewModel.getStickersData()
        // Rebuilds stickerPackNameList with the packs that are not yet whitelisted; an empty
        // result leaves the previous list untouched.
        favViewModel.packsData.observe(this) { stickerList ->
            if (stickerList.isNotEmpty()) {
                stickerPackNameList = null
                stickerPackNameList = ArrayList()
                stickerList.forEach { stickerPacks ->
                    val isWhitelisted = stickerPacks?.identifier?.let {
                        WhitelistCheck.isWhitelisted(this, it)
                    }
                    // isWhitelisted is null when a pack has no identifier, and such packs are
                    // skipped because only false adds them.
                    if (isWhitelisted == false) {
                        stickerPackNameList?.add(stickerPacks)
                    }
                }
            }
        }
    }


    /**
     * Only switches the label to the added text; nothing in this activity switches it back.
     */
    fun updateButton() {
        val isAlreadyAdded = stickerPack?.identifier?.let { WhitelistCheck.isWhitelisted(this, it) }
        if (isAlreadyAdded == true) {
            binding.addWhatsappText.text = "Pack Already Added"
        }
    }

}
