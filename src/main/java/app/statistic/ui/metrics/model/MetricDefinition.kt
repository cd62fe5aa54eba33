/*
 * Lists the metrics the statistics screens can show. Each entry pairs a metric with its label,
 * title and explanation strings, its large and small icons, and the MetricType it belongs to. The
 * entries are fixed, so callers read these properties instead of switching on the metric.
 */
package app.statistic.ui.metrics.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvidex.gmr.R
import com.lorvidex.gmr.statistic.presentation.model.MetricType

/**
 * Entries can share a MetricType: TotalDistance and TopRunningSpeed both map to RunningSpeed, and
 * TopBallSpeed and Kicks both map to Kicks, so a MetricType alone does not identify one metric.
 */
enum class MetricDefinition(@StringRes val labelRes: Int, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int, @DrawableRes val smallIconRes: Int, @StringRes val explanationRes: Int, val metricType: MetricType) {
    TopBallSpeed(labelRes = R.string.dashboard_metrics_topballspeed, titleRes = R.string.dashboard_metrics_businessrules_topballspeed_title, iconRes = R.drawable.ic_metrics_ball_speed, smallIconRes = R.drawable.ic_ball_speed, explanationRes = R.string.dashboard_metrics_businessrules_topballspeed_explanation, metricType = MetricType.Kicks),
    TotalDistance(labelRes = R.string.dashboard_metrics_distance, titleRes = R.string.dashboard_metrics_businessrules_distance_title, iconRes = R.drawable.ic_metrics_tracking, smallIconRes = R.drawable.ic_tracking, explanationRes = R.string.dashboard_metrics_businessrules_distance_explanation, metricType = MetricType.RunningSpeed),
    TopRunningSpeed(labelRes = R.string.dashboard_metrics_runningspeed, titleRes = R.string.dashboard_metrics_businessrules_runningspeed_title, iconRes = R.drawable.ic_metrics_running_speed, smallIconRes = R.drawable.ic_running_speed, explanationRes = R.string.dashboard_metrics_businessrules_runningspeed_explanation, metricType = MetricType.RunningSpeed),
    Kicks(labelRes = R.string.dashboard_metrics_kicks, titleRes = R.string.dashboard_metrics_businessrules_kicks_title, iconRes = R.drawable.ic_metrics_kick_count, smallIconRes = R.drawable.ic_kick_count, explanationRes = R.string.dashboard_metrics_businessrules_kicks_explanation, metricType = MetricType.Kicks),
    /**
     * Explosiveness is the only entry whose MetricType no other entry uses.
     */
    Explosiveness(labelRes = R.string.dashboard_metrics_explosiveness, titleRes = R.string.dashboard_metrics_businessrules_explosiveness_title, iconRes = R.drawable.ic_metrics_explosiveness, smallIconRes = R.drawable.ic_explosiveness, explanationRes = R.string.dashboard_metrics_businessrules_explosiveness_explanation, metricType = MetricType.Explosiveness)
}
