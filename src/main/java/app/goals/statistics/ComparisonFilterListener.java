package app.goals.statistics;

import android.widget.RadioGroup;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.ComparisonFragment;

/**
 * Maps the checked filter button to a StatsOption singleton and hands it to the view model.
 */
public final class ComparisonFilterListener
    implements RadioGroup.OnCheckedChangeListener {
  public final ComparisonFragment fragment;

  public ComparisonFilterListener(ComparisonFragment comparisonFragment) {
    this.fragment = comparisonFragment;
  }

  @Override // android.widget.RadioGroup.OnCheckedChangeListener
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    StatsOption option;
    switch (i) {
      case R.id.filterMyStats:
        option = StatsOption.MyStats.INSTANCE;
        break;
      case R.id.filterTopStats:
        option = StatsOption.TopGmr.INSTANCE;
        break;
      // Any other id falls back to AverageGmr, including -1 from a cleared group.
      default:
        option = StatsOption.AverageGmr.INSTANCE;
        break;
    }
    StatisticsViewModel viewModel = this.fragment.getViewModel();
    viewModel.selectOption(option, false);
  }
}
