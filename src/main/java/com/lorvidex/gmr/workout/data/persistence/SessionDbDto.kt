/*
 * Session summary row, public and outside the sealed MetricDbDto hierarchy.
 */
package com.lorvidex.gmr.workout.data.persistence

data class SessionDbDto constructor(
    val sessionId: Int,
    val tagId: String,
    val date: String,
    val recordCount: Int,
)
