/*
 * Screen with no data, declared as a singleton object, so all uses share one instance.
 */
package app.ui.base.navigation.screen

import app.di.ui.router.NavigationScreen

object BackScreen : NavigationScreen()
