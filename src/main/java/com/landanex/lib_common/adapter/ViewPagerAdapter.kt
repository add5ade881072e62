/*
 * Serves a list of fragments to ViewPager2, with page i being fragments[i], tied to either an
 * activity's or a parent fragment's lifecycle.
 */
package com.landanex.lib_common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter with one page per fragment, in list order.
 */
class ViewPagerAdapter : FragmentStateAdapter {
    /**
     * Held by reference and not copied, so the caller's later edits change the page count.
     */
    private val fragments: MutableList<Fragment>

    constructor(activity: FragmentActivity, fragments: MutableList<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    constructor(fragment: Fragment, fragments: MutableList<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
