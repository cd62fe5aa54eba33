/*
 * Base type for the navigation targets that routers are given.
 */
package app.di.ui.router

abstract class NavigationScreen
