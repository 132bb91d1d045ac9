/*
 * Supplies the ViewPager's search tabs, one inflated view_pager_tab_layout per page; the pages
 * differ only in the hint of their search field. The page view itself serves as the page's key
 * object: instantiateItem adds it to the container and returns it, isViewFromObject matches it by
 * identity, and destroyItem removes it from the pager.
 */
package com.torvenor.who.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.torvenor.who.R

/**
 * getCount returns totalTabs each time it is called, so this value sets how many pages exist.
 */
class SearchTabsAdapter(private val myContext: Context, internal var totalTabs: Int) :
    PagerAdapter() {
    val inflater: LayoutInflater

    init {
        this.inflater = LayoutInflater.from(myContext)
    }

    override fun getCount(): Int {
        return totalTabs
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // inflating the tab layout
        val itemView = inflater.inflate(R.layout.view_pager_tab_layout, container, false)
        // referencing the search field from the tab layout
        val etSearchByInTab = itemView.findViewById<View>(R.id.etSearchInTabLayout) as EditText
        // Set Hint according the the position
        /*
         * 0 => Person default
         * 1 => Phone
         * 2 => Email
         * */
           if (position == 0) {
               etSearchByInTab.setHint(R.string.et_search_person)
           } else if (position == 1) {
               etSearchByInTab.setHint(R.string.et_search_phone)
           } else {
               // Every position other than 0 or 1 gets the email hint.
               etSearchByInTab.setHint(R.string.et_search_email)
           }
        // adding the view to the container
        container.addView(itemView)
        // returning the view
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    fun getItem(position: Int): Int {
        return position
    }
}
