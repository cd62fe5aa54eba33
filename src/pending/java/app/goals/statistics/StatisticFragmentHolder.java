package app.goals.statistics;

import com.lorvidex.gmr.statistic.presentation.StatisticFragment;

/**
 * Holds only the fragment reference and adds no behaviour of its own.
 */
public final class StatisticFragmentHolder implements b.j.a.h.c0.e.b_2 {

  public final StatisticFragment fragment;

  public StatisticFragmentHolder(StatisticFragment fragment2) {
    this.fragment = fragment2;
  }
}
