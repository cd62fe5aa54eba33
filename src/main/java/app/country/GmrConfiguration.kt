/*
 * Holds app configuration: workout batch and sync settings, weight and height bounds with
 * defaults, store and product links, countries, pro players, feature flags and a raw chat JSON
 * object.
 */
package app.country

import com.google.gson.JsonObject

data class GmrConfiguration(
    val workoutMetricsBatchSize: Int,
    val workoutSyncInterval: Int,
    val workoutDaysBatchSize: Int,
    val userMinimumWeight: Float,
    val userMaximumWeight: Float,
    val userDefaultWeight: Float,
    val userMinimumHeight: Float,
    val userMaximumHeight: Float,
    val userDefaultHeight: Float,
    val productUri: String,
    val storeLink: String,
    @JvmField val countries: List<Country>,
    val proPlayers: List<ProPlayer>,
    @JvmField val eaEnabled: Boolean,
    @JvmField val isUpdateRequired: Boolean,
    val chat: JsonObject
)
