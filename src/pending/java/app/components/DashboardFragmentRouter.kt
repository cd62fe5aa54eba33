package app.components

import app.resetpassword.view.ResetPasswordView
import app.di.AppFactory
import app.rating.di.AppRatingComponent
import app.webview.navigation.WebViewNavigator
import app.goals.statistics.GoalsDetailFragment
import app.goals.statistics.GoalsFragment
import app.goals.statistics.GoalsSetupFragment
import app.gmr.user.contract.UserCallbacks
import com.lorvidex.gmr.dashboard.chat.presentation.ChatRouterFragment
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment
import com.lorvidex.gmr.dashboard.metrics.presentation.rules.MetricsRulesFragment
import com.lorvidex.gmr.dashboard.presentation.FirmwareUpdateFragment
import com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment
import com.lorvidex.gmr.dashboard.settings.presentation.FirmwareStateSettingsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.FootSelectionSettingsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment
import com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.TagSerialNumberSettingsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.UnitsSelectionFragment
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.DoNotSellInfoFragment
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateSelectionFragment
import com.lorvidex.gmr.personalization.presentation.DashboardTagTutorialFragment
import com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment
import com.lorvidex.gmr.socialsharing.presentation.cropimage.CropPlayerImageFragment
import com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment
import com.lorvidex.gmr.statistic.presentation.CompareWithProFragment
import com.lorvidex.gmr.statistic.presentation.ComparisonFragment
import com.lorvidex.gmr.statistic.presentation.GoalsCancellationFragment
import com.lorvidex.gmr.statistic.presentation.GoalsHistoryFragment
import com.lorvidex.gmr.statistic.presentation.GoalsSelectionFragment
import com.lorvidex.gmr.statistic.presentation.GraphFragment
import com.lorvidex.gmr.statistic.presentation.HistoryDetailsFragment
import com.lorvidex.gmr.statistic.presentation.PlacementsFragment

/**
 * One show method per screen, each typed to its own fragment class, so the compiler rejects
 * handing a fragment to another screen's entry point. The suppression silences the static-analysis
 * rule on function count, which this one-method-per-screen shape exceeds; every new screen adds
 * another method here.
 */
@Suppress("TooManyFunctions")
interface DashboardFragmentRouter :
    AppFactory,
    UserCallbacks,
    WebViewNavigator,
    ResetPasswordView,
    AppRatingComponent {

    /**
     * The fragment instance itself is passed in, not an id or arguments, so callers must construct
     * and configure it before calling.
     */
    fun showFirmwareUpdate(fragment: FirmwareUpdateFragment)

    /**
     * This entry point is bound by its GoalsDetailFragment parameter type; the method name does
     * not mention that fragment, so find callers by type.
     */
    fun showDialogScreen(fragment: GoalsDetailFragment)

    fun showGoals(fragment: GoalsFragment)

    /**
     * As above, the binding is by parameter type: this method is the only one here that accepts a
     * GoalsSetupFragment.
     */
    fun showProfileSummary(fragment: GoalsSetupFragment)

    /**
     * ProfileFragment and ProfileEditorSettingsFragment have separate entry points; a profile
     * change needs the right one of the two.
     */
    fun showProfile(fragment: ProfileFragment)

    fun showSettings(fragment: SettingsFragment)

    fun showGdprAccountManagement(fragment: GdprAccountManagementFragment)

    fun showAccountRequest(fragment: AccountRequestFragment)

    fun showChatRouter(fragment: ChatRouterFragment)

    fun showDashboardTagTutorial(fragment: DashboardTagTutorialFragment)

    fun showComparison(fragment: ComparisonFragment)

    fun showTagOverview(fragment: TagOverviewFragment)

    fun showHistoryDetails(fragment: HistoryDetailsFragment)

    fun showActivityPreview(fragment: ActivityPreviewFragment)

    fun showProfileEditorSettings(fragment: ProfileEditorSettingsFragment)

    fun showPlacements(fragment: PlacementsFragment)

    fun showTagSettings(fragment: TagSettingsFragment)

    fun showRenameTagSettings(fragment: RenameTagSettingsFragment)

    fun showGoalsCancellation(fragment: GoalsCancellationFragment)

    fun showTagSerialNumberSettings(fragment: TagSerialNumberSettingsFragment)

    fun showManageAccounts(fragment: ManageAccountsFragment)

    fun showCropPlayerImage(fragment: CropPlayerImageFragment)

    fun showSocialSharing(fragment: SocialSharingFragment)

    fun showFirmwareStateSettings(fragment: FirmwareStateSettingsFragment)

    fun showStateSelection(fragment: StateSelectionFragment)

    fun showStateAccountManagement(fragment: StateAccountManagementFragment)

    fun showUnitsSelection(fragment: UnitsSelectionFragment)

    fun showFootSelectionSettings(fragment: FootSelectionSettingsFragment)

    fun showGoalsSelection(fragment: GoalsSelectionFragment)

    fun showGoalsHistory(fragment: GoalsHistoryFragment)

    fun showGraph(fragment: GraphFragment)

    fun showMetricsFilter(fragment: MetricsFilterFragment)

    fun showMetricsRules(fragment: MetricsRulesFragment)

    fun showDoNotSellInfo(fragment: DoNotSellInfoFragment)

    fun showCompareWithPro(fragment: CompareWithProFragment)
}
