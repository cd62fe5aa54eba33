/*
 * Drives the statistics graph screen from the chart state. Each state sets a fixed group of
 * containers (headers, loading, error, content, empty box, both charts, interval group, zones,
 * legends) and then fills them. Loading and Error show the header area with the fragment's date
 * string. Empty content shows the empty box with a default metric value. Content chooses a bar or
 * line chart from the chosen chart type's ordinal and renders the data through the fragment's
 * chart binders. Both content states refresh the metric cards and bind the chosen metric. The
 * visibility chains depend on setGraphVisibility returning a root for the next lookup.
 */
package app.goals.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.statistic.presentation.GraphFragment;

import java.util.List;

import app.helpers.AppHelpers;
import app.statistic.comparison.ComparisonChartBinder;
import app.statistic.comparison.SpeedChartBinder;
import app.statistic.domain.failure.StatisticsFailure;
import app.statistic.domain.model.GraphsData;
import app.goals.model.StatsMetricItem;

import kotlin.jvm.internal.Intrinsics;

public final class GraphViewStateObserver implements Observer {

    public final GraphFragment fragment;

    public GraphViewStateObserver(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GraphFragment this$0 = this.fragment;
        ChartState viewState = (ChartState) obj;
        int defaultIndex = GraphFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Loading hides the error and content containers with 8 (View.GONE). It shows the headers
        // and the loading container with 0 (View.VISIBLE), then writes dateString into the
        // sub-header.
        if (viewState instanceof ChartState.Loading) {
            View root = this$0.getView();
            // Each call sets one container's visibility and hands back the fragment's root view.
            View root1 = AppHelpers.setGraphVisibility(root == null ? null : root.findViewById(R.id.errorContainer), "errorContainer", 8, this$0);
            View root2 = AppHelpers.setGraphVisibility(root1 == null ? null : root1.findViewById(R.id.contentContainer), "contentContainer", 8, this$0);
            View root3 = AppHelpers.setGraphVisibility(root2 == null ? null : root2.findViewById(R.id.stateHeaders), "stateHeaders", 0, this$0);
            View root4 = AppHelpers.setGraphVisibility(root3 == null ? null : root3.findViewById(R.id.loadingContainer), "loadingContainer", 0, this$0);
            ((TextView) (root4 == null ? null : root4.findViewById(R.id.activitySubHeader))).setText(this$0.dateString);
        } else if (viewState instanceof ChartState.ChartEmptyContent) {
            // Empty content shows the content container, but puts emptyBox in place of both charts
            // and the legends.
            Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
            ChartState.ChartEmptyContent content = (ChartState.ChartEmptyContent) viewState;
            View root = this$0.getView();
            View root1 = AppHelpers.setGraphVisibility(root == null ? null : root.findViewById(R.id.stateHeaders), "stateHeaders", 8, this$0);
            View root2 = AppHelpers.setGraphVisibility(root1 == null ? null : root1.findViewById(R.id.loadingContainer), "loadingContainer", 8, this$0);
            View root3 = AppHelpers.setGraphVisibility(root2 == null ? null : root2.findViewById(R.id.errorContainer), "errorContainer", 8, this$0);
            View root4 = AppHelpers.setGraphVisibility(root3 == null ? null : root3.findViewById(R.id.contentContainer), "contentContainer", 0, this$0);
            View root5 = AppHelpers.setGraphVisibility(root4 == null ? null : root4.findViewById(R.id.emptyBox), "emptyBox", 0, this$0);
            View root6 = AppHelpers.setGraphVisibility(root5 == null ? null : root5.findViewById(R.id.legendsContainer), "legendsContainer", 8, this$0);
            View root7 = AppHelpers.setGraphVisibility(root6 == null ? null : root6.findViewById(R.id.barChart), "barChart", 8, this$0);
            View root8 = AppHelpers.setGraphVisibility(root7 == null ? null : root7.findViewById(R.id.lineChart), "lineChart", 8, this$0);
            // 4 is View.INVISIBLE. Unlike the GONE views above, the interval group and zones keep
            // their layout space while hidden, so the content layout does not collapse around
            // them.
            View root9 = AppHelpers.setGraphVisibility(root8 == null ? null : root8.findViewById(R.id.intervalGroup), "intervalGroup", 4, this$0);
            View root10 = AppHelpers.setGraphVisibility(root9 == null ? null : root9.findViewById(R.id.zonesContainer), "zonesContainer", 4, this$0);
            ((TextView) (root10 == null ? null : root10.findViewById(R.id.firstMetricValue))).setText(this$0.getString(R.string.activity_default_metric_value));
            // The first metric value has already been reset to the default string. bindMetric runs
            // before the card list update here, while the Content branch calls it last.
            this$0.bindMetric(content.chosenChart);
            List<StatsMetricItem> chartsMetrics = content.chartsMetrics;
            this$0.getMetricCardsAdapter().submitList(chartsMetrics, null);
            // notifyDataSetChanged after submitList forces every visible card to rebind, whatever
            // submitList itself detects about the new list.
            this$0.getMetricCardsAdapter().notifyDataSetChanged();
        } else if (viewState instanceof ChartState.Content) {
            // Content first hides every chart-specific view (empty box, both charts, zones,
            // legends) and shows the interval group. The type switch below then turns on only the
            // views the chosen chart needs.
            Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
            ChartState.Content data = (ChartState.Content) viewState;
            View root = this$0.getView();
            View root1 = AppHelpers.setGraphVisibility(root == null ? null : root.findViewById(R.id.stateHeaders), "stateHeaders", 8, this$0);
            View root2 = AppHelpers.setGraphVisibility(root1 == null ? null : root1.findViewById(R.id.loadingContainer), "loadingContainer", 8, this$0);
            View root3 = AppHelpers.setGraphVisibility(root2 == null ? null : root2.findViewById(R.id.errorContainer), "errorContainer", 8, this$0);
            View root4 = AppHelpers.setGraphVisibility(root3 == null ? null : root3.findViewById(R.id.contentContainer), "contentContainer", 0, this$0);
            View root5 = AppHelpers.setGraphVisibility(root4 == null ? null : root4.findViewById(R.id.emptyBox), "emptyBox", 8, this$0);
            View root6 = AppHelpers.setGraphVisibility(root5 == null ? null : root5.findViewById(R.id.barChart), "barChart", 8, this$0);
            View root7 = AppHelpers.setGraphVisibility(root6 == null ? null : root6.findViewById(R.id.lineChart), "lineChart", 8, this$0);
            View root8 = AppHelpers.setGraphVisibility(root7 == null ? null : root7.findViewById(R.id.intervalGroup), "intervalGroup", 0, this$0);
            View root9 = AppHelpers.setGraphVisibility(root8 == null ? null : root8.findViewById(R.id.zonesContainer), "zonesContainer", 8, this$0);
            View legendsContainer;
            if (root9 == null) {
                legendsContainer = null;
            } else {
                legendsContainer = root9.findViewById(R.id.legendsContainer);
            }
            Intrinsics.checkNotNullExpressionValue(legendsContainer, "legendsContainer");
            legendsContainer.setVisibility(8);
            GraphsData graphsData = data.graphData;
            // With null graphData, no chart is turned on. The content container shows with both
            // charts, zones and legends hidden, and only the metric cards and chosen metric are
            // updated.
            if (graphsData != null) {
                // The ordinal of the chosen chart type selects the layout. 3 gives a bar chart
                // with visible zones, 4 gives a bar chart with zones invisible, and 6 gives a line
                // chart with legends. Any other ordinal throws IllegalArgumentException, so a new
                // chart type needs its own branch here.
                int ordinal = data.chosenChart.getType().ordinal();
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 6) {
                            throw new IllegalArgumentException();
                        }
                        // For the line chart, updateZones runs with false before rendering.
                        // Afterwards the zones container is set to GONE whatever updateZones did
                        // with it, and the line chart and legends are then shown.
                        this$0.updateZones(data, false);
                        SpeedChartBinder speedChartHandler = this$0.getLineChartHelper();
                        // The line chart is drawn with the view model's current granularity and
                        // the fragment's speed unit. This is the same granularity value the
                        // interval listener writes.
                        speedChartHandler.render(graphsData, this$0.getGraphViewModel().granularity, this$0.getSpeedUnit());
                        View root10 = this$0.getView();
                        View root11 = AppHelpers.setGraphVisibility(root10 == null ? null : root10.findViewById(R.id.zonesContainer), "zonesContainer", 8, this$0);
                        View root12 = AppHelpers.setGraphVisibility(root11 == null ? null : root11.findViewById(R.id.lineChart), "lineChart", 0, this$0);
                        View chartLegends;
                        if (root12 == null) {
                            chartLegends = null;
                        } else {
                            chartLegends = root12.findViewById(R.id.legendsContainer);
                        }
                        Intrinsics.checkNotNullExpressionValue(chartLegends, "legendsContainer");
                        chartLegends.setVisibility(0);
                    } else {
                        // Ordinal 4 binds the bar data before calling updateZones, the reverse of
                        // the ordinal 3 order. Its zones container ends as INVISIBLE (4), so it
                        // keeps its layout space next to the visible bar chart.
                        ComparisonChartBinder shotChartHandler = this$0.getBarChartHelper();
                        shotChartHandler.bindData(graphsData, this$0.getGraphViewModel().granularity, data.chosenChart.getType());
                        this$0.updateZones(data, false);
                        View root10 = this$0.getView();
                        View root11 = AppHelpers.setGraphVisibility(root10 == null ? null : root10.findViewById(R.id.barChart), "barChart", 0, this$0);
                        View zonesContainer;
                        if (root11 == null) {
                            zonesContainer = null;
                        } else {
                            zonesContainer = root11.findViewById(R.id.zonesContainer);
                        }
                        Intrinsics.checkNotNullExpressionValue(zonesContainer, "zonesContainer");
                        zonesContainer.setVisibility(4);
                    }
                } else {
                    // Ordinal 3 is the only case that passes true to updateZones. It leaves both
                    // the zones container and the bar chart VISIBLE.
                    ComparisonChartBinder shotChartHandler = this$0.getBarChartHelper();
                    shotChartHandler.bindData(graphsData, this$0.getGraphViewModel().granularity, data.chosenChart.getType());
                    this$0.updateZones(data, true);
                    View root10 = this$0.getView();
                    View root11 = AppHelpers.setGraphVisibility(root10 == null ? null : root10.findViewById(R.id.zonesContainer), "zonesContainer", 0, this$0);
                    View barChart;
                    if (root11 == null) {
                        barChart = null;
                    } else {
                        barChart = root11.findViewById(R.id.barChart);
                    }
                    Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
                    barChart.setVisibility(0);
                }
            }
            // Metric cards are refreshed and the chosen metric is bound whether or not graphData
            // was present. bindMetric comes last, after the card list has been submitted.
            List<StatsMetricItem> chartsMetrics = data.chartsMetrics;
            this$0.getMetricCardsAdapter().submitList(chartsMetrics, null);
            this$0.getMetricCardsAdapter().notifyDataSetChanged();
            this$0.bindMetric(data.chosenChart);
        } else if (viewState instanceof ChartState.Error) {
            // Error uses the same header layout as Loading, but shows the error container instead
            // of the loading one. It then picks the icon and texts by failure kind.
            Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
            ChartState.Error error = (ChartState.Error) viewState;
            View root = this$0.getView();
            View root1 = AppHelpers.setGraphVisibility(root == null ? null : root.findViewById(R.id.loadingContainer), "loadingContainer", 8, this$0);
            View root2 = AppHelpers.setGraphVisibility(root1 == null ? null : root1.findViewById(R.id.contentContainer), "contentContainer", 8, this$0);
            View root3 = AppHelpers.setGraphVisibility(root2 == null ? null : root2.findViewById(R.id.stateHeaders), "stateHeaders", 0, this$0);
            View root4 = AppHelpers.setGraphVisibility(root3 == null ? null : root3.findViewById(R.id.errorContainer), "errorContainer", 0, this$0);
            ((TextView) (root4 == null ? null : root4.findViewById(R.id.activitySubHeader))).setText(this$0.dateString);
            Failure failure = error.error;
            // Only StatisticsFailure.Unspecified and Failure.NetworkConnection are handled, each
            // matched by equality with its singleton instance. Any other failure throws
            // IllegalArgumentException after the error container has already been made visible.
            if (Intrinsics.areEqual(failure, StatisticsFailure.Unspecified.INSTANCE)) {
                View iconRoot = this$0.getView();
                ((ImageView) (iconRoot == null ? null : iconRoot.findViewById(R.id.errorIcon))).setImageResource(R.drawable.ic_icon_no_connection);
                View headerRoot = this$0.getView();
                ((TextView) (headerRoot == null ? null : headerRoot.findViewById(R.id.errorHeader))).setText(R.string.stats_activity_failed_to_load_header);
                View subHeaderRoot = this$0.getView();
                ((TextView) (subHeaderRoot == null ? null : subHeaderRoot.findViewById(R.id.errorSubHeader))).setText(R.string.stats_activity_failed_to_load_subheader);
            } else if (Intrinsics.areEqual(failure, Failure.NetworkConnection.INSTANCE)) {
                View iconRoot = this$0.getView();
                ((ImageView) (iconRoot == null ? null : iconRoot.findViewById(R.id.errorIcon))).setImageResource(R.drawable.ic_icon_no_internet);
                View headerRoot = this$0.getView();
                ((TextView) (headerRoot == null ? null : headerRoot.findViewById(R.id.errorHeader))).setText(R.string.stats_activity_no_internet_header);
                View subHeaderRoot = this$0.getView();
                ((TextView) (subHeaderRoot == null ? null : subHeaderRoot.findViewById(R.id.errorSubHeader))).setText(R.string.stats_activity_no_internet_subheader);

            } else {
                throw new IllegalArgumentException();
            }
        }
    }
}
