/*
 * Renders each FilterState on the metrics filter screen by choosing which of the content, loading
 * and error views is visible and then filling them in. Loading shows the loading view and hides
 * the save button. Error shows the error view and picks an icon and message from the failure.
 * Content hands the day list to the fragment's adapter, then brings the period radio group,
 * minutes seek bar, overlay and save button in line with the state. The fragment's adapter must be
 * set before the first Content state arrives, or this throws. A null state, or one of any other
 * type, changes nothing.
 */
package app.metrics.filter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.helpers.AppHelpers;
import app.statistic.domain.failure.StatisticsFailure;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment;
import com.warkiz.tickseekbar.TickSeekBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterStateObserver implements Observer {
    public final MetricsFilterFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MetricsFilterFragment fragment = this.fragment;
        FilterState viewState = (FilterState) obj;
        // Kotlin null check: this throws if the observer was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (viewState instanceof FilterState.Loading) {
            View rootView = fragment.getView();
            // The visibility codes are the View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
            // GONE. Each helper call's return value becomes the root for the next lookup, so these
            // lookups are chained and must stay in this order.
            rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.contentView), "contentView", 4, fragment);
            rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.loadingView), "loadingView", 0, fragment);
            rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.errorView), "errorView", 8, fragment);
            View saveButton = rootView == null ? null : rootView.findViewById(R.id.filteringSaveBtn);
            // This throws if the chained root was null or holds no save button, so a missing view
            // fails loudly instead of being skipped.
            Intrinsics.checkNotNullExpressionValue(saveButton, "filteringSaveBtn");
            saveButton.setVisibility(8);
        } else if (viewState instanceof FilterState.Content) {
            Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
            FilterState.Content content = (FilterState.Content) viewState;
            ListAdapter adapter = fragment.adapter;
            if (adapter != null) {
                // submitList gives the days to the ListAdapter, which diffs them against the list
                // it already holds instead of rebinding every row.
                adapter.submitList(content.days);
                View rootView = fragment.getView();
                rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.contentView), "contentView", 0, fragment);
                rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.loadingView), "loadingView", 8, fragment);
                rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.errorView), "errorView", 8, fragment);
                rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.filteringSaveBtn), "filteringSaveBtn", 0, fragment);
                View optionsGroup = rootView == null ? null : rootView.findViewById(R.id.filteringOptionsGroup);
                Intrinsics.checkNotNullExpressionValue(optionsGroup, "filteringOptionsGroup");
                // With data, the options group shows and the no-stats group is INVISIBLE; without
                // data the two swap. INVISIBLE, unlike GONE, keeps the hidden group's space in the
                // layout.
                optionsGroup.setVisibility(content.isDataAvailable ? 0 : 4);
                View noStatsRoot = fragment.getView();
                View noStatsGroup = noStatsRoot == null ? null : noStatsRoot.findViewById(R.id.filteringNoStatsGroup);
                Intrinsics.checkNotNullExpressionValue(noStatsGroup, "filteringNoStatsGroup");
                noStatsGroup.setVisibility(content.isDataAvailable ? 4 : 0);
                if (content.isDataAvailable) {
                    boolean isTimeRangeSelected = content.isTimeRangeSelected;
                    // The listener is removed before check() and put back afterwards, because
                    // check() fires onCheckedChanged. Restoring the saved selection from the state
                    // is therefore not reported to the fragment as a user choice.
                    View periodRoot = fragment.getView();
                    ((RadioGroup) (periodRoot == null ? null : periodRoot.findViewById(R.id.filteringPeriodGroup)))
                            .setOnCheckedChangeListener(null);
                    // True checks the time-range option; false checks the full-day option.
                    if (isTimeRangeSelected) {
                        View checkRoot = fragment.getView();
                        ((RadioGroup) (checkRoot == null ? null : checkRoot.findViewById(R.id.filteringPeriodGroup)))
                                .check(R.id.filteringTimeRangeOption);
                    } else {
                        View checkRoot = fragment.getView();
                        ((RadioGroup) (checkRoot == null ? null : checkRoot.findViewById(R.id.filteringPeriodGroup)))
                                .check(R.id.filteringFulldayOption);
                    }
                    View periodRoot2 = fragment.getView();
                    ((RadioGroup) (periodRoot2 == null ? null : periodRoot2.findViewById(R.id.filteringPeriodGroup)))
                            .setOnCheckedChangeListener(fragment.checkedChangeListener);
                    int minutesIndex = content.minutesIndex;
                    // The same remove, set and reattach order is used for the seek bar, so
                    // setProgress(minutesIndex) does not reach the fragment's seekBarListener.
                    View seekRoot = fragment.getView();
                    ((TickSeekBar) (seekRoot == null ? null : seekRoot.findViewById(R.id.filteringTimeRangeMinutesSelector)))
                            .setOnSeekChangeListener(null);
                    View seekRoot2 = fragment.getView();
                    ((TickSeekBar) (seekRoot2 == null ? null : seekRoot2.findViewById(R.id.filteringTimeRangeMinutesSelector)))
                            .setProgress(minutesIndex);
                    View seekRoot3 = fragment.getView();
                    ((TickSeekBar) (seekRoot3 == null ? null : seekRoot3.findViewById(R.id.filteringTimeRangeMinutesSelector)))
                            .setOnSeekChangeListener(fragment.seekBarListener);
                    // The enabled flag comes from isTimeRangeEnabled, separately from
                    // isTimeRangeSelected.
                    View optionRoot = fragment.getView();
                    ((RadioButton) (optionRoot == null ? null : optionRoot.findViewById(R.id.filteringTimeRangeOption)))
                            .setEnabled(content.isTimeRangeEnabled);
                    View overlayRoot = fragment.getView();
                    View findViewById = overlayRoot == null ? null : overlayRoot.findViewById(R.id.filteringOptionsOverlay);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "filteringOptionsOverlay");
                    // The overlay is GONE while time range is selected and VISIBLE otherwise. With
                    // full day selected, the info panel is also updated with false.
                    findViewById.setVisibility(content.isTimeRangeSelected ? 8 : 0);
                    if (!content.isTimeRangeSelected) {
                        fragment.updateTimeRangeInfoPanel(false);
                    }
                } else {
                    // Without data the overlay is always GONE, whatever period is selected.
                    View overlayRoot = fragment.getView();
                    (overlayRoot == null ? null : overlayRoot.findViewById(R.id.filteringOptionsOverlay)).setVisibility(8);
                }
                // This runs on both the data and no-data paths. The save button was made VISIBLE
                // above, and only its enabled state varies here.
                View saveRoot = fragment.getView();
                ((Button) (saveRoot == null ? null : saveRoot.findViewById(R.id.filteringSaveBtn))).setEnabled(content.saveButtonEnabled);
            } else {
                // The adapter was never set. This throws the uninitialized-property exception, and
                // the throw null after it cannot be reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (viewState instanceof FilterState.Error) {
            Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
            FilterState.Error error = (FilterState.Error) viewState;
            View rootView = fragment.getView();
            rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.contentView), "contentView", 4, fragment);
            rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.loadingView), "loadingView", 8, fragment);
            rootView = AppHelpers.setMetricsViewVisibility(rootView == null ? null : rootView.findViewById(R.id.errorView), "errorView", 0, fragment);
            View saveButton = rootView == null ? null : rootView.findViewById(R.id.filteringSaveBtn);
            Intrinsics.checkNotNullExpressionValue(saveButton, "filteringSaveBtn");
            saveButton.setVisibility(8);
            Failure failure = error.error;
            // Only two failures are mapped, each compared by equals against its singleton
            // instance. Unspecified gets the alert icon and the generic message; NetworkConnection
            // gets the no-connection icon and message.
            if (Intrinsics.areEqual(failure, StatisticsFailure.Unspecified.INSTANCE)) {
                View iconRoot = fragment.getView();
                ((ImageView) (iconRoot == null ? null : iconRoot.findViewById(R.id.errorIcon))).setImageResource(R.drawable.ic_icon_alert);
                View messageRoot = fragment.getView();
                ((TextView) (messageRoot == null ? null : messageRoot.findViewById(R.id.errorMessage))).setText(fragment.getString(R.string.stats_unknown_error_message));
                return;
            } else if (Intrinsics.areEqual(failure, Failure.NetworkConnection.INSTANCE)) {
                View iconRoot = fragment.getView();
                ((ImageView) (iconRoot == null ? null : iconRoot.findViewById(R.id.errorIcon))).setImageResource(R.drawable.ic_icon_no_connection);
                View messageRoot = fragment.getView();
                ((TextView) (messageRoot == null ? null : messageRoot.findViewById(R.id.errorMessage))).setText(fragment.getString(R.string.stats_no_internet_message));
                return;
            } else {
                // Any other failure throws after the error view is already VISIBLE, leaving the
                // icon and message as they were.
                throw new IllegalArgumentException();
            }
        }
    }

    public FilterStateObserver(MetricsFilterFragment fragment) {
        this.fragment = fragment;
    }
}
