package app.di

/**
 * The app-wide component; each activity builds its own component from it.
 */
interface AppComponent
