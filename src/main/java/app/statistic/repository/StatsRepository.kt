/*
 * Loads player statistics from StatsApi, converts them into domain models and keeps the latest
 * results in BehaviorSubjects used as memory caches. Each getter returns the cached value when
 * there is one and shouldCache is false. Setting shouldCache to true forces new requests, whose
 * results pass to a doOnSuccess consumer. Daily stats use two caches chosen by isMlEnabled, and
 * mapToPlayerStats applies the user's distance and speed units.
 */
package app.statistic.repository

import app.gmr.user.usecase.OnboardingSession
import app.statistic.api.StatsApi
import app.feature.mapping.ChartInterval
import app.feature.mapping.MetricsRepository
import app.statistic.domain.model.GraphsData
import app.statistic.domain.model.PlayerStatsData
import app.statistic.domain.model.Statistics
import app.statistic.domain.model.StatsFilter
import app.util.metersToKilometers
import app.util.roundToOneDecimal
import app.util.roundToTwoDecimalsDouble
import com.lorvidex.gmr.statistic.data.network.GraphsResponseDto
import com.lorvidex.gmr.statistic.data.network.StatsDaysResponseDto
import com.lorvidex.gmr.statistic.data.network.StatsResponseDto
import com.lorvidex.gmr.statistic.data.network.TopStatsResponseDto
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

internal class StatsRepository(
    @JvmField val statsApi: StatsApi,
    @JvmField val userSettingsRepository: OnboardingSession
) : MetricsRepository {
    /**
     * statsCache and graphsCache are public JVM fields, unlike the two daily-stats caches.
     */
    @JvmField val statsCache = BehaviorSubject.create<Statistics>()
    /**
     * The two daily-stats caches keep the lists for isMlEnabled on and off apart, though both are
     * filled from the same request.
     */
    private val playerStatsCache = BehaviorSubject.create<List<PlayerStatsData>>()
    private val playerStatsCacheAlt = BehaviorSubject.create<List<PlayerStatsData>>()
    @JvmField val graphsCache = BehaviorSubject.create<GraphsData>()

    override fun getTopStats(filter: StatsFilter, shouldCache: Boolean, countryCode: String?): Single<Statistics> =
        filter.run {
            // day is in ms, while the top-stats call takes seconds: day 1700000000000 gives a
            // range from 1697408000 to 1700000000.
            val seconds = day / 1000

            // The cached value is returned whatever day or countryCode the filter holds, and
            // firstOrError emits the subject's current value.
            if (statsCache.value != null && !shouldCache) {
                statsCache.firstOrError()
            } else {
                // zip waits for all three requests and fails if any one of them fails, so partial
                // results never reach StatsCombiner.
                Single.zip(
                    statsApi.getStatsDays(day, 7, countryCode),
                    statsApi.getGenericStatsDays(day, 7, countryCode),
                    // top stats of the last 30 days, in seconds
                    statsApi.getTopStats(seconds - 2592000L, seconds, countryCode),
                    StatsCombiner(this@StatsRepository) as io.reactivex.functions.Function3<StatsDaysResponseDto, StatsDaysResponseDto, TopStatsResponseDto, Statistics>
                ).doOnSuccess(MetricsEmitter(this@StatsRepository) as io.reactivex.functions.Consumer<Statistics>)
            }
        }

    override fun getGraphsData(
        playerId: Long,
        shouldCache: Boolean,
        interval: ChartInterval,
        countryCode: String?,
        metricType: MetricType
    ): Single<GraphsData> {
        // As in getTopStats, the cached value is returned whatever playerId, interval, countryCode
        // or metricType is passed.
        return if (graphsCache.value != null && !shouldCache) {
            graphsCache.firstOrError()
        } else {
            // This runs in two steps: EventsCountMapper reduces the first response to an Int, then
            // GraphRequestMapper turns that count into the follow-up Single that yields
            // GraphsData.
            statsApi.getGraphs(playerId, "86400000", countryCode)
                .map(EventsCountMapper(this, metricType) as io.reactivex.functions.Function<GraphsResponseDto, Int>)
                .flatMap(
                    GraphRequestMapper(
                        this,
                        interval,
                        metricType,
                        playerId,
                        countryCode
                    ) as io.reactivex.functions.Function<Int, io.reactivex.SingleSource<GraphsData>>
                )
                .doOnSuccess(GraphResultConsumer(this) as io.reactivex.functions.Consumer<GraphsData>)
        }
    }

    override fun getDailyStats(
        playerId: Long,
        numberOfDays: Int,
        shouldCache: Boolean,
        isMlEnabled: Boolean,
        countryCode: String?
    ): Single<List<PlayerStatsData>> {
        // A forced refresh clears both lists, not only the one isMlEnabled selects.
        if (shouldCache) {
            playerStatsCache.onNext(emptyList())
            playerStatsCacheAlt.onNext(emptyList())
        }

        val cache = if (!isMlEnabled) playerStatsCache else playerStatsCacheAlt

        // An empty list counts as no cache, so a cleared cache or an empty earlier result always
        // leads to a request.
        return if (cache.value?.isNotEmpty() == true && !shouldCache) {
            cache.firstOrError()
        } else {
            statsApi.getStatsDays(playerId, numberOfDays, countryCode)
                .map(StatsDaysMapper(this) as io.reactivex.functions.Function<StatsDaysResponseDto, List<PlayerStatsData>>)
                .doOnSuccess(CacheListConsumer(cache))
        }
    }

    /**
     * Distance units come from getDistanceUnit and speed units from getSpeedUnit. Distances
     * go from metres to km, speeds from m/s to km/h via × 3.6 (7.5 m/s gives 27.0), before unit
     * conversion. dayStart is in seconds and becomes ms here, which is what PlayerStatsComparator
     * sorts on.
     */
    fun mapToPlayerStats(data: StatsResponseDto): PlayerStatsData {
        // Units are read on each call. Ball speeds get only unit conversion, while totalDistance
        // is rounded to two decimals and the other distances and running speeds to one. A null
        // from convert leaves the field null and skips rounding.
        val distanceUnit = userSettingsRepository.getDistanceUnit()
        val speedUnit = userSettingsRepository.getSpeedUnit()

        return PlayerStatsData(
            topBallSpeed = speedUnit.convert(data.kicks.topBallSpeed),
            avgBallSpeed = speedUnit.convert(data.kicks.avgBallSpeed),
            totalDistance = distanceUnit.convert(data.playerMotion.totalDistance.metersToKilometers())
                ?.roundToTwoDecimalsDouble(),
            avgTotalDistance = distanceUnit.convert(data.playerMotion.avgTotalDistance.metersToKilometers())
                ?.roundToOneDecimal(),
            topTotalDistance = distanceUnit.convert(data.playerMotion.topTotalDistance.metersToKilometers())
                ?.roundToOneDecimal(),
            topRunningSpeed = speedUnit.convert(data.playerMotion.topRunningSpeed.times(3.6))?.roundToOneDecimal(),
            avgTopRunningSpeed = speedUnit.convert(data.playerMotion.avgRunningSpeed.times(3.6))?.roundToOneDecimal(),
            startDay = data.dayStart * 1000,
            kicks = data.kicks.count,
            topKicksCount = data.kicks.topKicksCount,
            avgKicks = data.kicks.avgKicksCount,
            avgExplosivenessCount = data.explosiveness.avgExplosivenessCount,
            topExplosivenessCount = data.explosiveness.topExplosivenessCount,
            explosivenessCount = data.explosiveness.count
        )
    }
}
