/*
 * A search screen that lists the sticker packs from the activity-shared view model in a
 * RecyclerView and narrows them by name as the user types. initViews binds the adapter to the view
 * model's LiveData and keeps a copy in listData, which filter scans on every text change. The
 * placeholder bar and close button swap which search bar is shown. Item taps bump a shared ad
 * counter and open SearchStickerActivity, and loadAd shows a native ad only when network, app flag
 * and remote flag all allow it.
 */
package com.sellevel.anim.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.FragmentSearchBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.forYouAdsCounter
import com.sellevel.anim.utils.hideKeyboard
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.utils.onTextChangeListener
import com.sellevel.anim.view.activity.SearchStickerActivity
import com.sellevel.anim.view.adapter.SearchFragmentAdapter
import com.sellevel.anim.view_model.StickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {
    private lateinit var binding: FragmentSearchBinding
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same sticker list.
     */
    private val viewModel: StickerViewModel by activityViewModels()
    private val TAG = "TESTING1"

    /**
     * Null until the first LiveData emission, so filter does nothing before data arrives.
     */
    private var listData: ArrayList<StickerPackView>? = null

    @Inject
    lateinit var searchFragmentAdapter: SearchFragmentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleViewsClicks()
        loadAd()
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = searchFragmentAdapter

        // Each emission replaces both the cached list and the adapter contents, so any filter in
        // effect is dropped when new data comes in.
        viewModel.serverAnimStickerList.observe(viewLifecycleOwner) {
            listData = it
            searchFragmentAdapter.updateList(it)
        }


        binding.searchBarTemp.setOnClickListener {
            it.visibility = View.GONE
            binding.searchBar.visibility = View.VISIBLE
            binding.searchBar.requestFocus()

            // Focus alone does not raise the keyboard, so it is forced open for the newly shown
            // search field.
            val imm: InputMethodManager? =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }

        binding.ivClose.setOnClickListener {
            binding.searchBarTemp.visibility = View.VISIBLE
            binding.searchBar.visibility = View.GONE

            binding.searchText.setText("")

            binding.searchText.hideKeyboard()
        }

        binding.searchText.onTextChangeListener {
            filter(it)
        }
    }

    private fun filter(text: String) {
        if(listData == null) return
        val filteredPackList = ArrayList<StickerPackView>()

        for (stickerPack in listData!!) {
            // The match is a case-insensitive substring test, and packs with a null name never
            // match; for example, the query "Cat" becomes "cat" and matches a pack named "Funny
            // Cats".
            if (stickerPack.name?.toLowerCase()?.contains(text.toLowerCase(Locale.getDefault())) == true) {
                filteredPackList.add(stickerPack)
            }
        }

        // An empty query with no matches falls back to the full list
        if(filteredPackList.isEmpty() && text.isEmpty()) {
            // An empty query matches every pack with a non-null name, so this branch runs only
            // when the list is empty or all names are null.
            listData?.let { searchFragmentAdapter.updateList(it) }
        } else {
            // A non-empty query with no matches leaves the adapter showing an empty list.
            searchFragmentAdapter.updateList(filteredPackList)
        }
    }

    private fun handleViewsClicks() {
        searchFragmentAdapter.onItemClick {
            // The counter is raised before the launch, and the intent carries no extras about the
            // tapped pack.
            forYouAdsCounter++
            startActivity(Intent(context, SearchStickerActivity::class.java))
        }
    }

    private fun loadAd() {
        // All three checks must pass; if any fails, the ad container is hidden instead.
        if(context?.isNetworkConnectedNow() == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeSearchScreen){
            binding.adView.beVisible()
            val config = NativeAdConfig(
                getString(R.string.admob_native_ad_sticker_search),
                true,
                canReloadAd = true,
                layoutId = R.layout.layout_admob_native_ad
            )
            // Null when the fragment has no activity, in which case the safe calls below skip the
            // whole ad setup.
            val adHelper = activity?.let { NativeAdHelper(it, this, config) }

            // Both target views are given to the helper before requestAd, so the loaded ad and its
            // shimmer have somewhere to go.
            adHelper?.setNativeContentView(binding.flNative)
            adHelper?.setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
            adHelper?.requestAd()
        }else{
            binding.adView.visibility = View.GONE
        }
    }
}
