/*
 * Shows the sticker packs from the activity-scoped StickerViewModel as a vertical list and opens
 * SearchStickerActivity when one is tapped. onViewCreated calls initViews, which builds the
 * adapter and observes the view model; each emission rebuilds contactList and hands it to the
 * adapter. When the network, the app-wide ad flag and the remote setting all allow it, Ads
 * placeholders are mixed in among the packs. A click stores the chosen pack in a shared global and
 * saves the ad-free list with Hawk before launching the next screen.
 */
package com.sellevel.anim.view.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.Ads
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.callback.OnContactItemClickListener
import com.sellevel.anim.databinding.FragmentForyouBinding
import com.sellevel.anim.models.models.StickerPackView
import com.sellevel.anim.utils.PackInternalDirPath
import com.sellevel.anim.utils.forYouAdsCounter
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.stickerPackData
import com.sellevel.anim.view.activity.SearchStickerActivity
import com.sellevel.anim.view.adapter.ForYouAdapterWithAdsAdapter
import com.sellevel.anim.view_model.StickerViewModel
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ForYouStickerFragment : Hilt_ForYouStickerFragment(), OnContactItemClickListener {
    private lateinit var binding: FragmentForyouBinding
    private val viewModel: StickerViewModel by activityViewModels()
    private var adapter: ForYouAdapterWithAdsAdapter? = null
    var loopValue = 0

    /**
     * Holds StickerPackView entries and Ads placeholders together, which is why it is typed as
     * Any.
     */
    private var contactList = arrayListOf<Any>()
    @Inject
    lateinit var packInternalDirPath: PackInternalDirPath
    /**
     * Holds the latest emitted list without ad items; onContactItemClick saves this list rather
     * than contactList.
     */
    private var generaltList :ArrayList<StickerPackView>? = null

    val TAG = "TESTING"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentForyouBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleClicks()
    }

    private fun handleClicks() {
    }

    private fun initViews() {
        adapter = ForYouAdapterWithAdsAdapter().apply {
            this.setListener(this@ForYouStickerFragment)
        }

        if (activity != null) {

            binding.fyRecycler.apply {
                layoutManager = object : LinearLayoutManager(this@ForYouStickerFragment.context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean = true
                }

                setHasFixedSize(true)
                setRecycledViewPool(null)
                itemAnimator = null // Disable item animations
                // Keeps up to 50 off-screen item views so scrolling back to them does not rebind
                // them.
                setItemViewCacheSize(50)
                adapter = this@ForYouStickerFragment.adapter
            }

            viewModel.serverAnimStickerList.observe(viewLifecycleOwner)
            {
                generaltList= it
                // On an empty emission contactList is not cleared, so the previous items are
                // passed to setItems again.
                if (it.isNotEmpty()) {

                    contactList.clear()
                    contactList.addAll(it)
                    Log.e("setData123", "onViewReady: ${it.size}")
                    if (context?.isNetworkAvailable() == true && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeForYouScreen
                    ) {
                        // Insert a native ad at position 2 and every 9th position after it
                        for (i in contactList.indices) {
                            // The index range is fixed before any insert, so ads go only at
                            // indices below the original count. For example, 20 packs get ads at 2
                            // and 11, giving 22 items.
                            if (i > 0 && (i == 2 || (i - 2) % 9 == 0)) {

                                contactList.add(i, Ads(false))
                                Log.d(TAG, "initViewsAD 2: ")
                            }
                        }
                    }

                }

                activity?.let {
                    adapter?.setItems(viewLifecycleOwner, it, contactList, binding.fyRecycler)
                }

                Log.d(TAG, "initViewsAD 3: ")

            }
        }
    }

    override fun onContactItemClick(contact: StickerPackView) {
        // The search screen is started right after this, so the selected pack is stored in the
        // shared global first.
        stickerPackData = contact
        Hawk.put("sticker_packs",generaltList)
        forYouAdsCounter++
        startActivity(Intent(context, SearchStickerActivity::class.java))
    }
}
