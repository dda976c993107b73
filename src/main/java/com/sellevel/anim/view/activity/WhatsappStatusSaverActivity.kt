/*
 * Presents a two-page pager for the two status savers, with a custom tab strip and an optional
 * native ad. onCreate builds the pager and tabs first, then decides on the ad. A TabLayoutMediator
 * supplies tab titles, and a selection listener switches each tab between its selected and
 * unselected styling. Both styling helpers index the icon arrays by tab position, so position 0
 * uses the first entry and position 1 the second.
 */
package com.sellevel.anim.view.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.os.Bundle
import android.view.View
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.native_ad.NativeAdConfig
import com.sellevel.anim.ads.native_ad.NativeAdHelper
import com.sellevel.anim.databinding.ActivityStatusSaverBinding
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.isNetworkConnectedNow
import com.sellevel.anim.view.adapter.StatusSaverViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class WhatsappStatusSaverActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStatusSaverBinding
    lateinit var tabs:Array<String>
    /**
     * Icons for tabs that are not selected, indexed by tab position; there must be one entry for
     * each pager page.
     */
    private val tabIconsUnsel = intArrayOf(
        R.drawable.ic_whatsapp_un_sel,
        R.drawable.ic_whatsapp_bussiness_un_sel,
    )
    /**
     * Selected-state icons, indexed the same way as tabIconsUnsel.
     */
    private val tabIconsSel = intArrayOf(
        R.drawable.ic_whatsapp,
        R.drawable.ic_whatsapp_bussiness,
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusSaverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        loadAd()
    }
    private fun initViews() {
        val adapter = StatusSaverViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewpager.adapter = adapter

        // The mediator titles each tab by position: position 0 gets the wapp string and any other
        // position gets the wbapp string. attach() runs after the adapter is set on the line
        // above.
        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.wapp) else getString(R.string.wbapp)
        }.attach()
        // Multiplies the pager's touch slop by 6, so a slop of 8 px becomes 48 px before a
        // horizontal drag starts turning pages.
        reduceDragSensitivity(binding.viewpager, 6)

        // Custom views are set only after attach(), because attach() creates the tabs; before
        // that, getTabAt would return null.
        binding.tablayout.getTabAt(0)?.setCustomView(R.layout.custom_tab_saver)
        binding.tablayout.getTabAt(1)?.setCustomView(R.layout.custom_tab_saver)

        // The starting styles are applied by hand, because the listener added below is not called
        // for the tab that is already selected.
        setSelectedConstraints(binding.tablayout.getTabAt(0))
        setUnSelectedConstraints(binding.tablayout.getTabAt(1))

        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedConstraints(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectedConstraints(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.backIcon.setOnClickListener {
            onBackPressed()

        }

    }

    /**
     * Restyles a tab as current. The title is shown and filled in for its position, the text turns
     * white, the indicator background is applied, and the selected icon for that position is set.
     */
    private fun setSelectedConstraints(tab: TabLayout.Tab?) {
        val view = tab?.customView
        val main_layout = view?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val img = view?.findViewById<ImageView>(R.id.custom_tab_img)
        val text_name = view?.findViewById<TextView>(R.id.custom_tab_text)

        text_name?.visibility = View.VISIBLE
        text_name?.let { setTabText(it, tab!!.position) }
        text_name?.setTextColor(resources.getColor(R.color.white))
        main_layout?.setBackgroundResource(R.drawable.layout_indicator_tab)
        img?.setImageResource(tabIconsSel[tab!!.position]
        )
    }

    /**
     * Restyles a tab as not current: it sets the unselected icon, muted text colour and
     * background. It also constrains the icon's right edge to the text's left through its
     * ConstraintLayout params, then calls requestLayout so the changed constraint is applied.
     */
    private fun setUnSelectedConstraints(tab: TabLayout.Tab?) {
        val view = tab?.customView
        val main_layout = view?.findViewById<ConstraintLayout>(R.id.parent_layout)
        val img = view?.findViewById<ImageView>(R.id.custom_tab_img)
        val text_name = view?.findViewById<TextView>(R.id.custom_tab_text)

        img?.setImageResource(tabIconsUnsel[tab!!.position]
        )


        img?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.rightToLeft = text_name!!.id
            it.requestLayout()
        }
        text_name?.setTextColor(resources.getColor(R.color.tab_txt_unpress))
        main_layout?.setBackgroundResource(R.drawable.unpress_tab2)
    }

    private fun setTabText(textView: TextView, position: Int) {
        textView.text = if (position == 0) getString(R.string.wapp) else getString(R.string.wbapp)
    }

    // Scales the inner RecyclerView's touch slop via reflection so a swipe needs a longer drag
    private fun reduceDragSensitivity(pager: ViewPager2, f: Int = 4) {
        try {
            // Reads ViewPager2's private inner RecyclerView field and then that RecyclerView's
            // private slop field. Both lookups need those field names to exist in the libraries at
            // runtime; if either is missing, getDeclaredField throws NoSuchFieldException.
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField[pager] as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField[recyclerView] as Int
            touchSlopField[recyclerView] = touchSlop * f

        } catch (ignore: Throwable) {
            throw ignore
        }
    }
    /**
     * The ad container is shown and an ad requested only when the device is online, the app-wide
     * ad flag is set and this screen's remote flag is on. Otherwise the container is set to GONE
     * so it takes no space.
     */
    private fun loadAd(){
        val isConnected =isNetworkConnectedNow()
        if (isConnected && StickerMakerAppClass.canLoadAndShowAds && RemoteConfig.nativeWhatsAppStatusSaver) {
            binding.adView.beVisible()
            val nativeAdConfig = NativeAdConfig(
                adUnitId = getString(R.string.admob_native_ad_image_to_anim_st_saving),
                canShowAd = true,
                canReloadAd = true,
                layoutId = R.layout.layout_admob_native_ad
            )
            // The activity is passed as both constructor arguments. The native container and the
            // shimmer placeholder are set before requestAd is called.
            NativeAdHelper(this, this, nativeAdConfig)
                .apply {
                    setNativeContentView(binding.flNative)
                    setShimmerLayoutView(binding.includeShimmer.shimmerContainerNative)
                    requestAd()
                }

        } else {
            binding.adView.visibility = View.GONE
        }

    }

    /**
     * hideNavBar is called on every resume, not only in onCreate, so it runs again each time this
     * screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        hideNavBar()
    }
}
