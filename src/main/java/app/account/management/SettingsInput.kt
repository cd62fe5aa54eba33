/*
 * Commands a settings screen accepts: load the settings and send updates.
 */
package app.account.management

interface SettingsInput {

    fun loadSettings()

    fun updateSettings()
}
