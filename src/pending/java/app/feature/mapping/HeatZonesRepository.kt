package app.feature.mapping

import app.statistic.domain.model.Placement

import s.b.u_2

/**
 * Repository interface for heat zones data.
 */
interface HeatZonesRepository {
    /**
     * Takes no arguments; all placements come back wrapped in u_2.
     */
    fun getHeatZones(): u_2<List<Placement>>
}
