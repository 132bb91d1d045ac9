package com.torvenor.who.ui.fragments.subscription.v3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.microsoft.clarity.ib.y

/** The newer paywalls' pager of plan features: one SubscriptionTypeV2Fragment page per item. */
class FeaturesPagerAdapter(activity: FragmentActivity, private val items: List<y>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = SubscriptionTypeV2Fragment.companion.newInstance(items[position])
}

/** [FeaturesPagerAdapter] under the name SubscriptionV2Fragment gives it. */
typealias PlanPagerAdapter = FeaturesPagerAdapter
