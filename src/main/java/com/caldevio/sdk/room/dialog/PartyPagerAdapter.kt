/*
 * Pages through a fixed set of fragments passed at construction. The page count is the array size,
 * and each position always returns the same fragment instance.
 */
package com.caldevio.sdk.room.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.caldevio.sdk.room.fragment.PartyBaseFragment

class PartyPagerAdapter( fm:FragmentManager, vararg fragmentList:PartyBaseFragment) : FragmentStatePagerAdapter(fm) {

    private val fragments: Array<out PartyBaseFragment> = fragmentList

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * A position outside the array throws an index exception.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
