/*
 * Routes startup navigation events: onboarding opens its deep link and dashboard a package-bound
 * intent, each finishing the current activity, while welcome moves within the nav graph.
 */
package app.session.provider

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.di.ui.router.NavigationRouter
import app.di.ui.router.NavigationScreen
import com.lorvidex.gmr.R

internal class ActivityNavigator(
    private val activty: AppCompatActivity
) : NavigationRouter {

    override fun route(
        navController: NavController,
        navigationScreen: NavigationScreen
    ): Boolean {
        // Screens outside these three cases are left unhandled and reported by returning false.
        when (navigationScreen) {
            is NavigationEvent.Onboarding -> {
                activty.startActivity(
                    Intent(Intent.ACTION_VIEW, navigationScreen.deepLink)
                )
                // Finishing removes this activity from its task, so pressing back does not return
                // to it.
                activty.finish()
            }
            is NavigationEvent.WelcomeEvent -> {
                navController.navigate(R.id.welcomeFragment, null, null)
            }
            is NavigationEvent.Dashboard -> {
                // Dashboard intent restricted to this app's package
                val intent = Intent("com.lorvidex.gmr.action.dashboard").setPackage(activty.packageName)
                // The sync flag travels as an intent extra for the dashboard to read.
                intent.putExtra("gmr.trigger.sync", navigationScreen.triggerSync)
                activty.startActivity(intent)
                activty.finish()
            }
            else -> return false
        }

        return true
    }
}
