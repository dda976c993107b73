/*
 * A ViewPager2 adapter for four onboarding screens. The page count comes from the size of the
 * prebuilt list. createFragment builds a fresh screen fragment for positions 0 to 3 and only reads
 * the stored list for any other index.
 */
package com.example.StickerMakerAppClass.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sellevel.anim.view.activity.onboarding.OnboardingScreen1Fragment
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen2Fragment
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen3Fragment
import com.sellevel.anim.view.activity.onboarding.OnboardingScreen4Fragment

class OnBoardingFourPagerAdapter(f: FragmentActivity): FragmentStateAdapter(f) {
    private val TAG = "OnboardingPagerAdapter12"


    /**
     * The fragments are built once with the adapter, and createFragment returns a new instance
     * of the screen at that position.
     */
    private val fourFragmentList: List<Fragment> = listOf(
        OnboardingScreen1Fragment(), OnboardingScreen2Fragment(), OnboardingScreen3Fragment(),OnboardingScreen4Fragment()
    )


    /**
     * The page count is 4 because that is the number of fragments in the prebuilt list, so
     * ViewPager2 only asks for positions 0 to 3.
     */
    override fun getItemCount(): Int = fourFragmentList.size
    override fun createFragment(position: Int): Fragment {
        // For every position the count allows, one of the four branches builds a new fragment, so
        // the stored instances are not handed out for those pages.
        return when (position) {
            0 -> OnboardingScreen1Fragment()
            1 -> OnboardingScreen2Fragment()
            2 -> OnboardingScreen3Fragment()
            3 -> OnboardingScreen4Fragment()
            else -> fourFragmentList[position]
        }
    }


}
