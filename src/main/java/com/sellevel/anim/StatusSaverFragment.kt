/*
 * Shows two status pages in a ViewPager with a TabLayout, and each page is reloaded only after the
 * user has left it and come back. onViewCreated builds the pager from the child fragment manager,
 * links the tabs to it and installs a tab listener. Leaving a tab sets that tab's flag. Selecting
 * the tab again finds the page fragment by its pager tag, clears the flag and calls populateGrid.
 * The tab titles come from the adapter's getPageTitle.
 */
package com.sellevel.anim

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sellevel.anim.databinding.FragmentStatusSaverBinding
import com.sellevel.anim.status_saver.RecentWappBusFrag
import com.sellevel.anim.status_saver.RecentWappFrag
import com.google.android.material.tabs.TabLayout

class StatusSaverFragment : Fragment() {
    /**
     * This starts false, so the first display of page 0 does not trigger a reload. It becomes true
     * once the tab is unselected.
     */
    var isOpenWapp = false
    /**
     * This is the same flag for page 1, the business page.
     */
    var isOpenWbApp = false
    val TAG = "StatusSaverFragment"
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    var adapter: ViewPagerAdapter? = null
    lateinit var tabs: Array<String>
    private lateinit var binding: FragmentStatusSaverBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, which looks up the pager and tab layout
        // inside its root.
        binding = FragmentStatusSaverBinding.inflate(layoutInflater)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewpagerAndTabLayout();

    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
    }

    /**
     * The pager gets its adapter before setupWithViewPager runs, because the tab layout builds one
     * tab per adapter page.
     */
    private fun setUpViewpagerAndTabLayout() {
        viewPager = binding.root.findViewById(R.id.viewpager);
        setupViewPager(viewPager!!)
        tabs = Array(2) { "" }
        tabs[0] = resources.getString(R.string.wapp);
        tabs[1] = resources.getString(R.string.wbapp);
        tabLayout = binding.root.findViewById(R.id.tablayout);
        tabLayout!!.setupWithViewPager(viewPager)
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // This drops any custom tab view, so the tab falls back to its default title
                // display.
                tabLayout!!.getTabAt(tab.position)!!.customView = null
                // A tab left is marked, so its grid reloads when it is selected again.
                if (tab.position == 0) isOpenWapp = true else isOpenWbApp = true
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // This keeps the pager's page in step with the tab the user picked.
                viewPager!!.currentItem = tab.position
                tabLayout!!.getTabAt(tab.position)!!.customView = null
                // Pages of a FragmentPagerAdapter are tagged "android:switcher:<pagerId>:<position>"
                if (tab.position == 0 && isOpenWapp) {
                    // The flag is cleared before reloading, so one visit away causes at most one
                    // populateGrid. The cast to RecentWappFrag holds because page 0 was added
                    // first in setupViewPager. For example, a pager with id 42 gives the tag
                    // "android:switcher:42:0".
                    isOpenWapp = false
                    (childFragmentManager.findFragmentByTag("android:switcher:" + viewPager!!.id + ":" + tab.position) as RecentWappFrag).populateGrid()
                }
                // Page 1 is RecentWappBusFrag, the second page added. Its tag ends in ":1".
                if (tab.position == 1 && isOpenWbApp) {
                    isOpenWbApp = false
                    (childFragmentManager.findFragmentByTag("android:switcher:" + viewPager!!.id + ":" + tab.position) as RecentWappBusFrag).populateGrid()
                }

            }
        })
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Pages are held by this fragment's child fragment manager, which is why the tab listener
        // looks them up there by tag.
        adapter = ViewPagerAdapter(childFragmentManager)
        adapter!!.addFragment(RecentWappFrag(), "Whatsapp")
        adapter?.addFragment(RecentWappBusFrag(), "WA Business")
        viewPager.adapter = adapter
    }

    /**
     * Pages and titles are kept in two parallel lists, where index i in both belongs to page i.
     * getCount, getItem and getPageTitle only agree if every page is added through addFragment
     * before the adapter is attached.
     */
    class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        /**
         * The index comes from the pager and matches the order of the addFragment calls.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
