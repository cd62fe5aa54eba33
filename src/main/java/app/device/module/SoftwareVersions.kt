/*
 * Groups version strings; the firmware and module versions may be null, the others not.
 */
package app.device.module

data class SoftwareVersions(
        val firmwareVersion: String?,
        val moduleVersion: String?,
        val ralvoniaSdkVersion: String,
        val appVersion: String
)
