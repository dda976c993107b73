/*
 * Runs the onboarding pager and then hands off to MainActivity. A remote-config flag chooses a
 * three-page or four-page adapter, and one indicator dot is built per page. A page-change callback
 * keeps the dots, the next/done/close controls and fragmentDestination in step with the selected
 * page, while the click handlers move the pager forward from fragmentDestination. In parallel,
 * when the intro is not done, the network is up and ads are allowed, a full-screen native ad is
 * loaded and published to the app-wide holder.
 */
package com.sellevel.anim.view.activity.onboarding

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.sellevel.anim.R
import com.sellevel.anim.StickerMakerAppClass
import com.sellevel.anim.databinding.ActivityOnboardingOneBinding
import com.sellevel.anim.ads.RemoteConfig
import com.sellevel.anim.ads.loadAndReturnAd
import com.sellevel.anim.getBaseConfig
import com.sellevel.anim.utils.beGone
import com.sellevel.anim.utils.beVisible
import com.sellevel.anim.utils.hasPermission
import com.sellevel.anim.utils.hideNavBar
import com.sellevel.anim.utils.isNetworkAvailable
import com.sellevel.anim.utils.onPermissionResult
import com.sellevel.anim.utils.toast
import com.sellevel.anim.view.activity.MainActivity
import com.sellevel.anim.view_model.StickerViewModel
import com.example.StickerMakerAppClass.ui.adapter.OnBoardingFourPagerAdapter
import com.example.StickerMakerAppClass.ui.adapter.OnBoardingThreePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    private val viewModel: StickerViewModel by viewModels()
    lateinit var binding: ActivityOnboardingOneBinding
    /**
     * Index the next and close buttons step forward from. onPageSelected overwrites it, so after a
     * swipe to page 1 a tap on next goes to page 2.
     */
    var fragmentDestination = 0
    private val TAG = "OnBoardingActivity123"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter must be set here before handleClicks runs, because setupIndicatorDots reads
        // its itemCount.
        initViews()
        handleClicks()
        loadFullNativeAds()
    }

    private fun initViews() {
        // When the flag is false the pager has three pages; when true it has four.
        binding.viewPager.adapter = if (!RemoteConfig.nativeFullScreen) {
            OnBoardingThreePagerAdapter(this)
        } else {
            OnBoardingFourPagerAdapter(this)
        }
        setupIndicatorDots()
    }

    private fun handleClicks() {

        binding.tvNext.setOnClickListener {
            fragmentDestination += 1
            binding.viewPager.setCurrentItem(fragmentDestination)
        }
        // The close button shares next's behaviour. It is the only navigation control left visible
        // on the full-screen page at index 2.
        binding.ivCloseFullSrc.setOnClickListener {
            fragmentDestination += 1
            binding.viewPager.setCurrentItem(fragmentDestination)
        }
        // The permission is checked with one code on Android 13 (TIRAMISU) and above and another
        // below. When granted, the button hides, progress shows, MainActivity opens and this
        // screen finishes.
        binding.tvDone.setOnClickListener { view ->
            val hasPermission = this.hasPermission(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 5 else 1)
            if (hasPermission) {
                view.beGone()
                binding.progressbar.beVisible()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                // Without the permission, the four-page flow stays put, clears permissionChange
                // and shows a toast. The three-page flow proceeds to MainActivity anyway.
                if (binding.viewPager.adapter?.itemCount != 3) {
                    viewModel.permissionChange.value = false
                    this.toast(getString(R.string.permission_denied_title))
                } else {
                    binding.progressbar.beVisible()
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }

            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code and results are forwarded to the shared permission helper.
        onPermissionResult(requestCode, grantResults)
    }

    fun checkPermission() {
    }

    private fun setupIndicatorDots() {
        val adapter = binding.viewPager.adapter
        val itemCount = adapter?.itemCount ?: 0
        // Holds one dot per page. With no adapter, itemCount is 0, so no dots and an empty array.
        val indicators = arrayOfNulls<ImageView>(itemCount)

        for (i in 0 until itemCount) {
            indicators[i] = ImageView(this)
            indicators[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (i == 0) R.drawable.indicator_dot_selected else R.drawable.indicator_dot_unselected
                )
            )

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the 8 px gaps vary in size with screen density.
            params.setMargins(8, 0, 8, 0)

            binding.indicatorLayout.addView(indicators[i], params)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until itemCount) {
                    indicators[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@OnBoardingActivity,
                            if (i == position) R.drawable.indicator_dot_selected else R.drawable.indicator_dot_unselected
                        )
                    )
                }
                // The last page swaps next for done. For example, with four pages this is position
                // 3.
                if (position + 1 == itemCount) {
                    binding.tvNext.beGone()
                    binding.tvDone.beVisible()
                    binding.indicatorLayout.beVisible()
                    binding.ivCloseFullSrc.beGone()
                } else if (position == 2) {
                    if (!this@OnBoardingActivity.getBaseConfig().introDone && isNetworkAvailable()) {
                        if (RemoteConfig.nativeFullScreen) {
                            binding.tvDone.beGone()
                            binding.tvNext.beGone()
                            binding.indicatorLayout.beGone()
                            binding.ivCloseFullSrc.beVisible()
                        }
                    }
                } else {
                    binding.tvDone.beGone()
                    binding.tvNext.beVisible()
                    binding.indicatorLayout.beVisible()
                    binding.ivCloseFullSrc.beGone()
                }

                // Syncing with the selected position lets the next and close buttons continue from
                // where a swipe left off.
                fragmentDestination = position
            }
        })
    }

    private fun loadFullNativeAds() {
        // The same intro, network and flag conditions as page 2 govern whether an ad is requested
        // at all.
        if (!getBaseConfig().introDone && isNetworkAvailable() && StickerMakerAppClass.canLoadAndShowAds) {
            if (RemoteConfig.nativeFullScreen) {
                loadAndReturnAd(
                    this,
                    getString(R.string.admob_native_ad_fullScreen)
                ) { adItem ->
                    if (adItem != null) {
                        // The ad is stored on the main dispatcher. A null result leaves the holder
                        // untouched.
                        CoroutineScope(Dispatchers.Main).launch {
                            StickerMakerAppClass.instance?.nativeFullScreen?.value = adItem
                        }
                    }
                }
            }
        }
    }

    /**
     * Back skips any remaining pages and goes straight to MainActivity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The navigation bar is hidden again on every resume, since returning to the screen can
        // bring it back.
        hideNavBar()
    }
}
