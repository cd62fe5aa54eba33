/*
 * Builds the metric cards shown for a MetricsData and the three selectable statistics items.
 * toMetricItems assembles five cards in a fixed order: top ball speed, distance, running speed,
 * kicks and explosiveness. Each card builder turns a missing value into an em dash, converts
 * through the DistanceUnit where one applies, and picks the unit string. Speed cards use the
 * imperial unit string only for Mile, while the distance card takes the unit's own label. The
 * remaining one-liners are aliases for these builders.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

// Part of the AppExtensionsKt facade: the dashboard metric cards and the statistics metric items.

package app.util

import app.country.DistanceUnit
import app.goals.model.StatsMetricItem
import app.metrics.domain.model.MetricsData
import app.statistic.ui.metrics.model.MetricDefinition
import app.statistic.ui.metrics.model.MetricItem

import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType

fun buildMetricItems(): List<StatsMetricItem> {
    // Kicks is built with the ball-speed icons and the top-ball-speed unit string, and it is the
    // only item here that passes true as the last argument.
    val kicksItem = StatsMetricItem(MetricType.Kicks, R.drawable.ic_metrics_ball_speed_unselected, R.drawable.ic_metrics_ball_speed_selected, R.string.activity_metrics_businessrules_kicks_title, R.string.dashboard_metrics_businessrules_topballspeed_unit, true)
    val explosivenessItem = buildExplosivenessItem()
    val runningSpeedTitle = R.string.activity_metrics_businessrules_runningspeed_title

    return listOf(
        kicksItem,
        explosivenessItem,
        StatsMetricItem(MetricType.RunningSpeed, R.drawable.ic_metrics_runningspeed_unselected, R.drawable.ic_metrics_runningspeed_selected, runningSpeedTitle, R.string.dashboard_metrics_businessrules_runningspeed_unit)
    )
}

fun buildExplosivenessItem(): StatsMetricItem {
    return StatsMetricItem(MetricType.Explosiveness, R.drawable.ic_metrics_explosiveness, R.drawable.ic_explosiveness_selected, R.string.dashboard_metrics_businessrules_explosiveness_title, R.string.dashboard_metrics_businessrules_explosiveness_unit_multiple)
}

fun MetricsData.toExplosivenessMetric(): MetricItem {
    val explosivenessValue = explosiveness
    val valueStr = explosivenessValue?.toString() ?: "\u2014"

    val unitResId: Int
    // Only exactly 1 takes the singular unit. A missing value shows an em dash with the plural
    // unit.
    if (explosivenessValue == null || explosivenessValue != 1) {
        unitResId = R.string.dashboard_metrics_businessrules_explosiveness_unit_multiple
    }
    else {
        unitResId = R.string.dashboard_metrics_businessrules_explosiveness_unit_single
    }

    return MetricItem(valueStr, MetricDefinition.Explosiveness, unitResId)
}

fun buildKicksMetric(metrics: MetricsData): MetricItem {
    val kicks = metrics.kicks
    val valueStr = kicks?.toString() ?: "\u2014"

    val unitResId: Int
    // As for explosiveness, only exactly 1 takes the singular unit. So 0 kicks shows "0" with the
    // plural unit, and null shows an em dash with the plural unit.
    if (kicks == null || kicks != 1) {
        unitResId = R.string.dashboard_metrics_businessrules_kicks_unit_multiple
    }
    else {
        unitResId = R.string.dashboard_metrics_businessrules_kicks_unit_single
    }

    return MetricItem(valueStr, MetricDefinition.Kicks, unitResId)
}

fun buildRunningSpeedMetric(metrics: MetricsData, unit: DistanceUnit): MetricItem {
    val speed = metrics.topRunningSpeed
    // Meters per second to kilometers per hour.
    val converted = unit.convert(if (speed == null) null else speed * 3.6)
    // For example, a top running speed of 5.0 m/s becomes 18.0 before unit.convert, and it is the
    // converted value that gets formatted.
    val displayStr = if (converted == null) "\u2014" else roundToOneDecimalString(converted)
    // For Mile this is the imperial speed string; for any other unit it is the same string the
    // ball-speed card uses.
    return MetricItem(displayStr, MetricDefinition.TopRunningSpeed, if (unit == DistanceUnit.Mile) R.string.imperial_speed_unit else R.string.dashboard_metrics_businessrules_topballspeed_unit)
}

fun buildTopBallSpeedMetric(metrics: MetricsData, unit: DistanceUnit): MetricItem {
    // Unlike running speed, the ball speed goes to unit.convert with no factor applied here.
    val converted = unit.convert(metrics.topBallSpeed)
    val displayStr = if (converted == null) "\u2014" else roundToOneDecimalString(converted)
    return MetricItem(displayStr, MetricDefinition.TopBallSpeed, if (unit == DistanceUnit.Mile) R.string.imperial_speed_unit else R.string.dashboard_metrics_businessrules_topballspeed_unit)
}

fun buildDistanceMetric(metrics: MetricsData, unit: DistanceUnit): MetricItem {
    val distance = metrics.totalDistance
    // For example, 2,345 m becomes 2.345 km before unit.convert.
    val converted = unit.convert(if (distance == null) null else distance.metersToKilometers())
    val displayStr = if (converted == null) "\u2014" else roundToOneDecimalString(converted)
    // The label comes from the unit itself rather than from a per-card string.
    return MetricItem(displayStr, MetricDefinition.TotalDistance, unit.labelResId)
}

/**
 * distanceUnit drives only the distance card, and speedUnit drives both speed cards; kicks and
 * explosiveness need no unit.
 */
fun MetricsData.toMetricItems(distanceUnit: DistanceUnit, speedUnit: DistanceUnit): List<MetricItem> {
    return listOf(
        buildTopBallSpeedMetric(this, speedUnit),
        buildDistanceMetric(this, distanceUnit),
        buildRunningSpeedMetric(this, speedUnit),
        buildKicksMetric(this),
        toExplosivenessMetric()
    )
}

/**
 * These are aliases that return the same results as the functions they call.
 */
fun buildSummaryMetrics(metrics: MetricsData, distanceUnit: DistanceUnit, speedUnit: DistanceUnit): List<MetricItem> = metrics.toMetricItems(distanceUnit, speedUnit)

fun buildTotalDistanceMetric(metrics: MetricsData, unit: DistanceUnit): MetricItem = buildDistanceMetric(metrics, unit)

fun buildTopRunningSpeedMetric(metrics: MetricsData, unit: DistanceUnit): MetricItem = buildRunningSpeedMetric(metrics, unit)
