package app.goals.statistics;

import android.widget.RadioGroup;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.ComparisonFragment;

/**
 * Maps the checked filter button to a FilterOption singleton and hands it to the view model.
 */
public final class ComparisonFilterListener
    implements RadioGroup.OnCheckedChangeListener {
  public final ComparisonFragment fragment;

  public ComparisonFilterListener(ComparisonFragment comparisonFragment) {
    this.fragment = comparisonFragment;
  }

  @Override // android.widget.RadioGroup.OnCheckedChangeListener
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    FilterOption option;
    switch (i) {
      case R.id.filterMyStats:
        option = FilterOption.MyStats.INSTANCE;
        break;
      case R.id.filterTopStats:
        option = FilterOption.TopStats.INSTANCE;
        break;
      // Any other id falls back to AllStats, including -1 from a cleared group.
      default:
        option = FilterOption.AllStats.INSTANCE;
        break;
    }
    StatisticsViewModel viewModel = this.fragment.getViewModel();
    viewModel.selectFilter(option, false);
  }
}
