/*
 * Supplies the three pages of a ViewPager2, one PlacementFragment each for the day, week and month
 * ranges.
 */
package app.statistic.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlacementPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Must stay equal to the number of cases in createFragment.
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 is day and 1 is week; every other position, in practice 2, falls through to
        // month.
        return when (position) {
            0 -> PlacementFragment.newInstance(TimeRange.DAY)
            1 -> PlacementFragment.newInstance(TimeRange.WEEK)
            else -> PlacementFragment.newInstance(TimeRange.MONTH)
        }
    }
}
