/*
 * Contract for a router that tries to show a screen and returns whether it handled it.
 */
package app.di.ui.router

import androidx.navigation.NavController

interface NavigationRouter {
  fun route(controller: NavController, screen: NavigationScreen): Boolean
}
