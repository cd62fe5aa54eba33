/*
 * Drives the activity-preview screen from a stream of chart states. Each received value selects
 * one of four layouts (loading, empty, content or error) by toggling container visibility on the
 * fragment's view, then fills that layout's headers, metric tiles, charts and lists. Content
 * rendering first sets tile visibility and labels for the selected metric type. It then either
 * binds the fragment's bar or line chart helper or shows an empty box with placeholder values.
 * Tile numbers come from the view model's current graph data, while charts are bound from the
 * state's own graph data. Unset fragment properties raise an uninitialized-property exception, and
 * unknown metric types or failures raise IllegalArgumentException.
 */
package app.goals.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.util.ListUtils;
import app.goals.model.StatsMetricItem;
import app.helpers.AppHelpers;
import app.statistic.adapter.HistoryDetailsItem;
import app.statistic.comparison.ComparisonChartBinder;
import app.statistic.comparison.SpeedChartBinder;
import app.statistic.domain.failure.StatisticsFailure;
import app.statistic.domain.model.GraphData;
import app.statistic.domain.model.GraphKicksData;
import app.statistic.domain.model.GraphMotionData;
import app.statistic.domain.model.GraphsData;
import app.statistic.domain.model.PlayerStatsData;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment;
import com.lorvidex.gmr.statistic.presentation.model.MetricType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Raw Observer, so onChanged receives Object. A value that is not a ChartsState fails the cast
 * with ClassCastException, and null passes the cast but matches no branch, leaving the screen
 * unchanged.
 */
public final class ActivityPreviewObserver implements Observer {

    /**
     * Fragment whose view, string resources, adapters, chart helpers and view model every branch
     * reads; it is fixed at construction.
     */
    public final ActivityPreviewFragment fragment;

    public ActivityPreviewObserver(ActivityPreviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Branches on the concrete state. Each branch first sets visibility on the state containers (0
     * is View.VISIBLE, 8 is View.GONE) so that exactly one of loading, empty, content or error is
     * shown, then fills that container.
     */
    @Override
    public final void onChanged(Object o) {
        ActivityPreviewFragment fragment = this.fragment;
        ChartsState chartsState = (ChartsState) o;
        int defValue = ActivityPreviewFragment.initialIndex;
        // Fails with an exception before any view work if the observer was built with a null
        // fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (chartsState instanceof ChartsState.LoadingState) {
            View view = fragment.getView();
            // Each helper call receives the found child, its name and a visibility value, and the
            // view it returns becomes the root for the next findViewById. A null return makes
            // every later lookup in the chain null.
            View view2 = AppHelpers.setPreviewVisibility(view == null ? null : view.findViewById(R.id.stateHeaders), "stateHeaders", 0, fragment);
            View view3 = AppHelpers.setPreviewVisibility(view2 == null ? null : view2.findViewById(R.id.loadingContainer), "loadingContainer", 0, fragment);
            View view4 = AppHelpers.setPreviewVisibility(view3 == null ? null : view3.findViewById(R.id.contentContainer), "contentContainer", 8, fragment);
            View view5 = AppHelpers.setPreviewVisibility(view4 == null ? null : view4.findViewById(R.id.errorContainer), "errorContainer", 8, fragment);
            View view6 = AppHelpers.setPreviewVisibility(view5 == null ? null : view5.findViewById(R.id.emptyContainer), "emptyContainer", 8, fragment);
            TextView textView = (TextView) (view6 == null ? null : view6.findViewById(R.id.activitySubHeader));
            Object[] objArr = new Object[1];
            // The sub-header formats the fragment's dateString into the today sub-header string;
            // an unset dateString throws instead of producing a blank text.
            String str = fragment.dateString;
            if (str != null) {
                objArr[0] = str;
                textView.setText(fragment.getString(R.string.stats_activity_subheader_today, objArr));
                return;
            }
            // This call always throws UninitializedPropertyAccessException, so the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("dateString");
            throw null;
        } else if (chartsState instanceof ChartsState.EmptyState) {
            // Unlike the loading and error branches, the empty layout leaves the sub-header text
            // as it was.
            View view6 = fragment.getView();
            View view7 = AppHelpers.setPreviewVisibility(view6 == null ? null : view6.findViewById(R.id.stateHeaders), "stateHeaders", 0, fragment);
            View view8 = AppHelpers.setPreviewVisibility(view7 == null ? null : view7.findViewById(R.id.emptyContainer), "emptyContainer", 0, fragment);
            View view9 = AppHelpers.setPreviewVisibility(view8 == null ? null : view8.findViewById(R.id.contentContainer), "contentContainer", 8, fragment);
            View view10 = AppHelpers.setPreviewVisibility(view9 == null ? null : view9.findViewById(R.id.loadingContainer), "loadingContainer", 8, fragment);
            View errorContainer = view10 == null ? null : view10.findViewById(R.id.errorContainer);
            // Throws right here if the chain yields no error container, instead of failing later
            // inside setVisibility.
            Intrinsics.checkNotNullExpressionValue(errorContainer, "errorContainer");
            errorContainer.setVisibility(8);
            return;
        } else if (chartsState instanceof ChartsState.ContentState) {
            Intrinsics.checkNotNullExpressionValue(chartsState, "viewState");
            ChartsState.ContentState state = (ChartsState.ContentState) chartsState;
            View view11 = fragment.getView();
            // stateHeaders is hidden only in the content layout; the three other layouts show it.
            View view12 = AppHelpers.setPreviewVisibility(view11 == null ? null : view11.findViewById(R.id.stateHeaders), "stateHeaders", 8, fragment);
            View view13 = AppHelpers.setPreviewVisibility(view12 == null ? null : view12.findViewById(R.id.contentContainer), "contentContainer", 0, fragment);
            View view14 = AppHelpers.setPreviewVisibility(view13 == null ? null : view13.findViewById(R.id.emptyContainer), "emptyContainer", 8, fragment);
            View view15 = AppHelpers.setPreviewVisibility(view14 == null ? null : view14.findViewById(R.id.loadingContainer), "loadingContainer", 8, fragment);
            View errorContainer = view15 == null ? null : view15.findViewById(R.id.errorContainer);
            Intrinsics.checkNotNullExpressionValue(errorContainer, "errorContainer");
            errorContainer.setVisibility(8);
            // History rows: each PlayerStatsData becomes one Event holding its start day, kicks
            // and total distance, in list order, so three stats entries give three rows.
            List<PlayerStatsData> list = state.userStatistics;
            List<HistoryDetailsItem> history;
            // A null statistics list leaves the history adapter showing its previous rows, while
            // an empty list clears them.
            if (list == null) {
                history = null;
            } else {
                // Capacity comes from ListUtils.sizeOrDefault(list, 10); it affects only
                // allocation, not the rows added.
                history = new ArrayList<>(ListUtils.sizeOrDefault(list, 10));
                for (PlayerStatsData stats : list) {
                    history.add(new HistoryDetailsItem.Event(stats.getStartDay(), stats.getKicks(), stats.getTotalDistance()));
                }
            }
            if (history != null) {
                // The fragment's history adapter must be assigned before the first content state
                // arrives, or this throws.
                ListAdapter historyAdapter = fragment.historyPreviewAdapter;
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyPreviewAdapter");
                    throw null;
                }
                // submitList diffs against the current rows; the null argument means no commit
                // callback is run.
                historyAdapter.submitList(history, null);
            }
            // subHeader is a different view from the activitySubHeader used by the loading and
            // error branches, but it gets the same dated text.
            StatsMetricItem selectedMetric = state.chosenChart;
            View view16 = fragment.getView();
            TextView textView2 = (TextView) (view16 == null ? null : view16.findViewById(R.id.subHeader));
            Object[] objArr2 = new Object[1];
            String str2 = fragment.dateString;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateString");
                throw null;
            }
            objArr2[0] = str2;
            textView2.setText(fragment.getString(R.string.stats_activity_subheader_today, objArr2));
            // A content state without a chosen chart, or with a null type, is rejected before any
            // tile is configured.
            MetricType valueOf = selectedMetric == null ? null : selectedMetric.getType();
            if (valueOf == null) {
                throw new IllegalArgumentException();
            }
            // First switch: decides which of the four metric tiles are visible and sets the
            // header, tile titles, units and chart title for the chosen metric. Most tile values
            // are filled by the later chart or placeholder paths.
            switch (valueOf) {
                case Kicks:
                    // Kicks shows tiles one and two: top ball speed with the speed unit, and kick
                    // count; the chart title embeds the speed unit.
                    fragment.setFirstMetricVisible(true);
                    fragment.setSecondMetricVisible(true);
                    fragment.setThirdMetricVisible(false);
                    fragment.setFourthMetricVisible(false);
                    View view17 = fragment.getView();
                    // setTextFromResource is given a string resource id and a TextView, and the
                    // view it returns is the root for the next lookup, as in the visibility chain.
                    View view18 = AppHelpers.setTextFromResource(fragment, R.string.activity_metrics_businessrules_kicks_title, (TextView) (view17 == null ? null : view17.findViewById(R.id.header)));
                    View view19 = AppHelpers.setTextFromResource(fragment, R.string.stats_metricstile_topballspeed, (TextView) (view18 == null ? null : view18.findViewById(R.id.firstMetricTitle)));
                    ((TextView) (view19 == null ? null : view19.findViewById(R.id.firstMetricUnit))).setText(fragment.getSpeedUnit());
                    // The lookup restarts from the fragment's root view here, so a null from the
                    // previous chain does not carry over.
                    View view20 = fragment.getView();
                    View view21 = AppHelpers.setTextFromResource(fragment, R.string.stats_metricstile_kicks, (TextView) (view20 == null ? null : view20.findViewById(R.id.secondMetricTitle)));
                    ((TextView) (view21 == null ? null : view21.findViewById(R.id.chartTitle))).setText(fragment.getString(R.string.activity_chart_title_speed, fragment.getSpeedUnit()));
                    break;
                case Explosiveness:
                    // Explosiveness shows tiles one, three and four, with distance units on tiles
                    // one and four.
                    fragment.setFirstMetricVisible(true);
                    fragment.setSecondMetricVisible(false);
                    fragment.setThirdMetricVisible(true);
                    fragment.setFourthMetricVisible(true);
                    View view22 = fragment.getView();
                    View view23 = AppHelpers.setTextFromResource(fragment, R.string.activity_metrics_businessrules_sprints_title, (TextView) (view22 == null ? null : view22.findViewById(R.id.header)));
                    View view24 = AppHelpers.setTextFromResource(fragment, R.string.activity_explosiveness_distance_label, (TextView) (view23 == null ? null : view23.findViewById(R.id.firstMetricTitle)));
                    ((TextView) (view24 == null ? null : view24.findViewById(R.id.firstMetricUnit))).setText(fragment.getText(fragment.getDistanceUnit(fragment.getViewModel().createSecondarySource())));
                    View view25 = fragment.getView();
                    View view26 = AppHelpers.setTextFromResource(fragment, R.string.dashboard_metrics_businessrules_explosiveness_unit_multiple, (TextView) (view25 == null ? null : view25.findViewById(R.id.thirdMetricTitle)));
                    TextView textView3 = (TextView) (view26 == null ? null : view26.findViewById(R.id.thirdMetricValue));
                    // The third value sums explosiveness.count over the view model's current graph
                    // entries, not the state's graph data. For example, counts 2, 0 and 5 give 7,
                    // and an empty list gives 0.
                    GraphsData graphsData = fragment.getViewModel().getGraphData();
                    Integer ballSpeed = null;
                    List<GraphData> list2 = graphsData == null ? null : graphsData.graphsData;
                    if (list2 != null) {
                        Iterator<GraphData> it = list2.iterator();
                        int sum = 0;
                        while (it.hasNext()) {
                            sum += it.next().explosiveness.count;
                        }
                        ballSpeed = Integer.valueOf(sum);
                    }
                    textView3.setText(String.valueOf(ballSpeed));
                    View view27 = fragment.getView();
                    View view28 = AppHelpers.setTextFromResource(fragment, R.string.activity_total_distance_label, (TextView) (view27 == null ? null : view27.findViewById(R.id.fourthMetricTitle)));
                    ((TextView) (view28 == null ? null : view28.findViewById(R.id.fourthMetricUnit))).setText(fragment.getText(fragment.getDistanceUnit(fragment.getViewModel().createSecondarySource())));
                    View view29 = fragment.getView();
                    ((TextView) (view29 == null ? null : view29.findViewById(R.id.chartTitle))).setText(fragment.getString(R.string.activity_chart_title_distance, fragment.getText(fragment.getDistanceUnit(fragment.getViewModel().createSecondarySource()))));
                    break;
                case RunningSpeed:
                    // Running speed shows tiles one and four: top running speed with the speed
                    // unit, and total distance with the distance unit.
                    fragment.setFirstMetricVisible(true);
                    fragment.setSecondMetricVisible(false);
                    fragment.setThirdMetricVisible(false);
                    fragment.setFourthMetricVisible(true);
                    View view30 = fragment.getView();
                    View view31 = AppHelpers.setTextFromResource(fragment, R.string.activity_metrics_businessrules_runningspeed_title, (TextView) (view30 == null ? null : view30.findViewById(R.id.header)));
                    View view32 = AppHelpers.setTextFromResource(fragment, R.string.activity_metrics_title_runningspeed, (TextView) (view31 == null ? null : view31.findViewById(R.id.firstMetricTitle)));
                    ((TextView) (view32 == null ? null : view32.findViewById(R.id.firstMetricUnit))).setText(fragment.getSpeedUnit());
                    View view33 = fragment.getView();
                    View view34 = AppHelpers.setTextFromResource(fragment, R.string.activity_total_distance_label, (TextView) (view33 == null ? null : view33.findViewById(R.id.fourthMetricTitle)));
                    TextView textView4 = (TextView) (view34 == null ? null : view34.findViewById(R.id.fourthMetricValue));
                    // Total distance sums playerMotion.totalDistance over the view model's graph
                    // entries and passes the sum through roundDistance. For example, 1.25 and 0.5
                    // sum to 1.75 before rounding, and a missing or empty list sums to 0.0.
                    GraphsData graphsData2 = fragment.getViewModel().getGraphData();
                    List<GraphData> list3 = graphsData2 == null ? null : graphsData2.graphsData;
                    double size = 0.0d;
                    if (list3 != null) {
                        Iterator<GraphData> it2 = list3.iterator();
                        while (it2.hasNext()) {
                            size += it2.next().playerMotion.totalDistance;
                        }
                    }
                    textView4.setText(String.valueOf(AppExtensionsKt.roundDistance(size)));
                    View view35 = fragment.getView();
                    ((TextView) (view35 == null ? null : view35.findViewById(R.id.fourthMetricUnit))).setText(fragment.getText(fragment.getDistanceUnit(fragment.getViewModel().createSecondarySource())));
                    View view36 = fragment.getView();
                    ((TextView) (view36 == null ? null : view36.findViewById(R.id.chartTitle))).setText(fragment.getString(R.string.activity_chart_title_speed, fragment.getSpeedUnit()));
                    break;
                // Any other metric type is rejected with IllegalArgumentException, so a new type
                // needs a case in both switches.
                default:
                    throw new IllegalArgumentException();
            }
            // With graph data, the empty box and every chart view are hidden first, so only the
            // chart bound below becomes visible. The interval group is shown, and legends stay
            // hidden unless the running-speed case turns them back on.
            if (state.hasGraphData) {
                View view37 = fragment.getView();
                View view38 = AppHelpers.setPreviewVisibility(view37 == null ? null : view37.findViewById(R.id.emptyBox), "emptyBox", 8, fragment);
                View view39 = AppHelpers.setPreviewVisibility(view38 == null ? null : view38.findViewById(R.id.barChart), "barChart", 8, fragment);
                View view40 = AppHelpers.setPreviewVisibility(view39 == null ? null : view39.findViewById(R.id.lineChart), "lineChart", 8, fragment);
                View view41 = AppHelpers.setPreviewVisibility(view40 == null ? null : view40.findViewById(R.id.intervalGroup), "intervalGroup", 0, fragment);
                View legendsContainer = view41 == null ? null : view41.findViewById(R.id.legendsContainer);
                Intrinsics.checkNotNullExpressionValue(legendsContainer, "legendsContainer");
                legendsContainer.setVisibility(8);
                GraphsData graphsData3 = state.graphData;
                // If hasGraphData is true but graphData is null, the charts stay hidden and the
                // remaining tile values keep whatever text they already had.
                if (graphsData3 != null) {
                    // The type is read from the state again; it was already checked above, so this
                    // null check only repeats that guard.
                    StatsMetricItem chosenChart = state.chosenChart;
                    MetricType type = chosenChart == null ? null : chosenChart.getType();
                    if (type == null) {
                        throw new IllegalArgumentException();
                    }
                    // Second switch: fills the remaining tile values for the chosen metric and
                    // binds the matching chart.
                    switch (type) {
                        case Kicks:
                            View view42 = fragment.getView();
                            TextView textView5 = (TextView) (view42 == null ? null : view42.findViewById(R.id.firstMetricValue));
                            GraphsData graphsData4 = fragment.getViewModel().getGraphData();
                            List<GraphData> list4 = graphsData4 == null ? null : graphsData4.graphsData;
                            double d2 = 0.0d;
                            if (list4 != null) {
                                // entry with the highest top ball speed, the first one on ties
                                Iterator<GraphData> it3 = list4.iterator();
                                GraphData fastestKick = null;
                                // For example, speeds 12.0, 15.5 and 9.0 select the entry with
                                // 15.5. Double.compare ranks NaN above every number, so a NaN
                                // speed would be selected.
                                if (it3.hasNext()) {
                                    fastestKick = it3.next();
                                    if (it3.hasNext()) {
                                        double maxBallSpeed = fastestKick.kicks.topBallSpeed;
                                        do {
                                            GraphData nextKick = it3.next();
                                            double ballSpeedValue = nextKick.kicks.topBallSpeed;
                                            if (Double.compare(maxBallSpeed, ballSpeedValue) < 0) {
                                                fastestKick = nextKick;
                                                maxBallSpeed = ballSpeedValue;
                                            }
                                        } while (it3.hasNext());
                                    }
                                }
                                // With a single entry the loop never reads its kicks, so this
                                // check is what turns a null kicks into the 0.0 default; an empty
                                // or missing list also yields 0.0.
                                if (fastestKick != null) {
                                    GraphKicksData graphKicksData = fastestKick.kicks;
                                    if (graphKicksData != null) {
                                        d2 = graphKicksData.topBallSpeed;
                                    }
                                }
                            }
                            textView5.setText(AppExtensionsKt.formatSpeed(d2));
                            View view43 = fragment.getView();
                            TextView textView6 = (TextView) (view43 == null ? null : view43.findViewById(R.id.secondMetricValue));
                            GraphsData graphsData5 = fragment.getViewModel().getGraphData();
                            List<GraphData> list5 = graphsData5 == null ? null : graphsData5.graphsData;
                            Integer num2 = null;
                            // Kick count sums kicks.count over the same view-model entries; for
                            // example, 4 and 6 give 10.
                            if (list5 != null) {
                                Iterator<GraphData> it4 = list5.iterator();
                                int i2 = 0;
                                while (it4.hasNext()) {
                                    i2 += it4.next().kicks.count;
                                }
                                num2 = Integer.valueOf(i2);
                            }
                            textView6.setText(String.valueOf(num2));
                            // The bar chart is bound from the state's graph data, the view model's
                            // selected period and the metric type. Zones are then updated with
                            // true for kicks, and the bar chart is made visible only after
                            // binding.
                            ComparisonChartBinder comparisonChartBinder = fragment.barChartHelper;
                            if (comparisonChartBinder != null) {
                                comparisonChartBinder.bindData(graphsData3, fragment.getViewModel().selectedPeriod, chosenChart.getType());
                                fragment.updateZones(state, true);
                                View view44 = fragment.getView();
                                View barChart = view44 == null ? null : view44.findViewById(R.id.barChart);
                                Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
                                barChart.setVisibility(0);
                                break;
                            } else {
                                // An unassigned bar chart helper throws here, after the tile
                                // values have already been written.
                                Intrinsics.throwUninitializedPropertyAccessException("shotChartHandler");
                                throw null;
                            }
                        case Explosiveness:
                            View view45 = fragment.getView();
                            ((TextView) (view45 == null ? null : view45.findViewById(R.id.firstMetricValue))).setText(fragment.getViewModel().formatTotal());
                            View view46 = fragment.getView();
                            ((TextView) (view46 == null ? null : view46.findViewById(R.id.fourthMetricValue))).setText(fragment.getViewModel().formatTotal());
                            ComparisonChartBinder comparisonChartBinder2 = fragment.barChartHelper;
                            if (comparisonChartBinder2 != null) {
                                comparisonChartBinder2.bindData(graphsData3, fragment.getViewModel().selectedPeriod, chosenChart.getType());
                                // Same bar chart path as kicks, but zones are updated with false.
                                fragment.updateZones(state, false);
                                View view47 = fragment.getView();
                                View barChart2 = view47 == null ? null : view47.findViewById(R.id.barChart);
                                Intrinsics.checkNotNullExpressionValue(barChart2, "barChart");
                                barChart2.setVisibility(0);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("shotChartHandler");
                                throw null;
                            }
                        case RunningSpeed:
                            View view48 = fragment.getView();
                            TextView textView7 = (TextView) (view48 == null ? null : view48.findViewById(R.id.firstMetricValue));
                            GraphsData graphsData6 = fragment.getViewModel().getGraphData();
                            List<GraphData> list6 = graphsData6 == null ? null : graphsData6.graphsData;
                            double d3 = 0.0d;
                            if (list6 != null) {
                                // entry with the highest top running speed, the first one on ties
                                Iterator<GraphData> it5 = list6.iterator();
                                GraphData fastestRun = null;
                                if (it5.hasNext()) {
                                    fastestRun = it5.next();
                                    if (it5.hasNext()) {
                                        double maxRunningSpeed = fastestRun.playerMotion.topRunningSpeed;
                                        do {
                                            GraphData nextRun = it5.next();
                                            double runningSpeed = nextRun.playerMotion.topRunningSpeed;
                                            if (Double.compare(maxRunningSpeed, runningSpeed) < 0) {
                                                maxRunningSpeed = runningSpeed;
                                                fastestRun = nextRun;
                                            }
                                        } while (it5.hasNext());
                                    }
                                }
                                // As with kicks, an empty or missing list, or a null playerMotion
                                // on a lone entry, leaves 0.0.
                                if (fastestRun != null) {
                                    GraphMotionData graphMotionData = fastestRun.playerMotion;
                                    if (graphMotionData != null) {
                                        d3 = graphMotionData.topRunningSpeed;
                                    }
                                }
                            }
                            textView7.setText(AppExtensionsKt.formatSpeed(d3));
                            SpeedChartBinder speedChartBinder = fragment.lineChartHelper;
                            if (speedChartBinder != null) {
                                // The line chart is rendered with the speed unit. Zones are hidden
                                // and legends are shown again, reversing the hide done before the
                                // switch.
                                speedChartBinder.render(graphsData3, fragment.getViewModel().selectedPeriod, fragment.getSpeedUnit());
                                View view49 = fragment.getView();
                                View view50 = AppHelpers.setPreviewVisibility(view49 == null ? null : view49.findViewById(R.id.zonesContainer), "zonesContainer", 8, fragment);
                                View view51 = AppHelpers.setPreviewVisibility(view50 == null ? null : view50.findViewById(R.id.lineChart), "lineChart", 0, fragment);
                                View legends = view51 == null ? null : view51.findViewById(R.id.legendsContainer);
                                Intrinsics.checkNotNullExpressionValue(legends, "legendsContainer");
                                legends.setVisibility(0);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("speedChartHandler");
                                throw null;
                            }
                        default:
                            throw new IllegalArgumentException();
                    }
                }
                // Metric cards are submitted after either chart path. ListAdapter ignores a list
                // that is the same instance as its current one, so notifyDataSetChanged forces a
                // full rebind. A null list leaves the cards untouched.
                List<StatsMetricItem> list7 = state.chartsMetrics;
                if (list7 != null) {
                    fragment.getMetricCardsAdapter().submitList(list7, null);
                    fragment.getMetricCardsAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            }
            // No graph data: the empty box replaces every chart, and the interval group and
            // legends are hidden. Tiles one and four get the default metric value, and tiles two
            // and three get the default kicks value.
            View view52 = fragment.getView();
            View view53 = AppHelpers.setPreviewVisibility(view52 == null ? null : view52.findViewById(R.id.emptyBox), "emptyBox", 0, fragment);
            View view54 = AppHelpers.setPreviewVisibility(view53 == null ? null : view53.findViewById(R.id.barChart), "barChart", 8, fragment);
            View view55 = AppHelpers.setPreviewVisibility(view54 == null ? null : view54.findViewById(R.id.lineChart), "lineChart", 8, fragment);
            View view56 = AppHelpers.setPreviewVisibility(view55 == null ? null : view55.findViewById(R.id.intervalGroup), "intervalGroup", 8, fragment);
            View view57 = AppHelpers.setPreviewVisibility(view56 == null ? null : view56.findViewById(R.id.legendsContainer), "legendsContainer", 8, fragment);
            View view58 = AppHelpers.setTextFromResource(fragment, R.string.activity_default_metric_value, (TextView) (view57 == null ? null : view57.findViewById(R.id.firstMetricValue)));
            View view59 = AppHelpers.setTextFromResource(fragment, R.string.activity_default_kicks_value, (TextView) (view58 == null ? null : view58.findViewById(R.id.secondMetricValue)));
            View view60 = AppHelpers.setTextFromResource(fragment, R.string.activity_default_kicks_value, (TextView) (view59 == null ? null : view59.findViewById(R.id.thirdMetricValue)));
            View view61 = AppHelpers.setTextFromResource(fragment, R.string.activity_default_metric_value, (TextView) (view60 == null ? null : view60.findViewById(R.id.fourthMetricValue)));
            // Zones are hidden too, so no zone breakdown shows beside the empty box.
            View zonesContainer = view61 == null ? null : view61.findViewById(R.id.zonesContainer);
            Intrinsics.checkNotNullExpressionValue(zonesContainer, "zonesContainer");
            zonesContainer.setVisibility(8);
            List<StatsMetricItem> list8 = state.chartsMetrics;
            if (list8 != null) {
                fragment.getMetricCardsAdapter().submitList(list8, null);
                fragment.getMetricCardsAdapter().notifyDataSetChanged();
                return;
            }
            return;
        } else if (chartsState instanceof ChartsState.ErrorState) {
            Intrinsics.checkNotNullExpressionValue(chartsState, "viewState");
            ChartsState.ErrorState state2 = (ChartsState.ErrorState) chartsState;
            View view56 = fragment.getView();
            // Same container pattern as the loading branch, but with the error container made
            // visible instead.
            View view57 = AppHelpers.setPreviewVisibility(view56 == null ? null : view56.findViewById(R.id.stateHeaders), "stateHeaders", 0, fragment);
            View view58 = AppHelpers.setPreviewVisibility(view57 == null ? null : view57.findViewById(R.id.errorContainer), "errorContainer", 0, fragment);
            View view59 = AppHelpers.setPreviewVisibility(view58 == null ? null : view58.findViewById(R.id.loadingContainer), "loadingContainer", 8, fragment);
            View view60 = AppHelpers.setPreviewVisibility(view59 == null ? null : view59.findViewById(R.id.contentContainer), "contentContainer", 8, fragment);
            View view60b = AppHelpers.setPreviewVisibility(view60 == null ? null : view60.findViewById(R.id.emptyContainer), "emptyContainer", 8, fragment);
            TextView textView8 = (TextView) (view60b == null ? null : view60b.findViewById(R.id.activitySubHeader));
            Object[] objArr3 = new Object[1];
            String str3 = fragment.dateString;
            if (str3 != null) {
                objArr3[0] = str3;
                textView8.setText(fragment.getString(R.string.stats_activity_subheader_today, objArr3));
                // The sub-header is already set before the failure is examined, so it updates even
                // when an unknown failure then throws.
                Failure failure = state2.error;
                // Failures are matched by equality against two singletons. The statistics
                // Unspecified failure gets the no-connection icon with failed-to-load texts, and
                // the network-connection failure gets the no-internet icon and texts.
                if (Intrinsics.areEqual(failure, StatisticsFailure.Unspecified.INSTANCE)) {
                    View view61 = fragment.getView();
                    ((ImageView) (view61 == null ? null : view61.findViewById(R.id.errorIcon))).setImageResource(R.drawable.ic_icon_no_connection);
                    View view62 = fragment.getView();
                    ((TextView) (view62 == null ? null : view62.findViewById(R.id.errorHeader))).setText(R.string.stats_activity_failed_to_load_header);
                    View view63 = fragment.getView();
                    ((TextView) (view63 == null ? null : view63.findViewById(R.id.errorSubHeader))).setText(R.string.stats_activity_failed_to_load_subheader);
                    return;
                } else if (Intrinsics.areEqual(failure, Failure.NetworkConnection.INSTANCE)) {
                    View view64 = fragment.getView();
                    ((ImageView) (view64 == null ? null : view64.findViewById(R.id.errorIcon))).setImageResource(R.drawable.ic_icon_no_internet);
                    View view65 = fragment.getView();
                    ((TextView) (view65 == null ? null : view65.findViewById(R.id.errorHeader))).setText(R.string.stats_activity_no_internet_header);
                    View view66 = fragment.getView();
                    ((TextView) (view66 == null ? null : view66.findViewById(R.id.errorSubHeader))).setText(R.string.stats_activity_no_internet_subheader);
                    return;
                } else {
                    // Any other failure, including a null error, throws IllegalArgumentException
                    // after the containers have already switched to the error layout.
                    throw new IllegalArgumentException();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dateString");
                throw null;
            }
        }
    }
}
