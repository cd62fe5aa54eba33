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
 * One show method per screen, each typed to its own fragment class, so the compiler rejects
 * handing a fragment to another screen's entry point. The suppression silences the static-analysis
 * rule on function count, which this one-method-per-screen shape exceeds; every new screen adds
 * another method here.
 */
@Suppress("TooManyFunctions")
interface DashboardFragmentRouter :
    AppFactory,
    AppRatingComponent,
    WebViewNavigator {

    // Settings
    fun showSettings(fragment: SettingsFragment)

    /**
     * The fragment instance itself is passed in, not an id or arguments, so callers must construct
     * and configure it before calling.
     */
    fun showFirmwareUpdate(fragment: FirmwareUpdateFragment)

    fun showDashboardTagTutorial(fragment: DashboardTagTutorialFragment)
    fun showUnitsSelection(fragment: UnitsSelectionFragment)

    fun showMetricsFilter(fragment: MetricsFilterFragment)

    fun showMetricsRules(fragment: MetricsRulesFragment)

    fun showPlacement(fragment: app.statistic.adapter.PlacementFragment)

    /**
     * ProfileFragment and ProfileEditorSettingsFragment have separate entry points; a profile
     * change needs the right one of the two.
     */
    fun showProfile(fragment: ProfileFragment)
    fun showTagOverview(fragment: com.lorvidex.gmr.dashboard.presentation.TagOverviewFragment)
    fun showPlacements(fragment: com.lorvidex.gmr.statistic.presentation.PlacementsFragment)

    // Chat tab, player-card sharing and its photo crop
    fun showChatRouter(fragment: com.lorvidex.gmr.dashboard.chat.presentation.ChatRouterFragment)
    fun showSocialSharing(fragment: com.lorvidex.gmr.socialsharing.presentation.SocialSharingFragment)
    fun showCropPlayerImage(fragment: com.lorvidex.gmr.socialsharing.presentation.cropimage.CropPlayerImageFragment)
}
