/*
 * Rx mapping step that folds each MetricsState into a new MetricViewState, starting from the view
 * model's current view state and the user's distance and speed units. Loading keeps the previous
 * items, rebuilt with their fourth constructor flag set to true; Error swaps in summary metrics
 * built from an empty MetricsData; MetricsWithFilter builds metrics from the delivered data. Every
 * branch carries the previous share-selected metric forward, so that choice survives state
 * changes. The third copy argument is true only for Error.
 */
package app.metrics.adapters;

import app.country.DistanceUnit;
import app.metrics.domain.MetricsState;
import app.metrics.domain.model.MetricsData;
import app.statistic.ui.metrics.model.MetricDefinition;
import app.statistic.ui.metrics.model.MetricItem;
import app.statistic.ui.metrics.model.MetricViewState;
import app.util.AppExtensionsKt;


import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MetricsStateMapper implements Function {
    public final MetricsDashboardViewModel owner;

    public MetricsStateMapper(MetricsDashboardViewModel metricsDashboardViewModel) {
        this.owner = metricsDashboardViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        MetricViewState copy$default;
        MetricsDashboardViewModel metricsDashboardViewModel = this.owner;
        MetricsState metricsState = (MetricsState) obj;
        Intrinsics.checkNotNullParameter(metricsDashboardViewModel, "this$0");
        Intrinsics.checkNotNullParameter(metricsState, "state");
        MetricViewState metricViewState = metricsDashboardViewModel.viewState.getValue();
        // With no view state yet, such as on the first emission, a default MetricViewState is used
        // instead of failing.
        if (metricViewState == null) {
            metricViewState = new MetricViewState();
        }
        DistanceUnit distanceUnit = metricsDashboardViewModel.userSettingsRepository.getDistanceUnit();
        // Holds the speed unit; both units are read once per emission and passed in this order to
        // buildSummaryMetrics.
        DistanceUnit defaultDistanceUnit = metricsDashboardViewModel.userSettingsRepository.getSpeedUnit();
        if (metricsState instanceof MetricsState.Loading) {
            // The time label here comes from the interactor's current filter.
            String time = metricsDashboardViewModel.formatMetricTime(metricsDashboardViewModel.metricsInteractor.getFilter());
            Iterable metricStats = metricViewState.metricStats;
            // Capacity follows the old list's size, or 10 when it is not a collection; each item
            // keeps its value, definition, unit and selection.
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(metricStats, 10));
            for (MetricItem item : (Iterable<MetricItem>) metricStats) {
                String value = item.value;
                MetricDefinition definition = item.definition;
                int index = item.unit;
                boolean isEnabled = item.isSelected();
                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(definition, "definition");
                list.add(new MetricItem(value, definition, index, true, isEnabled));
            }
            copy$default = metricViewState.copy(time, list, false, metricViewState.getShareSelectedMetric());
        } else if (metricsState instanceof MetricsState.Error) {
            // On error the time label becomes null and the metrics are whatever
            // buildSummaryMetrics makes of a fresh MetricsData.
            copy$default = metricViewState.copy(null, AppExtensionsKt.buildSummaryMetrics(new MetricsData(), distanceUnit, defaultDistanceUnit), true, metricViewState.getShareSelectedMetric());
        } else if (metricsState instanceof MetricsState.MetricsWithFilter) {
            MetricsState.MetricsWithFilter success = (MetricsState.MetricsWithFilter) metricsState;
            List<MetricItem> metrics = AppExtensionsKt.buildSummaryMetrics(success.metrics, distanceUnit, defaultDistanceUnit);
            // The label uses the filter delivered with this data, so the label and the metrics
            // come from the same state.
            copy$default = metricViewState.copy(metricsDashboardViewModel.formatMetricTime(success.filter), metrics, false, metricViewState.getShareSelectedMetric());
        } else {
            // Any other MetricsState subtype throws, so each new subtype needs its own branch
            // here.
            throw new NoWhenBranchMatchedException();
        }
        return copy$default;
    }
}
