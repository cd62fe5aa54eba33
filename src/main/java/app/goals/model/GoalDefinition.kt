/*
 * Catalogs the goal kinds, each tying a fixed key string to a GoalUnit and to name, description
 * and icon resources, and turns stored values into display form. The unit alone decides the
 * conversion. KM values pass through metersToKilometers in both toDisplayValue and formatValue, so
 * both treat KM input as meters. M and NONE values are left as given.
 */
package app.goals.model

import android.content.Context
import app.util.metersToKilometers
import com.lorvidex.gmr.R

enum class GoalDefinition(
    val key: String,
    val unit: GoalUnit,
    val nameRes: Int,
    val descriptionRes: Int,
    val iconRes: Int
) {
    SprintDistance(
        "SPRINT_DISTANCE_V1",
        GoalUnit.M,
        R.string.goals_goal_name_sprint_distance,
        R.string.goals_goal_desc_sprint_distance,
        R.drawable.ic_metrics_sprint
    ),
    SprintCount(
        "SPRINT_COUNT_V1",
        GoalUnit.NONE,
        R.string.goals_goal_name_sprint_count,
        R.string.goals_goal_desc_sprint_count,
        R.drawable.ic_metrics_sprint
    ),
    JogDistance(
        "JOG_DISTANCE_V1",
        GoalUnit.M,
        R.string.goals_goal_name_jog_distance,
        R.string.goals_goal_desc_jog_distance,
        R.drawable.ic_metrics_tracking
    ),
    TravelDistance(
        "TRAVEL_DISTANCE_V1",
        GoalUnit.KM,
        R.string.goals_goal_name_distance,
        R.string.goals_goal_desc_distance,
        R.drawable.ic_metrics_tracking
    ),
    BallShots(
        "BALL_SHOT_COUNT_V1",
        GoalUnit.NONE,
        R.string.goals_goal_name_ball_shots,
        R.string.goals_goal_desc_ball_shots,
        R.drawable.ic_metrics_ball_speed
    ),
    BallCrosses(
        "BALL_CROSS_COUNT_V1",
        GoalUnit.NONE,
        R.string.goals_goal_name_ball_crosses,
        R.string.goals_goal_desc_ball_crosses,
        R.drawable.ic_metrics_ball_speed
    ),
    BallPasses(
        "BALL_PASS_COUNT_V1",
        GoalUnit.NONE,
        R.string.goals_goal_name_ball_passes,
        R.string.goals_goal_desc_ball_passes,
        R.drawable.ic_metrics_kick_count
    ),
    BallKicks(
        "BALL_KICK_COUNT_V1",
        GoalUnit.NONE,
        R.string.goals_goal_name_ball_kicks,
        R.string.goals_goal_desc_ball_kicks,
        R.drawable.ic_metrics_kick_count
    ),
    Explosiveness(
        "EXPLOSIVENESS_COUNT_V1",
        GoalUnit.NONE,
        R.string.goals_goal_name_explosivness,
        R.string.goals_goal_desc_explosivness,
        R.drawable.ic_metrics_explosiveness
    ),
    /**
     * Default is the only entry whose key has no _V1 suffix, and as a NONE unit its values print
     * as whole numbers.
     */
    Default(
        "DEFAULT",
        GoalUnit.NONE,
        R.string.goals_goal_name_custom,
        R.string.goals_goal_desc_custom,
        R.drawable.ic_metrics_ball_speed
    ),
    ;

    /**
     * Only KM changes the number; M and NONE return the input unchanged.
     */
    fun toDisplayValue(value: Double): Double {
        return if (unit == GoalUnit.KM) value.metersToKilometers() else value
    }

    /**
     * M and KM pass the number as a format argument to their unit strings. Any other unit
     * truncates toward zero with toInt, so 12.9 prints as 12 and -0.5 as 0.
     */
    fun formatValue(context: Context, value: Double): String {
        return when (unit) {
            GoalUnit.M -> context.getString(R.string.goals_unit_m, value)
            GoalUnit.KM -> context.getString(R.string.goals_unit_km, value.metersToKilometers())
            else -> value.toInt().toString()
        }
    }

    /**
     * Has no members; it gives a GoalDefinition.Companion receiver to which extension functions
     * can be attached.
     */
    companion object;
}
