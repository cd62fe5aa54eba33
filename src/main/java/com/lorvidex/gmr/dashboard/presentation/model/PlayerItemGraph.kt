/*
 * Defines Parcelable chart descriptors that carry a start date and a MetricType, in two variants:
 * a plain history graph, and a team history graph that adds an end date plus player and team IDs.
 * Each variant writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in
 * that same order. The metric type is stored by its enum constant name.
 */
package com.lorvidex.gmr.dashboard.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvidex.gmr.statistic.presentation.model.MetricType

sealed class PlayerItemGraph(
    open val startDate: Long,
    open val chartType: MetricType
) : Parcelable {

    data class HistoryGraph(
        override val startDate: Long,
        override val chartType: MetricType
    ) : PlayerItemGraph(startDate, chartType) {

        /**
         * This constructor defaults the chart type to MetricType.Kicks.
         */
        constructor(startDate: Long) : this(startDate, MetricType.Kicks)

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(startDate)
            out.writeString(chartType.name)
        }

        companion object CREATOR : Parcelable.Creator<HistoryGraph> {

            override fun createFromParcel(parcel: Parcel): HistoryGraph {
                // valueOf throws IllegalArgumentException if the stored name matches no MetricType
                // constant, and the !! throws if the string read back is null.
                return HistoryGraph(
                    parcel.readLong(),
                    MetricType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<HistoryGraph?> = arrayOfNulls(size)
        }
    }

    data class TeamHistoryGraph(
        override val startDate: Long,
        val endDate: Long,
        val playerId: String,
        val teamId: String,
        override val chartType: MetricType
    ) : PlayerItemGraph(startDate, chartType) {

        override fun describeContents(): Int = 0

        /**
         * The write order must match the reads in createFromParcel: two longs, then playerId,
         * teamId and the metric name. Swapping the two ID writes would not fail; it would silently
         * exchange the IDs, because both are strings.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(startDate)
            out.writeLong(endDate)
            out.writeString(playerId)
            out.writeString(teamId)
            out.writeString(chartType.name)
        }

        companion object CREATOR : Parcelable.Creator<TeamHistoryGraph> {

            override fun createFromParcel(parcel: Parcel): TeamHistoryGraph {
                return TeamHistoryGraph(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    MetricType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<TeamHistoryGraph?> = arrayOfNulls(size)
        }
    }
}
