package app.goals.statistics;

import com.lorvidex.gmr.statistic.presentation.StatisticFragment;

/**
 * Names the statistics tabs: day, week, month, in the pager's page order.
 */
public final class StatisticFragmentHolder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

  public final StatisticFragment fragment;

  public StatisticFragmentHolder(StatisticFragment fragment2) {
    this.fragment = fragment2;
  }

  @Override
  public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
    tab.setText(app.statistic.adapter.TimeRange.values()[Math.min(position, 2)].title);
  }
}
