/*
 * Holds the weekly statistics screen state and a list of pro players for comparison. On creation
 * it fixes the filter to the next local midnight, builds five selectable metrics with the first
 * one preselected, and subscribes to the configuration to publish the pro players in goalsState.
 * selectOption fetches statistics for the filter when the device is online, stores them and calls
 * updateState. updateState settles the chosen metric, chooses between Loaded and Idle from the
 * data and posts the result to uiState. selectMetric and selectedPlayer change what the next
 * updateState builds.
 */
package app.goals.statistics

import androidx.lifecycle.MutableLiveData
import app.country.LoadConfigUseCase
import app.country.ProPlayer
import app.di.network.Logger
import app.feature.mapping.GraphUseCase
import app.gmr.user.usecase.OnboardingSession
import app.goals.model.StatsMetricItem
import app.onboarding.pairing.NetworkMonitor
import app.statistic.domain.failure.StatisticsFailure
import app.statistic.domain.model.Statistics
import app.statistic.domain.model.StatsFilter
import app.ui.base.DisposableViewModel
import app.util.buildExplosivenessItem
import app.util.ioToMainSingle
import com.lorvidex.gmr.R
import com.lorvidex.gmr.core.exception.Failure
import com.lorvidex.gmr.statistic.presentation.model.MetricType
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StatisticsViewModel(
    getGmrConfiguration: LoadConfigUseCase,
    private val statisticsInteractor: GraphUseCase,
    private val networkMonitor: NetworkMonitor,
    private val userSettingsRepository: OnboardingSession
) : DisposableViewModel() {
    /**
     * Starts as Loading and afterwards changes only through posts from selectOption and
     * updateState.
     */
    val uiState = MutableLiveData<StatisticsState>(StatisticsState.Loading)
    val goalsState = MutableLiveData<ProPlayersState?>(null)
    /**
     * Null until the first successful fetch, and updateState turns null into an Unspecified error.
     */
    private var statistics: Statistics? = null
    private var filter: StatsFilter
    private var currentOption: StatsOption = StatsOption.MyStats
    var selectedMetric: StatsMetricItem? = null
    var metrics: List<StatsMetricItem>
    var goals: List<ProPlayer>? = null
    /**
     * Set from outside. When it is non-null, updateState treats the screen as the players tab and
     * forces the first metric.
     */
    var selectedPlayer : ProPlayer? = null

    fun hasSelectedPlayer() = selectedPlayer != null

    init {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Midnight today plus a fixed 86,400,000 ms. At 14:30 on the 14th, the calendar first goes
        // to 00:00 on the 14th and then to 00:00 on the 15th.
        calendar.timeInMillis += (24 * 60 * 60 * 1000)
        Logger.log(Logger.Category.Core, "Statistics, End day timestamp: ${calendar.timeInMillis}")
        filter = StatsFilter(day = calendar.timeInMillis)

        // Order matters: updateState falls back to the first entry, TopBallSpeed, and also forces
        // it, and it is the one preselected here.
        metrics = listOf(
            StatsMetricItem(
                type = MetricType.TopBallSpeed,
                icon = R.drawable.ic_metrics_ball_speed_unselected,
                iconSelected = R.drawable.ic_metrics_ball_speed_selected,
                description = R.string.dashboard_metrics_businessrules_topballspeed_title,
                unit = R.string.dashboard_metrics_businessrules_topballspeed_unit,
                isSelected = true
            ),
            StatsMetricItem(
                type = MetricType.TotalDistance,
                icon = R.drawable.ic_metrics_distance_travelled_unselected,
                iconSelected = R.drawable.ic_metrics_distance_travelled_selected,
                description = R.string.dashboard_metrics_businessrules_distance_title,
                unit = R.string.dashboard_metrics_distance_unit
            ),
            StatsMetricItem(
                type = MetricType.TopRunningSpeed,
                icon = R.drawable.ic_metrics_running_speed_unselected,
                iconSelected = R.drawable.ic_metrics_running_speed_selected,
                description = R.string.dashboard_metrics_businessrules_runningspeed_title,
                unit = R.string.dashboard_metrics_businessrules_runningspeed_unit
            ),
            StatsMetricItem(
                type = MetricType.Kicks,
                icon = R.drawable.ic_metrics_kick_count_unselected,
                iconSelected = R.drawable.ic_metrics_kick_count_selected,
                description = R.string.dashboard_metrics_businessrules_kicks_title,
                unit = R.string.dashboard_metrics_businessrules_kicks_unit_multiple
            ),
            buildExplosivenessItem()
        )

        disposables += getGmrConfiguration()
            .map { it.proPlayers }.subscribe(
            { goalsList ->
                goals = goalsList
                // This is set directly with value, which LiveData allows only on the main thread.
                // compareWithVisible is false when the list is null or empty.
                goalsState.value = ProPlayersState.Loaded(
                    proPlayers = goals,
                    selectedPlayer = selectedPlayer,
                    compareWithVisible = goals?.isNotEmpty() ?: false,
                    showProComparison = hasSelectedPlayer()
                )
            },
            { throwable -> Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", throwable) }
        )
    }

    fun selectOption(option: StatsOption, forceRemote: Boolean) {
        // Only a forced reload shows Loading first; otherwise the previous state stays until the
        // result arrives.
        if (forceRemote) uiState.postValue(StatisticsState.Loading)
        // Stored before the connection check, so the option is kept even when the request is
        // skipped offline.
        currentOption = option
        if (networkMonitor.isConnected()) {
            disposables += statisticsInteractor.invoke(
                filter = filter,
                forceUpdate = forceRemote
            ).ioToMainSingle().subscribe(
                { s ->
                    statistics = s
                    updateState()
                },
                { _ -> uiState.postValue(StatisticsState.Error(StatisticsFailure.Unspecified)) }
            )
        } else {
            // Offline, no request is made and statistics keeps the last loaded value.
            uiState.postValue(StatisticsState.Error(Failure.NetworkConnection))
        }
    }

    fun selectMetric(metric: StatsMetricItem) {
        selectedMetric = metric
        // Items are compared by type, so every item whose type equals the chosen one is marked and
        // all the others are cleared.
        metrics.forEach { it.isSelected = it.type == selectedMetric?.type }
    }

    fun updateState() {
        goalsState.value = ProPlayersState.Loaded(
            proPlayers = goals,
            selectedPlayer = selectedPlayer,
            compareWithVisible = goals?.isNotEmpty() ?: false,
            showProComparison = hasSelectedPlayer()
        )
        val dateFormat = SimpleDateFormat("dd.MM", Locale.getDefault())
        // 86,400,000 and the week's 604,800,000 both fit in Int, and the subtraction from the Long
        // day is done in Long.
        val oneDayMillis = (24 * 60 * 60 * 1000)
        val oneWeekMillis = 7 * oneDayMillis
        // The terms reduce to filter.day minus seven days. With filter.day at 00:00 on the 15th,
        // startDate falls on the 8th and eDate on the 14th, which gives the seven days up to
        // today.
        val startDate = dateFormat.format(filter.day - oneDayMillis - oneWeekMillis + oneDayMillis)
        val eDate = dateFormat.format(filter.day - oneDayMillis)
        val subTitle = "$startDate - $eDate"
        // Only a call made with no chosen metric selects the first item, so later calls keep the
        // user's choice.
        if (selectedMetric == null) {
            metrics.first().isSelected = true
            selectedMetric = metrics.first()
        }
        // While a player is selected, every update resets the metric to the first entry.
        if (hasSelectedPlayer()) selectMetric(metrics.first())
        val selectedMetric = this.selectedMetric ?: metrics.first()
        uiState.postValue(
            statistics?.let { stats ->
                val isInPlayersTab = hasSelectedPlayer()
                // In the players tab this is always false, so Loaded is posted whatever the data
                // holds.
                val hasNoStats = !isInPlayersTab && when (currentOption) {
                    // Missing values count as 0. With Kicks chosen and entries whose kicks are
                    // null or 0, no entry passes, hasNoStats is true and Idle is posted.
                    StatsOption.MyStats -> stats.myValuesStats.isEmpty() || stats.myValuesStats.none { itStat ->
                        when (selectedMetric.type) {
                            MetricType.TopBallSpeed -> (itStat.topBallSpeed ?: 0.0) > 0
                            MetricType.TotalDistance -> (itStat.totalDistance ?: 0.0) > 0
                            MetricType.TopRunningSpeed -> (itStat.topRunningSpeed ?: 0.0) > 0
                            MetricType.Kicks -> (itStat.kicks ?: 0) > 0
                            MetricType.Explosiveness -> (itStat.explosivenessCount ?: 0) > 0
                            else -> throw IllegalArgumentException()
                        }
                    }
                    // Both other options test only the ball speed fields of otherValuesStats,
                    // whatever metric is chosen.
                    StatsOption.TopGmr -> stats.otherValuesStats.none { (it.topBallSpeed ?: 0.0) > 0 }
                    StatsOption.AverageGmr -> stats.otherValuesStats.none { (it.avgBallSpeed ?: 0.0) > 0 }
                }
                if (!hasNoStats) {
                    StatisticsState.Loaded(
                        statsOption = currentOption,
                        currentWeekDates = subTitle,
                        statistics = stats,
                        metrics = metrics,
                        chosenMetric = selectedMetric,
                        chosenPlayer = selectedPlayer,
                        showChosenPlayerUi = isInPlayersTab,
                        distanceUnit = userSettingsRepository.getDistanceUnit(),
                        speedUnit = userSettingsRepository.getSpeedUnit()
                    )
                } else {
                    // Idle carries the dates, metrics and units but no statistics, option or
                    // player.
                    StatisticsState.Idle(
                        currentWeekDates = subTitle,
                        showChosenPlayerUi = isInPlayersTab,
                        metrics = metrics,
                        chosenMetric = selectedMetric,
                        distanceUnit = userSettingsRepository.getDistanceUnit(),
                        speedUnit = userSettingsRepository.getSpeedUnit()
                    )
                }
            } ?: StatisticsState.Error(StatisticsFailure.Unspecified)
        )
    }

    /** Reloads the statistics of the current option (the screen's retry). */
    fun loadData() = selectOption(currentOption, true)

    /** Shows the comparison again with the chosen player (the compare-with row). */
    fun showChosenPlayerUi() = updateState()
}
