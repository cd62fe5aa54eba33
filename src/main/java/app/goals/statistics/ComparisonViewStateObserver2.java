/*
 * Reacts to each statistics state sent to the comparison screen. It switches which of four panels
 * is visible and, for loaded data, fills the legend, the metric cards and the bar chart. Every
 * view is looked up fresh from the fragment's view, so that view must exist whenever a state
 * arrives. For a loaded state the cards are refreshed first. Chart setup then goes to the
 * fragment's chart builder, whose stored series decides whether the chart is rebuilt at all. Four
 * chart layouts can be built: two bars comparing the user with a chosen pro player, or a week of
 * bars for the user alone, grouped against top values, or grouped against daily averages.
 */
package app.goals.statistics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.country.ProPlayer;
import app.statistic.domain.failure.StatisticsFailure;
import app.statistic.domain.model.PlayerStatsData;
import app.statistic.domain.model.Statistics;
import app.statistic.adapter.PlacementTouchListener;
import app.statistic.comparison.ChartDataBuilder;
import app.statistic.comparison.ComparisonLabels;
import app.statistic.comparison.MetricValueFormatter;
import app.statistic.comparison.MultiLineAxisRenderer;
import app.statistic.comparison.WeekdayFormatter;
import app.goals.model.StatsMetricItem;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.statistic.presentation.ComparisonFragment;
import com.lorvidex.gmr.statistic.presentation.charts.RoundedBarChart;
import com.lorvidex.gmr.statistic.presentation.model.MetricType;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Observer for the comparison fragment's statistics state. Apart from the fragment it keeps
 * nothing between calls: what persists lives in the chart builder's series, rangeIndex and
 * minValue fields.
 */
public final class ComparisonViewStateObserver2 implements Observer<StatisticsState> {
    /**
     * Fragment whose views, card adapter, touch listener and chart builder every branch reads and
     * updates; set once in the constructor.
     */
    public final ComparisonFragment fragment;

    /**
     * Dispatches on the state's subtype, and a state that is none of Loading, Idle, Loaded or
     * Error changes nothing. Visibility codes are Android's View constants: 0 visible, 4 invisible
     * (still takes layout space), 8 gone.
     */
    @Override
    public final void onChanged(StatisticsState state) {
        ComparisonFragment fragment = this.fragment;
        // Loading shows only the loading view. The content box is made invisible rather than gone,
        // so it still takes its layout space.
        if (state instanceof StatisticsState.Loading) {
            View view = fragment.getView();
            View loadingView = view == null ? null : view.findViewById(R.id.loadingView);
            // A lookup gives null when the fragment has no view, and the result is used directly,
            // so states must only arrive while the view is created.
            loadingView.setVisibility(0);
            View view2 = fragment.getView();
            View contentBox = view2 == null ? null : view2.findViewById(R.id.contentBox);
            contentBox.setVisibility(4);
            View view3 = fragment.getView();
            View errorBox = view3 == null ? null : view3.findViewById(R.id.errorBox);
            errorBox.setVisibility(8);
            View view4 = fragment.getView();
            View emptyBox = view4 == null ? null : view4.findViewById(R.id.emptyBox);
            emptyBox.setVisibility(8);
        } else if (state instanceof StatisticsState.Idle) {
            // Idle shows the empty box and refreshes week, legend, cards and unit label, but
            // leaves the chart as it was.
            StatisticsState.Idle refreshed = (StatisticsState.Idle) state;
            View view = fragment.getView();
            View loadingView = view == null ? null : view.findViewById(R.id.loadingView);
            loadingView.setVisibility(8);
            View view2 = fragment.getView();
            View contentBox = view2 == null ? null : view2.findViewById(R.id.contentBox);
            contentBox.setVisibility(4);
            View view3 = fragment.getView();
            View errorBox = view3 == null ? null : view3.findViewById(R.id.errorBox);
            errorBox.setVisibility(8);
            View view4 = fragment.getView();
            View emptyBox = view4 == null ? null : view4.findViewById(R.id.emptyBox);
            emptyBox.setVisibility(0);
            // Only the first argument is given; the option and flag take their defaults.
            fragment.updateLegend(false);
            fragment.updateCurrentWeek(refreshed);
            List<StatsMetricItem> list = refreshed.metrics;
            fragment.metricCardsAdapter.submitList(list);
            // notifyDataSetChanged rebinds every card, whatever submitList itself updated, so the
            // cards redraw even for an equal list.
            fragment.metricCardsAdapter.notifyDataSetChanged();
            // The unit label depends on the chosen metric together with the distance and speed
            // units carried by the state.
            fragment.updateUnitLabel(refreshed.chosenMetric, refreshed.distanceUnit, refreshed.speedUnit);
        } else if (state instanceof StatisticsState.Loaded) {
            // Loaded shows only the content box, then sets up the legend, the cards and lastly the
            // chart.
            StatisticsState.Loaded loaded = (StatisticsState.Loaded) state;
            View view = fragment.getView();
            View contentBox = view == null ? null : view.findViewById(R.id.contentBox);
            contentBox.setVisibility(0);
            View view2 = fragment.getView();
            View loadingView = view2 == null ? null : view2.findViewById(R.id.loadingView);
            loadingView.setVisibility(8);
            View view3 = fragment.getView();
            View errorBox = view3 == null ? null : view3.findViewById(R.id.errorBox);
            errorBox.setVisibility(8);
            View view4 = fragment.getView();
            View emptyBox = view4 == null ? null : view4.findViewById(R.id.emptyBox);
            emptyBox.setVisibility(8);
            fragment.updateCurrentWeek(loaded);
            // Without the chosen-player UI, the filtering controls appear, the first legend swatch
            // is tinted bright cyan, and the chart title and second legend item follow the stats
            // option.
            if (!loaded.showChosenPlayerUi) {
                View view5 = fragment.getView();
                View filteringGroup = view5 == null ? null : view5.findViewById(R.id.filteringGroup);
                filteringGroup.setVisibility(0);
                Context context = fragment.requireContext();
                int firstLegendColor = ContextCompat.getColor(context, R.color.brightcyan);
                View view6 = fragment.getView();
                ((ImageView) (view6 == null ? null : view6.findViewById(R.id.firstLegendColor)))
                        .setImageTintList(ColorStateList.valueOf(firstLegendColor));
                StatsOption statsOption = loaded.statsOption;
                // For MyStats only the title changes; the second legend text and swatch keep
                // whatever an earlier option set.
                if (Intrinsics.areEqual(statsOption, StatsOption.MyStats.INSTANCE)) {
                    View view7 = fragment.getView();
                    ((TextView) (view7 == null ? null : view7.findViewById(R.id.chartTitle)))
                            .setText(fragment.getString(R.string.stats_graph_subtitle_mystats));
                } else if (Intrinsics.areEqual(statsOption, StatsOption.TopGmr.INSTANCE)) {
                    View view7 = fragment.getView();
                    ((TextView) (view7 == null ? null : view7.findViewById(R.id.chartTitle)))
                            .setText(fragment.getString(R.string.stats_graph_subtitle_topgmr));
                    View view8 = fragment.getView();
                    ((TextView) (view8 == null ? null : view8.findViewById(R.id.secondLegendItem)))
                            .setText(fragment.getString(R.string.stats_graph_legend_topvalues));
                    // Top values use the accent colour, the same colour as the top bars built
                    // further down.
                    int secondLegendColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent);
                    View view9 = fragment.getView();
                    ((ImageView) (view9 == null ? null : view9.findViewById(R.id.secondLegendColor)))
                            .setImageTintList(ColorStateList.valueOf(secondLegendColor));
                } else if (Intrinsics.areEqual(statsOption, StatsOption.AverageGmr.INSTANCE)) {
                    View view7 = fragment.getView();
                    ((TextView) (view7 == null ? null : view7.findViewById(R.id.chartTitle)))
                            .setText(fragment.getString(R.string.stats_graph_subtitle_avggmr));
                    View view8 = fragment.getView();
                    ((TextView) (view8 == null ? null : view8.findViewById(R.id.secondLegendItem)))
                            .setText(fragment.getString(R.string.stats_graph_legend_avgvalues));
                    // Averages use blue, the same colour as the above-threshold average bars built
                    // further down.
                    int secondLegendColor = ContextCompat.getColor(fragment.requireContext(), R.color.blue);
                    View view9 = fragment.getView();
                    ((ImageView) (view9 == null ? null : view9.findViewById(R.id.secondLegendColor)))
                            .setImageTintList(ColorStateList.valueOf(secondLegendColor));
                }
                View view10 = fragment.getView();
                RecyclerView recyclerView = (RecyclerView) (view10 == null ? null : view10.findViewById(R.id.metricCardsRecyclerView));
                PlacementTouchListener placementTouchListener = fragment.selectionTracker;
                // Detach the touch listener, also when it is the one currently intercepting
                recyclerView.removeOnItemTouchListener(placementTouchListener);
                // Full opacity marks the cards as usable again, in contrast to the 0.7 dimming of
                // the chosen-player case.
                View view11 = fragment.getView();
                ((RecyclerView) (view11 == null ? null : view11.findViewById(R.id.metricCardsRecyclerView))).setAlpha(1.0f);
            } else {
                View view5 = fragment.getView();
                RecyclerView recyclerView = (RecyclerView) (view5 == null ? null : view5.findViewById(R.id.metricCardsRecyclerView));
                // Attach the touch listener and dim the metric cards
                recyclerView.removeOnItemTouchListener(fragment.selectionTracker);
                recyclerView.addOnItemTouchListener(fragment.selectionTracker);
                View view6 = fragment.getView();
                ((RecyclerView) (view6 == null ? null : view6.findViewById(R.id.metricCardsRecyclerView))).setAlpha(0.7f);
                // Each chosen-player state scrolls the card list back to its first item.
                View view7 = fragment.getView();
                ((RecyclerView) (view7 == null ? null : view7.findViewById(R.id.metricCardsRecyclerView))).scrollToPosition(0);
            }
            fragment.updateUnitLabel(loaded.chosenMetric, loaded.distanceUnit, loaded.speedUnit);
            StatsOption statsOption2 = loaded.statsOption;
            boolean showChosenPlayerUi = loaded.showChosenPlayerUi;
            // First x position of the average bars built further down; they take positions 1 to 7.
            int position = 1;
            // Unlike Idle and Error, the legend here gets the option and the chosen-player flag as
            // well.
            fragment.updateLegend(true, statsOption2, showChosenPlayerUi);
            List<StatsMetricItem> list2 = loaded.metrics;
            fragment.metricCardsAdapter.submitList(list2);
            fragment.metricCardsAdapter.notifyDataSetChanged();
            ChartDataBuilder chartDataBuilder = fragment.chartHandler;
            // chartHandler is a late-initialised property; reaching this before it is set throws
            // UninitializedPropertyAccessException.
            if (chartDataBuilder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chartHandler");
                throw null;
            }
            // The chart is only rebuilt when statistics, option or metric changed
            boolean sameSeries = false;
            // The builder's series is the last state the chart was drawn for, null before the
            // first build.
            StatisticsState.Loaded previous = chartDataBuilder.series;
            // With no previous series, each field is compared with null, so a first loaded state
            // is built unless its statistics, option and metric are all null.
            if (Intrinsics.areEqual(previous == null ? null : previous.statistics, loaded.statistics)
                    && Intrinsics.areEqual(chartDataBuilder.series == null ? null : chartDataBuilder.series.statsOption, loaded.statsOption)
                    && Intrinsics.areEqual(chartDataBuilder.series == null ? null : chartDataBuilder.series.chosenMetric, loaded.chosenMetric)) {
                sameSeries = true;
            }
            if (!sameSeries) {
                // Stored before building, so the next state is compared against this one.
                chartDataBuilder.series = loaded;
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                // Calendar field 7 is DAY_OF_WEEK, Sunday 1 to Saturday 7, so rangeIndex is 0 on a
                // Sunday and -3 on a Wednesday; it is handed to the weekday formatter below.
                chartDataBuilder.rangeIndex = -(calendar.get(7) - 1);
                // Threshold at 0.5% of the builder's maximum for this state. With a maximum of 120
                // it is 0.6, and a bar of 0.5 then gets a zero colour. The value formatters
                // receive it too.
                chartDataBuilder.minValue = chartDataBuilder.maxValue(loaded) * 0.005f;
                int color = chartDataBuilder.context.getColor(R.color.truewhite);
                chartDataBuilder.chart.setDrawBarShadow(false);
                chartDataBuilder.chart.setDrawValueAboveBar(true);
                chartDataBuilder.chart.setTouchEnabled(false);
                chartDataBuilder.chart.setBorderColor(color);
                chartDataBuilder.chart.getDescription().setEnabled(false);
                chartDataBuilder.chart.getAxisRight().setEnabled(false);
                chartDataBuilder.chart.getLegend().setEnabled(false);
                chartDataBuilder.chart.setDrawGridBackground(false);
                XAxis xAxis = chartDataBuilder.chart.getXAxis();
                Typeface labelTypeface = ResourcesCompat.getFont(chartDataBuilder.context, R.font.adihaus_din_cn_bold);
                ProPlayer chosenPlayer = loaded.chosenPlayer;
                com.github.mikephil.charting.formatter.IndexAxisValueFormatter labelFormatter;
                // With a chosen player, the x labels come from ComparisonLabels given the first
                // part of the player's name; otherwise weekday labels are built with rangeIndex.
                if (chosenPlayer != null) {
                    // Split the player's name on whitespace and label with its first part
                    String name = chosenPlayer.getName();
                    Pattern pattern = Pattern.compile("\\s");
                    Matcher matcher = pattern.matcher(name);
                    List<String> nameParts;
                    // With no whitespace the whole name is the single part.
                    if (!matcher.find()) {
                        nameParts = CollectionsKt.listOf(name.toString());
                    } else {
                        ArrayList<String> parts = new ArrayList<>(10);
                        int start = 0;
                        // Each match closes the part before it. Leading whitespace yields an empty
                        // first part, and two whitespace characters in a row yield an empty part
                        // between them.
                        do {
                            parts.add(name.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        // The text after the last whitespace is the final part.
                        parts.add(name.subSequence(start, name.length()).toString());
                        nameParts = parts;
                    }
                    // nameParts has at least one element on both paths, so first() does not throw;
                    // for an empty name it is the empty string.
                    String firstName = CollectionsKt.first(nameParts);
                    labelFormatter = new ComparisonLabels(chartDataBuilder.context, firstName);
                } else {
                    labelFormatter = new WeekdayFormatter(chartDataBuilder.context, chartDataBuilder.rangeIndex);
                }
                xAxis.setValueFormatter(labelFormatter);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // An axis from 0 to 8 with granularity 1 gives slots 1 to 7 for a week of bars
                // plus a margin on each side; the chosen-player case later narrows the maximum to
                // 4.
                xAxis.setAxisMaximum(8.0f);
                xAxis.setTextSize(12.0f);
                xAxis.setTypeface(labelTypeface);
                xAxis.setTextColor(color);
                xAxis.setAxisMinimum(0.0f);
                xAxis.setDrawGridLines(false);
                xAxis.setGranularity(1.0f);
                xAxis.setGranularityEnabled(true);
                xAxis.setGranularityEnabled(true);
                MathKt.roundToInt(TypedValue.applyDimension(1, 72.0f, Resources.getSystem().getDisplayMetrics()));
                RoundedBarChart roundedBarChart = chartDataBuilder.chart;
                // The multi-line renderer places the x labels using the left axis transformer.
                roundedBarChart.setXAxisRenderer(new MultiLineAxisRenderer(roundedBarChart.getViewPortHandler(), xAxis, chartDataBuilder.chart.getTransformer(YAxis.AxisDependency.LEFT)));
                // The extra bottom offset leaves room below the chart for the x labels.
                chartDataBuilder.chart.setExtraBottomOffset(13.0f);
                Typeface axisTypeface = ResourcesCompat.getFont(chartDataBuilder.context, R.font.adineue_pro_cond_regular);
                YAxis axisLeft = chartDataBuilder.chart.getAxisLeft();
                axisLeft.setTypeface(axisTypeface);
                axisLeft.setTextColor(color);
                axisLeft.setTextSize(12.0f);
                // Five labels, not forced, so the library may change the count to get round steps.
                axisLeft.setLabelCount(5, false);
                axisLeft.setValueFormatter(new MetricValueFormatter(chartDataBuilder.minValue, loaded.chosenMetric.getType(), loaded.statsOption));
                axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                axisLeft.setAxisMinimum(0.0f);
                axisLeft.setDrawAxisLine(false);
                // The same maximum that set minValue, so the threshold stays at 0.5% of the axis
                // top.
                axisLeft.setAxisMaximum(chartDataBuilder.maxValue(loaded));
                ProPlayer proPlayer = loaded.chosenPlayer;
                // Uses the user's highest top ball speed from the statistics and the pro player's
                // stored stats, whatever metric is chosen.
                if (proPlayer != null) {
                    Statistics statistics = loaded.statistics;
                    Typeface dataSetTypeface = ResourcesCompat.getFont(chartDataBuilder.context, R.font.adineue_pro_cond_regular);
                    int color2 = chartDataBuilder.context.getColor(R.color.colorAccent);
                    int color3 = chartDataBuilder.context.getColor(R.color.brightcyan);
                    int color4 = chartDataBuilder.context.getColor(R.color.my_zero_color);
                    int color5 = chartDataBuilder.context.getColor(R.color.top_zero_color);
                    double myTopValue = statistics.getMaxUserStatsData().getTopBallSpeed();
                    Typeface valueTypeface = ResourcesCompat.getFont(chartDataBuilder.context, R.font.adineue_pro_cond_regular);
                    float myValue = chartDataBuilder.toFloatOrDefault(myTopValue);
                    // Written as not-greater, so a value equal to minValue gets the zero colour,
                    // and so does NaN, which fails every comparison.
                    if (!(myValue > chartDataBuilder.minValue)) {
                        color3 = color4;
                    }
                    // With a chosen player there are only two bars, at x = 1 for the user and x =
                    // 3 for the player. Both show a top ball speed.
                    BarEntry myEntry = new BarEntry(1.0f, myValue);
                    // The pro bar keeps the accent colour unless its value is at or below the
                    // threshold.
                    float proValue = chartDataBuilder.toFloatOrDefault((double) proPlayer.getStats().getTopBallSpeed());
                    if (!(proValue > chartDataBuilder.minValue)) {
                        color2 = color5;
                    }
                    BarEntry proEntry = new BarEntry(3.0f, proValue);
                    BarDataSet myDataSet = new BarDataSet(CollectionsKt.listOf(myEntry), "MY VALUE");
                    myDataSet.setColor(color3);
                    myDataSet.setValueTextColor(color3);
                    myDataSet.setValueTypeface(valueTypeface);
                    myDataSet.setValueTextSize(12.0f);
                    BarDataSet proDataSet = new BarDataSet(CollectionsKt.listOf(proEntry), "PRO PLAYER VALUE");
                    proDataSet.setColor(color2);
                    proDataSet.setValueTextColor(color2);
                    proDataSet.setValueTypeface(valueTypeface);
                    proDataSet.setValueTextSize(12.0f);
                    BarData barData = new BarData(myDataSet, proDataSet);
                    barData.setValueFormatter(new MetricValueFormatter(chartDataBuilder.minValue, MetricType.TopBallSpeed));
                    barData.setBarWidth(1.0f);
                    List dataSets = CollectionsKt.listOf(myDataSet, proDataSet);
                    BarData barData2 = new BarData(dataSets);
                    for (com.github.mikephil.charting.interfaces.datasets.IBarDataSet dataSet : barData2.getDataSets()) {
                        dataSet.setValueTypeface(dataSetTypeface);
                    }
                    barData2.setValueFormatter(new MetricValueFormatter(chartDataBuilder.minValue, MetricType.TopBallSpeed));
                    // Thin bars at x 1 and 3; narrowing the x maximum to 4 spreads these two bars
                    // across the chart.
                    barData2.setBarWidth(0.2f);
                    chartDataBuilder.chart.getXAxis().setAxisMaximum(4.0f);
                    chartDataBuilder.chart.setData(barData2);
                    // Every chart built here animates its bars upward over 800 ms with linear
                    // easing.
                    chartDataBuilder.chart.animateY(800, com.github.mikephil.charting.animation.Easing.Linear);
                } else {
                    // Without a chosen player, the option picks the week layout. An option other
                    // than the three handled leaves the chart as it was, though the series is
                    // already stored.
                    StatsOption statsOption4 = loaded.statsOption;
                    if (Intrinsics.areEqual(statsOption4, StatsOption.MyStats.INSTANCE)) {
                        Statistics statistics2 = loaded.statistics;
                        MetricType metricType2 = loaded.chosenMetric.getType();
                        Typeface valueTypeface = ResourcesCompat.getFont(chartDataBuilder.context, R.font.adineue_pro_cond_regular);
                        int color6 = chartDataBuilder.context.getColor(R.color.brightcyan);
                        // The pair is read as the entry list first and a matching per-bar colour
                        // list second; the user's and the other users' values are both passed in.
                        Pair myEntries = chartDataBuilder.buildChartEntries(statistics2.getMyValuesStats(), statistics2.getOtherValuesStats(), color6, chartDataBuilder.context.getColor(R.color.my_zero_color), metricType2);
                        BarDataSet myDataSet = new BarDataSet((List) myEntries.getFirst(), "MY VALUES");
                        myDataSet.setColors((List) myEntries.getSecond());
                        myDataSet.setValueTextColor(color6);
                        myDataSet.setValueTypeface(valueTypeface);
                        myDataSet.setValueTextSize(12.0f);
                        BarData barData3 = new BarData(myDataSet);
                        barData3.setValueFormatter(new MetricValueFormatter(chartDataBuilder.minValue, metricType2));
                        // A single data set needs no grouping; bars sit at their entries' x
                        // positions with width 0.2.
                        barData3.setBarWidth(0.2f);
                        chartDataBuilder.chart.setData(barData3);
                        chartDataBuilder.chart.animateY(800, com.github.mikephil.charting.animation.Easing.Linear);
                    } else {
                        StatsOption.TopGmr topGmr = StatsOption.TopGmr.INSTANCE;
                        if (Intrinsics.areEqual(statsOption4, topGmr)) {
                            Statistics statistics3 = loaded.statistics;
                            MetricType metricType3 = loaded.chosenMetric.getType();
                            Typeface valueTypeface = ResourcesCompat.getFont(chartDataBuilder.context, R.font.adineue_pro_cond_regular);
                            int color7 = chartDataBuilder.context.getColor(R.color.colorAccent);
                            int color8 = chartDataBuilder.context.getColor(R.color.brightcyan);
                            int color9 = chartDataBuilder.context.getColor(R.color.my_zero_color);
                            int color10 = chartDataBuilder.context.getColor(R.color.top_zero_color);
                            Pair myEntries = chartDataBuilder.buildChartEntries(statistics3.getMyValuesStats(), statistics3.getOtherValuesStats(), color8, color9, metricType3);
                            BarDataSet myDataSet = new BarDataSet((List) myEntries.getFirst(), "MY VALUES");
                            myDataSet.setColors((List) myEntries.getSecond());
                            // The user's set is built as in MyStats, but its values are hidden, so
                            // only the top bars carry value labels.
                            myDataSet.setDrawValues(false);
                            List<PlayerStatsData> otherValues = statistics3.getOtherValuesStats();
                            // Passing the other users' list twice builds the top bars from that
                            // list alone, with accent and top-zero colours.
                            Pair topEntries = chartDataBuilder.buildChartEntries(otherValues, otherValues, color7, color10, metricType3);
                            BarDataSet topDataSet = new BarDataSet((List) topEntries.getFirst(), "TOP VALUES OF ALL GMR USERS");
                            topDataSet.setColors((List) topEntries.getSecond());
                            topDataSet.setValueTextColor(color7);
                            topDataSet.setValueTypeface(valueTypeface);
                            topDataSet.setValueTextSize(12.0f);
                            BarData barData4 = new BarData(myDataSet, topDataSet);
                            // Unlike MyStats, this formatter also receives the option.
                            barData4.setValueFormatter(new MetricValueFormatter(chartDataBuilder.minValue, metricType3, topGmr));
                            barData4.setBarWidth(0.1f);
                            // groupBars(fromX 0.5, groupSpace 0.6, barSpace 0.1) with bar width
                            // 0.1 makes each group 0.6 + 2 × (0.1 + 0.1) = 1.0 wide. Group n then
                            // spans n - 0.5 to n + 0.5, centred on label n for n from 1 to 7.
                            barData4.groupBars(0.5f, 0.6f, 0.1f);
                            chartDataBuilder.chart.setData(barData4);
                            chartDataBuilder.chart.animateY(800, com.github.mikephil.charting.animation.Easing.Linear);
                        } else if (Intrinsics.areEqual(statsOption4, StatsOption.AverageGmr.INSTANCE)) {
                            // Averages are not built with buildChartEntries. This branch walks
                            // seven calendar days itself, starting from the earliest start day
                            // among the other users' entries.
                            Statistics statistics4 = loaded.statistics;
                            MetricType metricType4 = loaded.chosenMetric.getType();
                            Typeface valueTypeface = ResourcesCompat.getFont(chartDataBuilder.context, R.font.adineue_pro_cond_regular);
                            Pair myEntries = chartDataBuilder.buildChartEntries(statistics4.getMyValuesStats(), statistics4.getOtherValuesStats(), chartDataBuilder.context.getColor(R.color.brightcyan),
                                    chartDataBuilder.context.getColor(R.color.my_zero_color), metricType4);
                            BarDataSet myDataSet = new BarDataSet((List) myEntries.getFirst(), "MY VALUES");
                            myDataSet.setColors((List) myEntries.getSecond());
                            myDataSet.setDrawValues(false);
                            List<PlayerStatsData> otherValues = statistics4.getOtherValuesStats();
                            int color13 = chartDataBuilder.context.getColor(R.color.blue);
                            int color14 = chartDataBuilder.context.getColor(R.color.avg_zero_color);
                            // Find the entry with the earliest start day; a missing day counts as 0
                            Iterator<PlayerStatsData> iterator = otherValues.iterator();
                            PlayerStatsData earliest;
                            // An empty list leaves no earliest entry, so the walk starts at day 0
                            // and every day finds no match.
                            if (!iterator.hasNext()) {
                                earliest = null;
                            } else {
                                earliest = iterator.next();
                                if (iterator.hasNext()) {
                                    Long earliestStartDay = earliest.getStartDay();
                                    // A null start day counts as 0 here, so such an entry beats
                                    // any positive day; the walk then still starts at 0, because
                                    // that entry's own start day is null.
                                    long earliestDay = earliestStartDay == null ? 0L : earliestStartDay.longValue();
                                    do {
                                        PlayerStatsData candidate = iterator.next();
                                        Long candidateStartDay = candidate.getStartDay();
                                        long candidateDay = candidateStartDay == null ? 0L : candidateStartDay.longValue();
                                        // The strict comparison keeps the first of several entries
                                        // with equal days.
                                        if (earliestDay > candidateDay) {
                                            earliest = candidate;
                                            earliestDay = candidateDay;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            Long startDay;
                            long longValue;
                            if (earliest != null && (startDay = earliest.getStartDay()) != null) {
                                longValue = startDay;
                            } else {
                                longValue = 0L;
                            }
                            ArrayList<BarEntry> arrayList = new ArrayList<>();
                            ArrayList<Integer> arrayList2 = new ArrayList<>();
                            // One bar per day for seven consecutive days
                            while (true) {
                                // The loop covers positions 1 to 7 and leaves only through the
                                // return once position 7 has been added.
                                int nextPosition = position + 1;
                                PlayerStatsData dayStats = null;
                                // Only an entry whose start day equals the current day exactly
                                // counts. The first such entry wins, and a day with none gives a
                                // null value.
                                for (PlayerStatsData candidate : otherValues) {
                                    Long candidateDay = candidate.getStartDay();
                                    if (candidateDay != null && candidateDay.longValue() == longValue) {
                                        dayStats = candidate;
                                        break;
                                    }
                                }
                                Double value;
                                // The average getter is picked by the metric type's ordinal, so
                                // MetricType's first five constants must stay in this order; any
                                // later constant throws.
                                switch (metricType4.ordinal()) {
                                    case 0:
                                        value = dayStats == null ? null : dayStats.getAvgBallSpeed();
                                        break;
                                    case 1:
                                        value = dayStats == null ? null : dayStats.getAvgTotalDistance();
                                        break;
                                    case 2:
                                        value = dayStats == null ? null : dayStats.getAvgTopRunningSpeed();
                                        break;
                                    case 3:
                                        value = dayStats == null ? null : dayStats.getAvgKicks();
                                        break;
                                    case 4:
                                        value = dayStats == null ? null : dayStats.getAvgExplosivenessCount();
                                        break;
                                    default:
                                        throw new IllegalArgumentException();
                                }
                                // toFloatOrDefault turns the nullable average, null for a day
                                // without data, into the bar height.
                                float barValue = chartDataBuilder.toFloatOrDefault(value);
                                // Heights at or below minValue get the average zero colour;
                                // heights above it get blue.
                                int barColor = barValue > chartDataBuilder.minValue ? color13 : color14;
                                arrayList.add(new BarEntry(position, barValue));
                                arrayList2.add(Integer.valueOf(barColor));
                                // 86,400,000 ms is one day, so from a start of 0 the days looked
                                // up are 0, 86,400,000, 172,800,000 and so on, seven in all.
                                longValue += 86400000L;
                                // After the seventh bar (position 7, nextPosition 8) the grouped
                                // chart is built, pairing the user's bars, whose values are
                                // hidden, with the averages.
                                if (nextPosition > 7) {
                                    BarDataSet averageDataSet = new BarDataSet(arrayList, "AVERAGE");
                                    averageDataSet.setColors(arrayList2);
                                    averageDataSet.setValueTextColor(chartDataBuilder.context.getColor(R.color.lightblue));
                                    averageDataSet.setValueTypeface(valueTypeface);
                                    averageDataSet.setValueTextSize(12.0f);
                                    BarData barData5 = new BarData(myDataSet, averageDataSet);
                                    barData5.setBarWidth(0.1f);
                                    barData5.setValueFormatter(new MetricValueFormatter(chartDataBuilder.minValue, metricType4, StatsOption.AverageGmr.INSTANCE));
                                    // The same grouping numbers as TopGmr, so each pair is centred
                                    // on labels 1 to 7.
                                    barData5.groupBars(0.5f, 0.6f, 0.1f);
                                    chartDataBuilder.chart.setData(barData5);
                                    chartDataBuilder.chart.animateY(800, com.github.mikephil.charting.animation.Easing.Linear);
                                    // Returns from onChanged; nothing follows the Loaded branch
                                    // anyway.
                                    return;
                                }
                                position = nextPosition;
                            }
                        }
                    }
                }
            }
        } else if (state instanceof StatisticsState.Error) {
            // Error shows only the error box, then sets the icon and message by the kind of
            // failure.
            StatisticsState.Error error = (StatisticsState.Error) state;
            View view = fragment.getView();
            View errorBox = view == null ? null : view.findViewById(R.id.errorBox);
            errorBox.setVisibility(0);
            View view2 = fragment.getView();
            View contentBox = view2 == null ? null : view2.findViewById(R.id.contentBox);
            contentBox.setVisibility(4);
            View view3 = fragment.getView();
            View loadingView = view3 == null ? null : view3.findViewById(R.id.loadingView);
            loadingView.setVisibility(8);
            View view4 = fragment.getView();
            View emptyBox = view4 == null ? null : view4.findViewById(R.id.emptyBox);
            emptyBox.setVisibility(8);
            // As in the Idle branch: only the first argument is given.
            fragment.updateLegend(false);
            Failure failure = error.error;
            // Failures are compared by equality with singleton instances. Only Unspecified and
            // NetworkConnection are handled; any other failure throws IllegalArgumentException
            // after the panels have already been switched.
            if (Intrinsics.areEqual(failure, StatisticsFailure.Unspecified.INSTANCE)) {
                View view5 = fragment.getView();
                ((ImageView) (view5 == null ? null : view5.findViewById(R.id.errorIcon)))
                        .setImageResource(R.drawable.ic_icon_alert);
                View view6 = fragment.getView();
                ((TextView) (view6 != null ? view6.findViewById(R.id.errorMessage) : null))
                        .setText(fragment.getString(R.string.stats_unknown_error_message));
            } else if (Intrinsics.areEqual(failure, Failure.NetworkConnection.INSTANCE)) {
                View view5 = fragment.getView();
                ((ImageView) (view5 == null ? null : view5.findViewById(R.id.errorIcon)))
                        .setImageResource(R.drawable.ic_icon_no_connection);
                View view6 = fragment.getView();
                ((TextView) (view6 != null ? view6.findViewById(R.id.errorMessage) : null))
                        .setText(fragment.getString(R.string.stats_no_internet_message));
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Binds the observer to one fragment, whose views and chart builder are then used for every
     * state.
     */
    public ComparisonViewStateObserver2(ComparisonFragment comparisonFragment) {
        this.fragment = comparisonFragment;
    }
}
