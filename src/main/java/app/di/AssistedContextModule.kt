package app.di

import android.content.Context

/**
 * Holds the application context that ContextModule and SharedPreferencesModule provide from.
 */
class AssistedContextModule(@JvmField val context: Context)
