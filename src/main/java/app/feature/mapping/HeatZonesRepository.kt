package app.feature.mapping

import app.statistic.domain.model.Placement

import io.reactivex.Single

/**
 * Repository interface for heat zones data.
 */
interface HeatZonesRepository {
    /**
     * All placements of the period ("day", "week" or "month"), wrapped in Single.
     */
    fun getHeatZones(interval: String): Single<List<Placement>>
}
