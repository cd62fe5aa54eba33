/*
 * Player motion row with speeds and distance; immutable, synced defaults false, unlike KickDbDto.
 */
package com.lorvidex.gmr.workout.data.persistence

internal data class PlayerMotionDbDto constructor(
    val date: String,
    val peakSpeed: Float,
    val averageSpeed: Float,
    val absoluteDistance: Float,
    val recordIndex: Int,
    val synced: Boolean = false,
    val parentSessionId: Int,
) : MetricDbDto()
