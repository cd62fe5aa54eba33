package app.di

/**
 * The type of every activity's component: screens reach it through getDaggerComponent and cast it
 * to the injector they need.
 */
interface AppFactory
