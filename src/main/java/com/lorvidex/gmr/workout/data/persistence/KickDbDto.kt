/*
 * Kick metric row tied to parentSessionId; only synced is mutable, defaulting false.
 */
package com.lorvidex.gmr.workout.data.persistence

internal data class KickDbDto constructor(
    val date: String,
    val confidence: Float,
    val ballSpeed: Float,
    val recordIndex: Int,
    var synced: Boolean = false,
    val parentSessionId: Int
) : MetricDbDto()
