/*
 * Supplies two ViewPager2 pages on demand through FragmentStateAdapter. Position 0 gets
 * RecentWappFrag and any other position gets RecentWappBusFrag.
 */
package com.sellevel.anim.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sellevel.anim.status_saver.RecentWappBusFrag
import com.sellevel.anim.status_saver.RecentWappFrag

class StatusSaverViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            RecentWappFrag()
        } else {
            RecentWappBusFrag()
        }
    }

    override fun getItemCount(): Int {
        // Must match the branches in createFragment, since every position above 0 would build
        // another RecentWappBusFrag.
        return 2
    }


}
