/*
 * Translates the checked interval radio button into a ChartInterval and passes it to the
 * fragment's chart view model through setSelectedPeriod. The view model is fetched from the
 * fragment on each change event rather than kept in a field.
 */
package app.goals.statistics;

import android.widget.RadioGroup;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment;

import app.feature.mapping.ChartInterval;

public final class ActivityPreviewIntervalListener
    implements RadioGroup.OnCheckedChangeListener {
  public final ActivityPreviewFragment fragment;

  public ActivityPreviewIntervalListener(ActivityPreviewFragment activityPreviewFragment) {
    this.fragment = activityPreviewFragment;
  }

  @Override // android.widget.RadioGroup.OnCheckedChangeListener
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    StatisticsChartViewModel viewModel = this.fragment.getViewModel();
    ChartInterval interval;
    switch (i) {
      case R.id.intervalDay:
        interval = ChartInterval.OneDay;
        break;
      case R.id.intervalFifteenMinutes:
        interval = ChartInterval.FifteenMinutes;
        break;
      case R.id.intervalSixHours:
        interval = ChartInterval.SixHours;
        break;
      case R.id.intervalThirtyMinutes:
        interval = ChartInterval.ThirtyMinutes;
        break;
      case R.id.intervalThreeHours:
        interval = ChartInterval.ThreeHours;
        break;
      // Any id not matched above selects FiveMinutes, including the -1 that RadioGroup sends when
      // its check is cleared.
      default:
        interval = ChartInterval.FiveMinutes;
        break;
    }
    viewModel.setSelectedPeriod(interval);
  }
}
