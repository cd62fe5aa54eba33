/*
 * Pairs a menu item id with the action to run for it.
 */
package app.di.ui.navigation

class MenuAction(val menuItemId: Int, val action: () -> Unit)
