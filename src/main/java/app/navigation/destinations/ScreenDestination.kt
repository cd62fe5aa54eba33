/*
 * Lists navigation targets as subtypes of one sealed class extending NavigationScreen, which is
 * what ScreenNavigator.route matches on. Targets without arguments are singleton objects. Targets
 * that carry data are data classes whose fields ScreenNavigator forwards as navigation arguments.
 */
package app.navigation.destinations

import app.di.ui.router.NavigationScreen
import com.lorvidex.gmr.dashboard.settings.stateselection.domain.RequestType
import com.lorvidex.gmr.statistic.presentation.model.MetricType

/**
 * route receives a plain NavigationScreen, so a subtype added here without its own branch there
 * still compiles and makes route return false for it.
 */
sealed class ScreenDestination : NavigationScreen() {

    object TagOverviewScreen : ScreenDestination()
    object ProfileScreen : ScreenDestination()
    object AboutScreen : ScreenDestination()
    object ManageAccountsScreen : ScreenDestination()
    object FirmwareUpdateStateScreen : ScreenDestination()
    object FootSelectionScreen : ScreenDestination()
    object ProfileEditorScreen : ScreenDestination()
    data class ChangePassword(val email: String) : ScreenDestination()
    object StateSelectionScreen : ScreenDestination()
    object TagSettingsScreen : ScreenDestination()
    object GoalsHistoryScreen : ScreenDestination()
    object GoalsSelectionScreen : ScreenDestination()
    object GoalsCancellationScreen : ScreenDestination()
    object PlacementsScreen : ScreenDestination()
    object UnitsSelectionScreen : ScreenDestination()
    object TagRenameScreen : ScreenDestination()
    object TagSerialNumberScreen : ScreenDestination()
    /**
     * includeOptional defaults to true, so FirmwareUpdate() and FirmwareUpdate(true) are equal and
     * produce the same ActionFirmwareUpdate argument.
     */
    data class FirmwareUpdate(val includeOptional: Boolean = true) :
        ScreenDestination()

    object TagTutorialScreen : ScreenDestination()
    data class StateAccountManagement(
        val state: String,
        val code: String
    ) : ScreenDestination()

    object GdprAccountManagementScreen : ScreenDestination()
    object DoNotSellInfoScreen : ScreenDestination()
    data class AccountRequest(val type: RequestType, val isCcpa: Boolean) :
        ScreenDestination()

    object MetricsFilterScreen : ScreenDestination()
    data class MetricsRules(val position: Int) : ScreenDestination()
    object PrivacyNoticeScreen : ScreenDestination()
    object CompareWithProScreen : ScreenDestination()
    object HistoryDetailsScreen : ScreenDestination()
    data class HistoryItemGraph(val startDate: Long, val chartType: MetricType) :
        ScreenDestination()
}
