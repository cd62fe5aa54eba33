/*
 * Pairs each enum constant with a fixed string key, readable through the key property.
 */
package app.ralvonia.connection

enum class PreferenceKey(val key: String) {
    AGE("player_age_range"),
    WEIGHT("player_weight_range"),
    HEIGHT("player_height_range"),
    FOOT("player_dominant_foot"),
    GENDER("player_gender"),
    SKILL_LEVEL("player_skill_level"),
    SYNC_INTERVAL("sync_interval_secs"),
    SYNC_TIMESTAMP("gmr_synced_string")
}
