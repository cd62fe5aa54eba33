/*
 * Implements GoalsRepository on top of GoalsApi, mapping each response DTO to domain goal models
 * through a mapper function. Both create calls send a window from startOfTodayMillis to the same
 * local time dayOffset days later, computed with Calendar. Every method returns a Single, and
 * nothing is kept between calls because the only field is goalsApi.
 */
package app.statistic.repository

import app.statistic.api.GoalsApi
import app.feature.mapping.GoalsRepository
import app.statistic.domain.model.GoalPreset
import app.statistic.domain.model.GoalsPreset
import app.statistic.domain.model.GoalsPresets
import app.statistic.domain.model.GoalsSet
import app.util.startOfTodayMillis
import com.lorvidex.gmr.statistic.data.dto.CustomGoalRequestDto
import com.lorvidex.gmr.statistic.data.dto.GoalPresetDto
import com.lorvidex.gmr.statistic.data.dto.GoalRequestDto
import com.lorvidex.gmr.statistic.data.dto.UpdateGoalRequestDto
import io.reactivex.Single
import java.util.Calendar
import java.util.Locale

internal class GoalsRepositoryImpl(
    private val goalsApi: GoalsApi
) : GoalsRepository {
    override fun getGoalsSets(limit: Int?): Single<List<GoalsSet>> =
        goalsApi.getGoalsSets(limit).map(GoalsListMapper.INSTANCE as io.reactivex.functions.Function<com.lorvidex.gmr.statistic.data.dto.GoalsResponseDto, List<GoalsSet>>)

    override fun getGoalsPresets(): Single<GoalsPresets> =
        goalsApi.getUpcomingPresets()
            .map(GoalsPresetsMapper(this) as io.reactivex.functions.Function<com.lorvidex.gmr.statistic.data.dto.GoalsPresetsResponseDto, GoalsPresets>)

    override fun createGoalsSetFromPreset(preset: GoalsPreset, dayOffset: Int): Single<GoalsSet> {
        val startOfTodayMillis = startOfTodayMillis()

        // Calendar.add on DAY_OF_MONTH rolls into later months and keeps local clock time across
        // DST changes. For example, dayOffset 7 from the 28th of a 30-day month lands on the 5th,
        // and dayOffset 0 makes endDate equal to startDate.
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.setTimeInMillis(startOfTodayMillis)
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset)

        val endDate = calendar.getTimeInMillis()

        val request = GoalRequestDto(
            goalsSetId = preset.goalsSetId,
            sequenceNumber = preset.sequenceNumber,
            startDate = startOfTodayMillis,
            endDate = endDate
        )

        return goalsApi.createGoalsSet(request).map(GoalSetMapper.INSTANCE as io.reactivex.functions.Function<com.lorvidex.gmr.statistic.data.dto.GoalsDto, GoalsSet>)
    }

    override fun createCustomGoalsSet(presets: List<GoalPreset>, dayOffset: Int): Single<GoalsSet> {
        val startOfTodayMillis = startOfTodayMillis()

        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.setTimeInMillis(startOfTodayMillis)
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset)

        val endDate = calendar.getTimeInMillis()

        // Only goalId, title and targetValue are copied from each preset, and an empty list sends
        // no goals.
        val customGoals = presets.map {
            GoalPresetDto(goalId = it.goalId, title = it.title, targetValue = it.targetValue)
        }

        // The request is built positionally: the "CUSTOM" literal fills two slots around the same
        // date window the preset path uses.
        val request = CustomGoalRequestDto(
            "CUSTOM",
            startOfTodayMillis,
            endDate,
            "CUSTOM",
            customGoals
        )

        // This result goes through GoalItemMapper rather than the GoalSetMapper used for
        // preset-based sets.
        return goalsApi.createCustomGoalsSet(request).map(GoalItemMapper.INSTANCE as io.reactivex.functions.Function<com.lorvidex.gmr.statistic.data.dto.GoalsDto, GoalsSet>)
    }

    /**
     * Sends an update with status "CANCELED" for setId and returns the GoalsSet mapped from that
     * response.
     */
    override fun getGoalsSet(setId: String): Single<GoalsSet> {
        val request = UpdateGoalRequestDto("CANCELED")
        return goalsApi.updateGoalsSet(setId, request).map(GoalMapper.INSTANCE as io.reactivex.functions.Function<com.lorvidex.gmr.statistic.data.dto.GoalsDto, GoalsSet>)
    }
}
