/*
 * Hosts statistics as tabs over a ViewPager2: PlacementPagerAdapter supplies the pages, and
 * StatisticFragmentHolder configures each tab as TabLayoutMediator creates it.
 */
package com.lorvidex.gmr.statistic.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.goals.statistics.StatisticFragmentHolder
import app.statistic.adapter.PlacementPagerAdapter
import com.lorvidex.gmr.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.statistic_fragment.*

class StatisticFragment: Fragment(R.layout.statistic_fragment) {

    private lateinit var adapter: PlacementPagerAdapter

    private lateinit var viewPager: ViewPager2

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = PlacementPagerAdapter(this)

        viewPager = pager

        // Swiping is off, so pages change only through the tabs, which the attached mediator keeps
        // in step with the pager.
        viewPager.isUserInputEnabled =  false

        viewPager.adapter = adapter

        TabLayoutMediator(
            tabLayout,
            viewPager,
            StatisticFragmentHolder(this)
        ).attach()

    }

}
