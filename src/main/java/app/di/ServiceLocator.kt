package app.di

/**
 * Holds the app component; the Application sets it before any activity is created.
 */
object ServiceLocator {
    lateinit var appComponent: AppComponent
}
