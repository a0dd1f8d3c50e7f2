/*
 * Pager adapter that creates one NewsListFragment per news category, keyed by the category id. A
 * null category list gives zero pages, and only the visible page is resumed.
 */
package com.taldaza.hshn.module_news.ui.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.taldaza.hshn.module_news.data.bean.NewsTypeResponse
import com.taldaza.hshn.module_news.ui.fragment.NewsListFragment

/**
 * The manager!! throws if the manager is null.
 */
class FragmentAdapter(manager: FragmentManager?,private val types:ArrayList<NewsTypeResponse>?) : FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = types?.size ?: 0

    override fun getItem(position: Int): Fragment {
       return  NewsListFragment.newInstance(types?.get(position)?.id ?:0)
    }

    override fun getPageTitle(position: Int): CharSequence?  = if (types == null) "" else types[position].name

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }


    /**
     * POSITION_NONE makes notifyDataSetChanged discard every page and rebuild it, so a replaced
     * category list gets new fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
