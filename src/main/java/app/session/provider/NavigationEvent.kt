/*
 * The screens ActivityNavigator handles: welcome, an onboarding deep link, and the dashboard with
 * a sync flag.
 */
package app.session.provider

import android.net.Uri
import app.di.ui.router.NavigationScreen

internal sealed class NavigationEvent : NavigationScreen() {
    object WelcomeEvent : NavigationEvent()
    data class Onboarding(val deepLink: Uri) : NavigationEvent()
    data class Dashboard(val triggerSync: Boolean) : NavigationEvent()
}
