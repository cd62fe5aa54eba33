/*
 * Reacts to a change in the period radio group. It records whether the time-range option is
 * checked and rebuilds the view model's current filter with the same day and a new time range.
 * Then it asks the view model to publish fresh content.
 */
package app.metrics.filter;

import android.widget.RadioGroup;

import app.metrics.domain.model.MetricsFilter;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MetricsFilterFragment fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        MetricsFilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MetricsFilterViewModel viewModel = fragment.getViewModel();
        int timeRange = 0;
        boolean timeRangeSelected = true;
        if (checkedId != R.id.filteringTimeRangeOption) {
            timeRangeSelected = false;
        }
        // isDefaultSelection becomes true when the time-range option is checked, and false for any
        // other id.
        viewModel.isDefaultSelection = timeRangeSelected;
        if (timeRangeSelected) {
            // Full day leaves timeRange at 0. Time range starts from minutesForIndex(0), so
            // switching to full day and back resets any earlier seek bar choice to the first tick.
            timeRange = viewModel.minutesForIndex(0);
        }
        MetricsFilter metricsFilter = viewModel.currentFilter;
        if (metricsFilter != null) {
            viewModel.currentFilter = new MetricsFilter(metricsFilter.day, timeRange);
            viewModel.publishContent();
            return;
        }
        // currentFilter must be set before the first change, or this throws.
        Intrinsics.throwUninitializedPropertyAccessException("currentFilter");
        throw null;
    }

    public PeriodCheckedListener(MetricsFilterFragment fragment) {
        this.fragment = fragment;
    }
}
