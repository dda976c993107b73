/*
 * Shows the photo gallery by loading PhotoFragment into its frame, possibly showing an
 * interstitial on entry and a banner at the bottom, and handling the close button. Entry checks
 * the already_showed_ad extra first, so screens that return here with it set skip the
 * interstitial. Views are bound in initView before initViewAction attaches listeners. Leaving
 * through close or back clears the shared album list before finishing.
 */
package com.sellevel.anim.view.activity

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.banner_ad.BannerAdConfig
import com.sellevel.anim.ads.banner_ad.BannerAdHelper
import com.sellevel.anim.ads.showSimpleInterstitial
import com.sellevel.anim.databinding.ActivityGalleryListBinding
import com.sellevel.anim.utils.Share
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.stickerMakerAdsCounter
import com.sellevel.anim.view.fragment.fragment.PhotoFragment

class GalleryListActivity : FragmentActivity(), View.OnClickListener {

    private lateinit var binding: ActivityGalleryListBinding
    var mContext: Activity? = null
    private var mLastClickTime: Long = 0
    var tv_title: TextView? = null
    private var iv_close: ImageView? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {


            // The interstitial needs three things: no already_showed_ad flag, an even
            // stickerMakerAdsCounter and the remote interAll switch. With a counter of 3 nothing
            // shows; with 4 it shows if interAll is on. The counter is only read here.
            if (!it.getBooleanExtra("already_showed_ad",false)){

                if (stickerMakerAdsCounter%2==0){
                    if (RemoteConfig.interAll){
                        showSimpleInterstitial()

                    }
                }

            }

        }
        mContext = this


        initView()
        initViewAction()
        showBannerAd()
    }

    private fun showBannerAd() {
        // The banner needs a network, the app-wide canLoadAndShowAds flag and the remote
        // bannerGalleryView switch; if any of these fails, adView keeps its layout visibility.
        if (this@GalleryListActivity.isNetworkAvailable() &&
            StickerMakerAppClass.canLoadAndShowAds &&
            RemoteConfig.bannerGalleryView) {


            binding.adView.beVisible()

            val id = getString(R.string.ad_mob_banner_id)

            val config = BannerAdConfig(
                id = id,
                onPauseResume = true,
                collapsible = true
            )

            val bannerAdHelper = BannerAdHelper(this,this@GalleryListActivity,config)
            // The helper is given adView and the shimmer container before showBannerAdmob is
            // called.
            bannerAdHelper.myView = binding.adView

            bannerAdHelper.shimmer = binding.shimerViewContainer.shimmerContainerBanner
            bannerAdHelper.showBannerAdmob()
        }
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        iv_close = findViewById(R.id.iv_close)
    }

    private fun initViewAction() {
        iv_close?.setOnClickListener(this)
        updateFragment(PhotoFragment.newInstance())
    }

    private fun updateFragment(fragment: Fragment?) {
        val transaction =
            supportFragmentManager.beginTransaction()
        // The !! throws if a null fragment is passed; replace drops whatever the frame held
        // before.
        transaction.replace(R.id.simpleFrameLayout, fragment!!)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.commit()
    }

    override fun onBackPressed() {
        // Does not call super; it empties the shared Share.lst_album_image and finishes directly.
        Share.lst_album_image.clear()
        finish()
    }

    override fun onClick(view: View) {
        // Clicks are debounced by 1000 ms: after an accepted click at 5000 ms, one at 5600 is
        // ignored and one at 6100 is accepted. Ignored clicks do not move mLastClickTime.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.iv_close -> onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
    }


    public override fun onResume() {
        super.onResume()
        // Hides the ad placeholder again on every resume.
        findViewById<View>(R.id.fl_adplaceholder).visibility = View.GONE
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
