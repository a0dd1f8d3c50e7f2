/*
 * Feeds a ViewPager with one IntegralListFragment per (title, Int) pair: the Int goes to the
 * fragment factory and the String becomes the page title. Returning POSITION_NONE makes the pager
 * drop and rebuild every page whenever the adapter is notified of a change.
 */
package com.taldaza.hshn.module_mine.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.taldaza.hshn.module_mine.ui.fragment.IntegralListFragment

class FragmentAdapter(fm: FragmentManager?,private var items: List<Pair<String,Int>>?):
    FragmentStatePagerAdapter(fm!!) {

    override fun getCount(): Int {
        // A null list shows zero pages, and a null title falls back to an empty string.
        return items?.size ?: 0
    }
    override fun getItem(position: Int): Fragment {
        return IntegralListFragment.newInstance(items!![position].second)
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return items?.get(position)?.first ?: ""
    }
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }
}
