/*
 * Sends screens through the injected routers using a weakly held nav controller, so setController
 * must come first. Without a live controller, navigate and navigateUp do nothing and
 * requireController throws.
 */
package app.di.ui.router

import androidx.navigation.NavController
import java.lang.ref.WeakReference

class Navigator(private val routers: Set<NavigationRouter>) {

  private var controllerReference: WeakReference<NavController> = WeakReference(null)

  val controller: NavController? get() = controllerReference.get()

  fun requireController(): NavController = requireNotNull(controller)

  fun setController(navController: NavController) {
    controllerReference = WeakReference(navController)
  }

  fun navigateUp() {
    controller?.navigateUp()
  }

  // Stops at the first router that handles the screen
  fun navigate(navigationScreen: NavigationScreen) {
    // The set's iteration order decides which router is tried first; a screen that no router
    // accepts causes no navigation.
    controller?.let { controller ->
      routers.find { it.route(controller, navigationScreen) }
    }
  }
}
