/*
 * Shows a timeline screen as a ViewPager2 whose pages come from TimelinePagerAdapter, with a
 * TabLayout whose titles follow each page's position. Dependencies are injected in onAttach before
 * super runs. onViewCreated wires the back and create-event buttons and attaches the adapter and
 * the tab mediator. It hides the create-event button when the navigation argument hideCreateEvent
 * is true.
 */
package com.lorvidex.gmr.teams.timeline.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import adapters.TimelinePagerAdapter
import base.BaseFragment
import com.lorvidex.gmr.R
import com.lorvidex.gmr.binding.FragmentViewBindingDelegate
import com.lorvidex.gmr.databinding.FragmentTimelineViewpagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import core.component
import di.AppComponent
import ui.doOnClick

class TimelineListViewPagerFragment : BaseFragment(R.layout.fragment_timeline_viewpager) {

    private lateinit var adapter: TimelinePagerAdapter
    private lateinit var viewPager: ViewPager2

    private val binding by FragmentViewBindingDelegate(FragmentTimelineViewpagerBinding::bind, this)

    private val args: TimelineListViewPagerFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        (component as AppComponent).inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            backButton.doOnClick(::backClicked)
            btnCreateEvent.doOnClick {
                createEvent()
            }

            adapter = TimelinePagerAdapter(this@TimelineListViewPagerFragment)
            viewPager = binding.pager
            viewPager.adapter = adapter

            val tabs = binding.tabLayout
            // TabLayoutMediator calls this for each page position and keeps the tabs in step with
            // the pager. attach() reads the adapter's item count, so it has to run after
            // viewPager.adapter is set.
            TabLayoutMediator(tabs, viewPager) { tab, position ->
                when (position) {
                    0 -> tab.text = "Upcoming Events"
                    1 -> tab.text = "Your Availability"
                    2 -> tab.text = "Team Availability"
                    // Any position past 3, such as a fifth page at position 4, gets the fallback
                    // title.
                    3 -> tab.text = "Enable Notifications"
                    else -> tab.text = "Unknown Tab"
                }
            }.attach()

            binding.btnCreateEvent.isVisible = !args.hideCreateEvent
        }
    }

    private fun createEvent() {

    }
}
