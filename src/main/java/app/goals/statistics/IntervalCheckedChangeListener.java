/*
 * Maps the checked button of the interval radio group to a ChartInterval and stores it as the
 * graph view model's granularity. That granularity field is what the graph state observer passes
 * to the chart binders when it renders.
 */
package app.goals.statistics;

import android.widget.RadioGroup;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.statistic.presentation.GraphFragment;

import app.feature.mapping.ChartInterval;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final GraphFragment fragment;

    public IntervalCheckedChangeListener(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int selectedIntervalId) {
        GraphFragment this$0 = this.fragment;
        int defaultIndex = GraphFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GraphViewModel viewModel = this$0.getGraphViewModel();
        ChartInterval newInterval;
        // Five ids map to their own interval. Any other id falls through to FiveMinutes, including
        // -1, which RadioGroup reports when the checked button is cleared.
        switch (selectedIntervalId) {
            case R.id.intervalDay :
                newInterval = ChartInterval.OneDay;
                break;
            case R.id.intervalFifteenMinutes :
                newInterval = ChartInterval.FifteenMinutes;
                break;
            case R.id.intervalSixHours :
                newInterval = ChartInterval.SixHours;
                break;
            case R.id.intervalThirtyMinutes :
                newInterval = ChartInterval.ThirtyMinutes;
                break;
            case R.id.intervalThreeHours :
                newInterval = ChartInterval.ThreeHours;
                break;
            default :
                newInterval = ChartInterval.FiveMinutes;
                break;
        }


        // setGranularity is called on every check change, even when the mapped interval equals the
        // current one.
        viewModel.setGranularity(newInterval);

    }
}
