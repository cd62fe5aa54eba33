/*
 * Goal preset tiers, each with a lowercase key plus title and icon resources; SEMIPRO's key is the
 * hyphenated "semi-pro". The empty companion gives a PresetLevel.Companion receiver for extension
 * functions.
 */
package app.goals.model

import com.lorvidex.gmr.R

enum class PresetLevel(val key: String, val titleRes: Int, val iconRes: Int) {
    ROOKIE("rookie", R.string.goals_goal_title_rookie, R.drawable.ic_goals_preset_rookie),
    AMATEUR("amateur", R.string.goals_goal_title_amateur, R.drawable.ic_goals_preset_amateur),
    SEMIPRO("semi-pro", R.string.goals_goal_title_semipro, R.drawable.ic_goals_preset_semipro),
    ELITE("elite", R.string.goals_goal_title_elite, R.drawable.ic_goals_preset_elite),
    PROFESSIONAL("professional", R.string.goals_goal_title_professional, R.drawable.ic_goals_preset_professional),
    CUSTOM("custom", R.string.goals_goal_title_custom, R.drawable.ic_goals_preset_custom),
    ;

    companion object;
}
