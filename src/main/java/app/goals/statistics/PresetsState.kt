/*
 * Represents preset loading as loading, content holding GoalsPresets, or an error wrapping a
 * Failure.
 */
package app.goals.statistics

import app.statistic.domain.model.GoalsPresets
import com.lorvidex.gmr.core.exception.Failure

sealed class PresetsState {

    object Loading : PresetsState()

    data class Content(@JvmField val presets: GoalsPresets) : PresetsState()

    data class Error(val error: Failure) : PresetsState()
}
