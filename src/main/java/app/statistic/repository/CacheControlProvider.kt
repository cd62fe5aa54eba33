/*
 * Derives a cache directive from the last recorded sync: "max-age=0" until 300000 ms after that
 * sync, otherwise null.
 */
package app.statistic.repository

import app.ralvonia.connection.UjtInfoCache
import app.util.instantToUtcDateTime
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class CacheControlProvider(
    private val ujtInfoCache: UjtInfoCache
) {
    fun buildCacheControl(): String? {
        val lastSync = ujtInfoCache.lastSync
            ?.toInstant(ZoneOffset.UTC)
            ?.toEpochMilli()
            ?.plus(300000) // 5 mins in millis
            ?.let { it.instantToUtcDateTime() }

        // A sync stamped 12:00 gives a 12:05 cutoff, so 12:03 returns "max-age=0", while 12:06 or
        // no sync at all returns null.
        if (lastSync != null && LocalDateTime.now()
            < lastSync
        ) {
            return "max-age=0"
        }

        return null
    }
}
