/*
 * Declares one interface that gathers show methods for fragments from the dashboard, statistic,
 * personalization, goals, settings, chat and social sharing packages, and also inherits the
 * AppFactory, UserCallbacks, ResetPasswordView, AppRatingComponent and WebViewNavigator contracts.
 * Every show method receives a fragment instance the caller has already built. Creating and
 * configuring the fragment therefore stays with the caller, while the implementing class decides
 * how to display it. Any class implementing this interface must supply the members of all five
 * parent contracts as well as every show method declared here.
 */
package app.components

import app.di.AppFactory
import app.rating.di.AppRatingComponent
import app.webview.navigation.WebViewNavigator
import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment
import com.lorvidex.gmr.dashboard.presentation.FirmwareUpdateFragment
import com.lorvidex.gmr.personalization.presentation.DashboardTagTutorialFragment
import com.lorvidex.gmr.dashboard.settings.presentation.UnitsSelectionFragment
import com.lorvidex.gmr.dashboard.metrics.presentation.filter.MetricsFilterFragment
import com.lorvidex.gmr.dashboard.metrics.presentation.rules.MetricsRulesFragment

/**
 * The annotation silences the TooManyFunctions static-analysis rule for this interface, which
 * declares 35 abstract show methods of its own, so adding further show methods needs no new
 * suppression.
 */
@Suppress("TooManyFunctions")
interface DashboardFragmentRouter :
    AppFactory,
    app.gmr.user.contract.UserCallbacks,
    app.resetpassword.view.ResetPasswordView,
    AppRatingComponent,
    WebViewNavigator {

    // Settings
    fun showSettings(fragment: SettingsFragment)

    /**
     * Takes the FirmwareUpdateFragment from the dashboard presentation package, which is a
     * different type from the settings-package fragment that showFirmwareStateSettings takes
     * further down.
     */
    fun showFirmwareUpdate(fragment: FirmwareUpdateFragment)

    fun showDashboardTagTutorial(fragment: DashboardTagTutorialFragment)
    fun showUnitsSelection(fragment: UnitsSelectionFragment)

    fun showMetricsFilter(fragment: MetricsFilterFragment)

    fun showMetricsRules(fragment: MetricsRulesFragment)

    fun showProfile(fragment: ProfileFragment)
    fun showTagOverview(fragment: com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment)
    fun showPlacements(fragment: com.lorvidex.gmr.statistic.presentation.PlacementsFragment)

    fun showHistoryDetails(fragment: com.lorvidex.gmr.statistic.presentation.HistoryDetailsFragment)

    fun showActivityPreview(fragment: com.lorvidex.gmr.statistic.presentation.ActivityPreviewFragment)

    fun showGraph(fragment: com.lorvidex.gmr.statistic.presentation.GraphFragment)
    // Weekly comparison and the pro picker
    fun showComparison(fragment: com.lorvidex.gmr.statistic.presentation.ComparisonFragment)
    fun showCompareWithPro(fragment: com.lorvidex.gmr.statistic.presentation.CompareWithProFragment)
    // Weekly goals: the host and its two children, the selection, the history and the cancellation
    fun showDialogScreen(fragment: app.goals.statistics.GoalsFragment)
    /**
     * Overloads the method above it. Kotlin picks between the GoalsFragment and
     * GoalsDetailFragment versions by the argument's static type at compile time, so a caller
     * holding the fragment only as a general supertype reaches neither version without a cast.
     */
    fun showDialogScreen(fragment: app.goals.statistics.GoalsDetailFragment)
    fun showProfileSummary(fragment: app.goals.statistics.GoalsSetupFragment)
    fun showGoalsSelection(fragment: com.lorvidex.gmr.statistic.presentation.GoalsSelectionFragment)
    fun showGoalsHistory(fragment: com.lorvidex.gmr.statistic.presentation.GoalsHistoryFragment)
    fun showGoalsCancellation(fragment: com.lorvidex.gmr.statistic.presentation.GoalsCancellationFragment)
    // Settings: foot, profile editor, tag settings, manage accounts
    fun showFootSelectionSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.FootSelectionSettingsFragment)
    fun showProfileEditorSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment)
    fun showTagSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.TagSettingsFragment)
    fun showRenameTagSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.RenameTagSettingsFragment)
    fun showTagSerialNumberSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.TagSerialNumberSettingsFragment)
    fun showFirmwareStateSettings(fragment: com.lorvidex.gmr.dashboard.settings.presentation.FirmwareStateSettingsFragment)
    fun showManageAccounts(fragment: com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment)
    fun showGdprAccountManagement(fragment: com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment)
    /**
     * The next four methods take fragments from the settings stateselection package, whose
     * RequestType type also parameterizes ScreenDestination.AccountRequest.
     */
    fun showStateSelection(fragment: com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateSelectionFragment)
    fun showStateAccountManagement(fragment: com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateAccountManagementFragment)
    fun showAccountRequest(fragment: com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment)
    fun showDoNotSellInfo(fragment: com.lorvidex.gmr.dashboard.settings.stateselection.presentation.DoNotSellInfoFragment)
    // Chat tab, player-card sharing and its photo crop
    fun showChatRouter(fragment: com.lorvidex.gmr.dashboard.chat.presentation.ChatRouterFragment)
    fun showSocialSharing(fragment: com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment)
    fun showCropPlayerImage(fragment: com.lorvidex.gmr.socialsharing.presentation.cropimage.CropPlayerImageFragment)
}
