/*
 * Shows the user's sticker packs from FavouriteViewModel in a list, with an optional native ad on
 * top. When the view is created, it sets up the list and its observer, then the click handlers,
 * then the ad. A non-empty pack list fills the adapter and is also stored in Hawk under
 * "sticker_packs". An empty list shows the empty-state layout instead. Tapping a pack bumps
 * forYouAdsCounter and opens SearchStickerActivity.
 */
package com.sellevel.anim.view.fragment

import androidx.fragment.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentFolderBinding
import com.sellevel.anim.utils.isAddNewPack
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.forYouAdsCounter
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.activity.SearchStickerActivity
import com.sellevel.anim.view.adapter.FolderLibraryAdapter
import com.sellevel.anim.view_model.FavouriteViewModel
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FolderFragment : Hilt_FolderFragment() {

    private lateinit var binding: FragmentFolderBinding
    private val viewMode by viewModels<FavouriteViewModel>()

    @Inject
    lateinit var adapter: FolderLibraryAdapter



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFolderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleViewsClicks()
        loadAd()
    }

    private fun loadAd() {
        // All three checks must pass for an ad to load: network, the app-wide ad flag and the
        // remote flag. A null context makes the first check false, so the ad area is hidden.
        if (context?.let { it.isNetworkConnectedNow() } == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeLibraryFragment) {
            binding.adView.beVisible()
            val mNativeAd =
                activity?.let { NativeAdHelper(it, this, NativeAdConfig(getString(R.string.admob_native_ad_folder_output), true, true, R.layout.layout_admob_native_ad)) }
            mNativeAd?.setNativeContentView(binding.flNative)
            mNativeAd?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            mNativeAd?.requestAd()
        }
        else {
            binding.adView.visibility = View.GONE
        }
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        viewMode.getStickersData()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewMode.packsData.observe(viewLifecycleOwner) { item ->
            if (item.isNotEmpty()){
                binding.recyclerView.visibility = View.VISIBLE
                binding.clEmpty.visibility = View.GONE
                adapter.updateList(item)
                Log.d("sticker_packs", "initViews: $item")
                if (item.isNotEmpty()) {
                    try {
                        // Any exception from Hawk is swallowed, so a failed save never blocks the
                        // list update above.
                        Hawk.put("sticker_packs", item)  // Save item to Hawk
                    } catch (e: Exception) {
                        // saving is best effort
                    }
                }

            }else{
                binding.recyclerView.visibility = View.GONE
                binding.clEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun handleViewsClicks() {
        binding.btnAddNewPack.setOnClickListener {
            // The flag is set before going back, so it is already true when the previous screen
            // resumes.
            isAddNewPack = true
            activity?.onBackPressed()

        }
        adapter.onItemClicked {
            // Incremented once per pack tap, before the search screen opens.
            forYouAdsCounter+=1
            val intent = Intent(activity, SearchStickerActivity::class.java)
            startActivity(intent)
        }
        binding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
    }


}
