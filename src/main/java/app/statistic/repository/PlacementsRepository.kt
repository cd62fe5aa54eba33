package app.statistic.repository

import app.statistic.api.PlacementsApi
import app.feature.mapping.HeatZonesRepository
import app.feature.mapping.MotionMetric
import app.statistic.domain.model.Placement
import io.reactivex.Single

internal class PlacementsRepository(private val placementsApi: PlacementsApi) : HeatZonesRepository {
    override fun getHeatZones(interval: String): Single<List<Placement>> {
        // Requests the period's stats for every MotionMetric at once. merge emits in completion order,
        // not enum order, and a failed request fails the whole list once all have ended.
        return Single.mergeDelayError(MotionMetric.values().map { type ->
            placementsApi.getPlacementStats(interval, type.value).map(PlacementsMapper(type) as io.reactivex.functions.Function<com.lorvidex.gmr.statistic.data.dto.PlacementsResponseDto, List<Placement>>)
        })
            .toList()
            .map(FlattenSortedMapper.INSTANCE as io.reactivex.functions.Function<List<List<Placement>>, List<Placement>>)
    }
}
