/*
 * Stores device and user details in one private SharedPreferences file and reads them back through
 * the UjtInfoCache interface. Setters write single keys with apply, so disk writes happen in the
 * background; times are kept as UTC epoch milliseconds where 0 means unset, and changing the
 * serial number also drops the last sync time.
 */
package app.ralvonia.connection

import android.content.Context
import androidx.core.content.edit
import app.device.module.SoftwareVersions
import app.util.instantToUtcDateTime
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

interface UjtInfoCache {

    val ujtInfo: SoftwareVersions
    val aicId: String?
    val internalUserId: String?
    val lastSync: LocalDateTime?
    val serialNumber: String?
    val playerId: String?
    val lastProfileUpdate: LocalDateTime?
    val logCorrelationId: String?
    val isSessionLimitReached: Boolean

    fun setGmrModuleVersion(version: String?)
    fun setSerialNumber(serialNumber: String?)
    fun clear()
    fun setLastProfileUpdate(time: LocalDateTime)
    fun setLogCorrelationId(correlationId: String)
    fun setAmountSessions(sessionAmount: Int)
    fun setAicId(aicId: String)
    fun setPlayerId(playerId: String)
    fun setFirmwareVersion(version: String?)
    fun setLastSync(time: LocalDateTime)
    fun setInternalUserId(internalUserId: String?)

    class SharedPrefsUjtInfoCache(context: Context) : UjtInfoCache {

        // Every key below lives in this one file, so clear wipes all of them.
        private val prefs = context
            .getSharedPreferences(RALVONIA_INFO_PREF, Context.MODE_PRIVATE)

        // apply updates memory at once and disk in the background, so a read right after already
        // sees the new value.
        override fun setGmrModuleVersion(version: String?) {
            prefs.edit().putString(KEY_GMR_MODULE_VERSION, version).apply()
        }

        // Both changes go into one edit, so lastSync reads null for a new serial until setLastSync
        // is called again.
        override fun setSerialNumber(serialNumber: String?) {
            prefs.edit {
                putString(KEY_SERIAL, serialNumber)
                remove(KEY_LAST_SYNC)
            }
        }

        // Removes every key in the file, including the session count and all ids.
        override fun clear() {
            prefs.edit { clear() }
        }

        override val lastProfileUpdate: LocalDateTime?
            get() {
                // A stored 0 and a missing key both read as null.
                val timeInfo = prefs.getLong(KEY_LAST_PROFILE_UPDATE, 0)
                return if (timeInfo != 0L) timeInfo.instantToUtcDateTime() else null
            }

        override val logCorrelationId: String?
            get() = prefs.getString(KEY_LOG_CORRELATION_ID, null)

        override fun setAmountSessions(sessionAmount: Int) {
            prefs.edit {
                putInt(KEY_AMOUNT_SESSIONS, sessionAmount)
            }
        }

        override fun setLogCorrelationId(correlationId: String) {
            prefs.edit().putString(KEY_LOG_CORRELATION_ID, correlationId).apply()
        }

        override val aicId: String?
            get() = prefs.getString(KEY_AIC_ID, null)

        override val internalUserId: String?
            get() = prefs.getString(KEY_INTERNAL_USER_ID, null)

        override fun setPlayerId(playerId: String) {
            prefs.edit().putString(KEY_PLAYER_ID, playerId).apply()
        }

        override fun setFirmwareVersion(version: String?) {
            prefs.edit().putString(KEY_FIRMWARE_VERSION, version).apply()
        }

        override val lastSync: LocalDateTime?
            get() {
                val timeInfo = prefs.getLong(KEY_LAST_SYNC, 0)
                return if (timeInfo != 0L) timeInfo.instantToUtcDateTime() else null
            }

        // The time is taken as UTC, so the getter returns the same value; a time of exactly the
        // epoch would store 0 and read back as null.
        override fun setLastSync(time: LocalDateTime) {
            prefs.edit { putLong(KEY_LAST_SYNC, time.toInstant(ZoneOffset.UTC).toEpochMilli()) }
        }

        override fun setLastProfileUpdate(time: LocalDateTime) {
            prefs.edit { putLong(KEY_LAST_PROFILE_UPDATE, time.toInstant(ZoneOffset.UTC).toEpochMilli()) }
        }

        override fun setInternalUserId(internalUserId: String?) {
            prefs.edit().putString(KEY_INTERNAL_USER_ID, internalUserId).apply()
        }

        // Strictly above 40: a count of 40 is false, 41 is true, and an unset count reads as 0.
        override val isSessionLimitReached: Boolean
            get() = prefs.getInt(KEY_AMOUNT_SESSIONS, 0) > 40

        override fun setAicId(aicId: String) {
            prefs.edit().putString(KEY_AIC_ID, aicId).apply()
        }

        // Only the two stored versions vary; the other two are fixed constants, and unset versions
        // come back as null.
        override val ujtInfo: SoftwareVersions
            get() =
                SoftwareVersions(
                    prefs.getString(KEY_FIRMWARE_VERSION, null),
                    prefs.getString(KEY_GMR_MODULE_VERSION, null),
                    CHALLENGER_FRAMEWORK_VERSION,
                    DASHBOARD_VERSION
                )

        override val serialNumber: String?
            get() =
                prefs.getString(KEY_SERIAL, null)

        override val playerId: String?
            get() =
                prefs.getString(KEY_PLAYER_ID, null)

        // These strings are the persisted keys, so renaming one makes earlier stored values
        // unreadable.
        companion object {
            private const val RALVONIA_INFO_PREF = "UJT_INFO_CACHE"
            private const val KEY_AIC_ID = "KEY_AIC_ID"
            private const val KEY_PLAYER_ID = "KEY_PLAYER_ID"
            private const val KEY_GMR_MODULE_VERSION = "GMR_MODULE_VERSION"
            private const val KEY_FIRMWARE_VERSION = "UJT_FIRMWARE_VERSION"
            private const val KEY_LAST_SYNC = "UJT_LAST_SYNC"
            private const val KEY_LAST_PROFILE_UPDATE = "UJT_LAST_PROFILE_UPDATE"
            private const val KEY_SERIAL = "UJT_SERIAL"
            private const val KEY_INTERNAL_USER_ID = "ADIDAS_INTERNAL_USER_ID"
            private const val CHALLENGER_FRAMEWORK_VERSION = "1.18.0"
            private const val DASHBOARD_VERSION = "2.4.1 (220128561)"
            private const val KEY_AMOUNT_SESSIONS = "UJT_AMOUNT_SESSIONS"
            private const val KEY_LOG_CORRELATION_ID = "KEY_LOG_CORRELATION_ID"
        }
    }
}
