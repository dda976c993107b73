/*
 * A ViewPager2 adapter for three onboarding screens. It builds the three fragments once, and both
 * the page count and each page's fragment come from that list.
 */
package com.example.StickerMakerAppClass.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sellevel.anim.view.activity.onboarding.OnboardingScreen1Fragment
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen2Fragment
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen3Fragment

class OnBoardingThreePagerAdapter(f: FragmentActivity): FragmentStateAdapter(f) {
    private val TAG = "OnboardingPagerAdapter12"


    private val threeFragmentList: List<Fragment> = listOf(
        OnboardingScreen1Fragment(), OnboardingScreen2Fragment(),OnboardingScreen3Fragment()
    )


    override fun getItemCount(): Int = threeFragmentList.size
    override fun createFragment(position: Int): Fragment {
        // This returns the stored instance at that index instead of a new fragment, and the item
        // count keeps the position within 0 to 2.
        return threeFragmentList[position]
    }


}
