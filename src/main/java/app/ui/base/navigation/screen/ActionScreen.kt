/*
 * Screen that names a navigation action by its id, for a router to perform.
 */
package app.ui.base.navigation.screen

import app.di.ui.router.NavigationScreen

data class ActionScreen(val actionId: Int) : NavigationScreen() {
  override fun toString(): String = "NavigationActionScreen(actionId=$actionId)"
}
