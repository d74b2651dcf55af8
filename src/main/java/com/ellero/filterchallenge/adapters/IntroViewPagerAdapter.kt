/*
 * Supplies a three-page ViewPager2 with IntroFragment instances, each given its page index through
 * its arguments Bundle.
 */
package com.ellero.filterchallenge.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ellero.filterchallenge.fragments.IntroFragment

class IntroViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val fragment = IntroFragment()
        fragment.arguments = Bundle().apply {
            putInt(ARG_OBJECT, position)
        }
        return fragment
    }

    /**
     * Declared after createFragment but set at construction, so the key is ready before any page
     * is created.
     */
    private val ARG_OBJECT = "position"
}
