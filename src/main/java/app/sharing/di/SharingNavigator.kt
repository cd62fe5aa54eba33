/*
 * Routes navigation requests for the sharing feature, returning true when it navigates and false
 * so the request can be offered elsewhere. The crop screen uses a fixed action, and generic action
 * requests are accepted only for the social-sharing id.
 */
package app.sharing.di

import androidx.navigation.NavController
import app.di.ui.router.NavigationRouter
import app.di.ui.router.NavigationScreen
import app.ui.base.navigation.screen.ActionScreen
import app.util.safeNavigate
import com.lorvidex.gmr.R

class SharingNavigator : NavigationRouter {
    override fun route(navController: NavController, navigationScreen: NavigationScreen): Boolean {
        return when (navigationScreen) {
            is SharingScreen.GotoCropScreen -> {
                navController.navigate(R.id.action_goto_crop_player_image)
                true
            }
            is ActionScreen -> {
                val actionId: Int = navigationScreen.actionId
                // Any other action id is declined, leaving it to another router.
                when (actionId) {
                    R.id.navigate_to_social_sharing -> {
                        navController.safeNavigate(actionId, null)
                        true
                    }

                    else -> false
                }
            }
            else -> false
        }
    }
}
