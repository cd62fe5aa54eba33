/*
 * Navigation target for opening the crop screen, handled by SharingNavigator.
 */
package app.sharing.di

import app.di.ui.router.NavigationScreen

sealed class SharingScreen : NavigationScreen() {
    object GotoCropScreen : SharingScreen()
}
