/*
 * Wraps an Android Context in one field exposed to Java callers.
 */
package app.dashboard.model

import android.content.Context

class AppContextHolder(
    @JvmField val context: Context
)
