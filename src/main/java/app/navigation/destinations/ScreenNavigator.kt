/*
 * Translates a NavigationScreen into a call on an androidx NavController and reports whether it
 * recognised the screen. A single when in route does all the work. ScreenDestination objects
 * without arguments mostly go through AppHelpers.navigateTo with an R.id action, while
 * destinations carrying data become direction objects passed to navigateWithDirections.
 * TagOverviewScreen alone uses safeNavigate on a destination id with null arguments. The class
 * holds no state, so one instance can route for any NavController passed in.
 */
package app.navigation.destinations

import androidx.navigation.NavController
import app.actions.ActionFirmwareUpdate
import app.actions.ActionGotoFaq
import app.actions.ActionOpenHistoryItemGraph
import app.di.ui.router.NavigationRouter
import app.di.ui.router.NavigationScreen
import app.ui.base.navigation.screen.BackScreen
import app.account.management.ChangePasswordDirections
import app.account.management.GotoAboutDirections
import app.account.request.ActionGotoCcpaRequest
import app.account.request.ActionGotoStateAccountManagement
import app.dashboard.model.ActionOpenMetricsRules
import app.util.navigateWithDirections
import app.util.safeNavigate
import app.helpers.AppHelpers
import com.lorvidex.gmr.R
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel

/**
 * Implements NavigationRouter; its only member is route, which reads nothing but its two
 * parameters.
 */
class ScreenNavigator : NavigationRouter {

    /**
     * Returns true once a branch has matched and issued its navigation call, and false only for
     * screens no branch recognises. The navigation call's own result is ignored, so true does not
     * report that navigation happened. Example: route(nav, ScreenDestination.MetricsRules(3))
     * builds ActionOpenMetricsRules(3), hands it to navigateWithDirections and returns true.
     * route(nav, ScreenDestination.FirmwareUpdate()) passes includeOptional = true from the
     * default.
     */
    override fun route(navController: NavController, navigationScreen: NavigationScreen): Boolean {
        // The when is a statement over a NavigationScreen, so the compiler does not check that it
        // covers every ScreenDestination subtype. AboutScreen passes WebViewTypeModel.ABOUT
        // through GotoAboutDirections, and AccountRequest maps type to requestType. BackScreen,
        // imported from another package, is matched after every ScreenDestination branch and
        // builds ActionGotoFaq with WebViewTypeModel.FAQ, the same action PrivacyNoticeScreen uses
        // with PRIVACY_NOTICE.
        when (navigationScreen) {
            is ScreenDestination.TagOverviewScreen -> navController.safeNavigate(
                R.id.tagOverviewFragment,
                null
            )

            is ScreenDestination.ProfileScreen -> AppHelpers.navigateTo(
                R.id.action_goto_profile,
                navController
            )

            is ScreenDestination.AboutScreen -> navController.navigateWithDirections(
                GotoAboutDirections(WebViewTypeModel.ABOUT)
            )

            is ScreenDestination.ManageAccountsScreen -> AppHelpers.navigateTo(
                R.id.action_goto_manage_accounts,
                navController
            )

            is ScreenDestination.FirmwareUpdateStateScreen -> AppHelpers.navigateTo(
                R.id.action_firmware_update_state,
                navController
            )

            is ScreenDestination.FootSelectionScreen -> AppHelpers.navigateTo(
                R.id.action_goto_foot_selection,
                navController
            )

            is ScreenDestination.ProfileEditorScreen -> AppHelpers.navigateTo(
                R.id.action_goto_profile_editor,
                navController
            )

            is ScreenDestination.ChangePassword -> navController.navigateWithDirections(
                ChangePasswordDirections(navigationScreen.email)
            )

            is ScreenDestination.StateSelectionScreen -> AppHelpers.navigateTo(
                R.id.action_goto_state_selection,
                navController
            )

            is ScreenDestination.TagSettingsScreen -> AppHelpers.navigateTo(
                R.id.action_goto_tag_settings,
                navController
            )

            is ScreenDestination.GoalsHistoryScreen -> AppHelpers.navigateTo(
                R.id.action_open_goals_history,
                navController
            )

            is ScreenDestination.GoalsSelectionScreen -> AppHelpers.navigateTo(
                R.id.action_open_goals_selection,
                navController
            )

            is ScreenDestination.GoalsCancellationScreen -> AppHelpers.navigateTo(
                R.id.action_open_goals_cancelation,
                navController
            )

            is ScreenDestination.PlacementsScreen -> AppHelpers.navigateTo(
                R.id.action_open_placements,
                navController
            )

            is ScreenDestination.UnitsSelectionScreen -> AppHelpers.navigateTo(
                R.id.action_goto_units,
                navController
            )

            is ScreenDestination.TagRenameScreen -> AppHelpers.navigateTo(
                R.id.action_goto_tag_rename,
                navController
            )

            is ScreenDestination.TagSerialNumberScreen -> AppHelpers.navigateTo(
                R.id.action_goto_tag_serial,
                navController
            )

            is ScreenDestination.FirmwareUpdate -> navController.navigateWithDirections(
                ActionFirmwareUpdate(includeOptional = navigationScreen.includeOptional)
            )

            is ScreenDestination.TagTutorialScreen -> AppHelpers.navigateTo(
                R.id.action_goto_tag_tutorial,
                navController
            )

            is ScreenDestination.StateAccountManagement -> navController.navigateWithDirections(
                ActionGotoStateAccountManagement(
                    navigationScreen.state,
                    navigationScreen.code
                )
            )

            is ScreenDestination.GdprAccountManagementScreen -> AppHelpers.navigateTo(
                R.id.action_goto_gdpr_account_management,
                navController
            )

            is ScreenDestination.DoNotSellInfoScreen -> AppHelpers.navigateTo(
                R.id.action_goto_do_not_sell_info,
                navController
            )

            is ScreenDestination.AccountRequest -> navController.navigateWithDirections(
                ActionGotoCcpaRequest(
                    requestType = navigationScreen.type,
                    isCcpa = navigationScreen.isCcpa
                )
            )

            is ScreenDestination.MetricsFilterScreen -> AppHelpers.navigateTo(
                R.id.action_open_metrics_filter,
                navController
            )

            is ScreenDestination.MetricsRules -> navController.navigateWithDirections(
                ActionOpenMetricsRules(
                    navigationScreen.position
                )
            )

            is ScreenDestination.PrivacyNoticeScreen ->
                navController.navigateWithDirections(
                    ActionGotoFaq(WebViewTypeModel.PRIVACY_NOTICE)
                )

            is ScreenDestination.CompareWithProScreen -> AppHelpers.navigateTo(
                R.id.action_open_compare_with_pro,
                navController
            )

            is ScreenDestination.HistoryDetailsScreen -> AppHelpers.navigateTo(
                R.id.action_open_history_details,
                navController
            )

            is ScreenDestination.HistoryItemGraph -> navController.navigateWithDirections(
                ActionOpenHistoryItemGraph(
                    startDate = navigationScreen.startDate,
                    chartType = navigationScreen.chartType
                )
            )

            is BackScreen -> navController.navigateWithDirections(
                ActionGotoFaq(WebViewTypeModel.FAQ)
            )

            else -> {
                // Any other NavigationScreen, including a ScreenDestination subtype added without
                // a branch above, lands here and makes route report it as unhandled without
                // navigating.
                return false
            }
        }
        // Reached only after a matched branch has issued its call.
        return true
    }
}
