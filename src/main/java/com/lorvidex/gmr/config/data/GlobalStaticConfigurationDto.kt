/*
 * Describes app-wide static configuration: workouts, user, application, integrations, pro players
 * and chat. Only integrations is declared nullable.
 */
package com.lorvidex.gmr.config.data

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * chat stays a raw Gson JsonObject, so its contents have no typed fields and must be read by key.
 */
data class GlobalStaticConfigurationDto(
    @SerializedName("workouts")
    val workouts: WorkoutConfigDto,
    @SerializedName("user")
    val user: UserConfigDto,
    @SerializedName("application")
    val application: ApplicationDto,
    @SerializedName("integrations")
    val integrations: IntegrationsDto?,
    @SerializedName("proPlayers")
    val proPlayers: List<ProPlayerDto>,
    @SerializedName("chat")
    val chat: JsonObject
)
