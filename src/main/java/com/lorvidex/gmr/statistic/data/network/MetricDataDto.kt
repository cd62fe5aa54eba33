/*
 * Holds one metric sample; MetricResponseDto carries a list of these.
 */
package com.lorvidex.gmr.statistic.data.network

import com.google.gson.annotations.SerializedName

/**
 * ballSpeed is read from the JSON key "ballSpeedFloat", so the annotation, not the property name,
 * decides which key is parsed.
 */
data class MetricDataDto(
    @SerializedName("ballSpeedFloat")
    val ballSpeed: Float,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("metricType")
    val metricType: String,
    @SerializedName("ballSpeedZone")
    val ballSpeedZone: String,
    @SerializedName("peakSpeed")
    val peakSpeed: Double,
    @SerializedName("averageSpeed")
    val averageSpeed: Double,
    @SerializedName("absoluteDistance")
    val absoluteDistance: Double,
)
