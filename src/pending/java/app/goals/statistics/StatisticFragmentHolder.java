package app.goals.statistics;

import com.lorvidex.gmr.statistic.presentation.StatisticFragment;

/**
 * Holds only the fragment reference and adds no behaviour of its own.
 */
public final class StatisticFragmentHolder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

  public final StatisticFragment fragment;

  public StatisticFragmentHolder(StatisticFragment fragment2) {
    this.fragment = fragment2;
  }
}
