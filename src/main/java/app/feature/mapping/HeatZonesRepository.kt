package app.feature.mapping

import app.statistic.domain.model.Placement

import io.reactivex.Single

/**
 * Repository interface for heat zones data.
 */
interface HeatZonesRepository {
    /**
     * Takes no arguments; all placements come back wrapped in Single.
     */
    fun getHeatZones(): Single<List<Placement>>
}
