/*
 * Builds the home screen: a tabbed pager of fifteen sticker-category pages, plus a shortcut that
 * opens the status saver screen once the needed media read permissions are in hand. onCreateView
 * inflates the binding first. onViewCreated then fills the pager adapter, ties the tab strip to
 * the pager and wires the shortcut's click. The Android version decides which permissions that
 * click checks: images and videos from API 33, general storage below. Each time the fragment
 * resumes, the adapter is told to refresh its pages.
 */
package com.sellevel.anim.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellevel.anim.databinding.FragmentHomeBinding
import com.sellevel.anim.utils.handlePermission
import com.sellevel.anim.utils.hasPermission
import com.sellevel.anim.utils.PERMISSION_READ_IMAGES
import com.sellevel.anim.utils.PERMISSION_READ_STORAGE
import com.sellevel.anim.utils.PERMISSION_READ_VIDEOS
import com.sellevel.anim.view.activity.WhatsappStatusSaverActivity
import com.sellevel.anim.StatusSaverFragment.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's generated Hilt_HomeFragment is the real superclass, and it extends BaseFragment, so
 * injection happens before the fragment's own lifecycle code runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Set only in onCreateView; reading it earlier throws, which is why all view setup waits for
     * onViewCreated.
     */
    private lateinit var binding: FragmentHomeBinding
    var adapter: ViewPagerAdapter? = null

    var tabs = arrayOfNulls<String>(10)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The one-argument inflate does not attach the layout to the container; the fragment
        // manager adds the returned root itself.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        handleViewsClicks()
    }

    @SuppressLint("ClickableViewAccessibility", "SuspiciousIndentation")
    private fun initViews() {
        // The shortcut is made visible only on Android 10 (API 29) and above; on older versions
        // its visibility is left as the layout defines it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.whatsappIcon.visibility = View.VISIBLE
        }
        // Built on this fragment's own fragment manager, so the tab pages live and die with it.
        adapter = ViewPagerAdapter(childFragmentManager)



        // Pages appear in the order added: "For You" is position 0 and "Favourite" is position 14.
        adapter?.addFragment(ForYouStickerFragment(), "For You")
        adapter?.addFragment(LoveFragment(), "Love")
        adapter?.addFragment(TrendingFragment(), "Trending Memes")
        adapter?.addFragment(KidsFragment(), "Kids")
        adapter?.addFragment(BtsFragment(), "Bts Korean")
        adapter?.addFragment(MoviesFragment(), "Movies")
        adapter?.addFragment(TomJerryFragment(), "Tom Jerry")
        adapter?.addFragment(CricketFragment(), "Cricket")
        adapter?.addFragment(CuteLittleFragment(), "Cute Little")
        adapter?.addFragment(FunnyTamilFragment(), "Tamil")
        adapter?.addFragment(TravelFragment(), "Travel")
        adapter?.addFragment(SquidGameFragment(), "Squid Game")
        adapter?.addFragment(TextFragment(), "Text")
        adapter?.addFragment(HalloweenFragment(), "Halloween")
        adapter?.addFragment(FavFragment(), "Favourite")


        binding.viewPager.setAdapter(adapter)
        // Called after setAdapter so the tab strip is built from the adapter's pages, and swiping
        // the pager moves the tab selection with it.
        binding.tabs.setupWithViewPager(binding.viewPager)

        // Sync the pager with the selected tab and bold the selected tab's title
        binding.tabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                (tab.customView as TextView?)?.apply {
                    setTypeface(null, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as TextView?)?.apply {
                    setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.whatsappIcon.setOnClickListener{
            // On API 33 and above, the image and video permissions are both checked before the status
            // saver opens; the callbacks here open it without reading the granted flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               // Both checks compare with true because activity can be null; for a detached
               // fragment every test is false and the activity?.handlePermission calls do nothing,
               // so nothing opens.
               if (activity?.hasPermission(PERMISSION_READ_IMAGES) == true){
                   if (activity?.hasPermission(PERMISSION_READ_VIDEOS) == true){
                       context?.startActivity(Intent(context, WhatsappStatusSaverActivity::class.java))
                   }
                   else{
                       activity?.handlePermission(PERMISSION_READ_VIDEOS) { granted ->
                           context?.startActivity(Intent(context, WhatsappStatusSaverActivity::class.java))
                       }
                   }
               }else{
                   // The video check runs inside the image callback, so the two permission
                   // requests happen one after the other, never at once.
                   activity?.handlePermission(PERMISSION_READ_IMAGES) { granted ->
                       if (activity?.hasPermission(PERMISSION_READ_VIDEOS) == true){
                           context?.startActivity(Intent(context, WhatsappStatusSaverActivity::class.java))
                       }
                       else{
                           activity?.handlePermission(PERMISSION_READ_VIDEOS) { granted ->
                               context?.startActivity(Intent(context, WhatsappStatusSaverActivity::class.java))
                           }
                       }
                   }
               }
            }
            else{
                if (activity?.hasPermission(PERMISSION_READ_STORAGE) == true){
                    context?.startActivity(Intent(context, WhatsappStatusSaverActivity::class.java))
                }
                else{
                    // Unlike the newer branch, this callback opens the screen only when granted is
                    // true; a denial leaves the user on the home screen.
                    activity?.handlePermission(PERMISSION_READ_STORAGE) { granted ->
                        if (granted){
                            context?.startActivity(Intent(context, WhatsappStatusSaverActivity::class.java))
                        }
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so the adapter already exists, and it makes the pager re-query
        // its pages each time the user comes back.
        adapter?.notifyDataSetChanged()
    }


    private fun handleViewsClicks() {

    }


}
