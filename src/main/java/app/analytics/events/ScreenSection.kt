/*
 * Lists the areas of the app a screen can belong to, each with a display label. Nested areas join
 * the parent and child labels with a pipe, as in "Setup|Insert Tags".
 */
package app.analytics.events

enum class ScreenSection(val label: String) {
    UNKNOWN("Unknown/TBD"),
    WELCOME("Welcome"),
    SETUP("Setup"),
    PAIRING("Pairing"),
    REGISTRATION("Registration"),
    PROFILE("Profile"),
    SETUP_INSERT_TAGS("Setup|Insert Tags"),
    SETUP_CONNECT("Setup|Connect"),
    DASHBOARD("Dashboard"),
    HELP_CENTER("Help Center"),
    FAQ("FAQ"),
    PUSH_NOTIFICATION("Push Notification"),
    SETTINGS("Settings"),
    FIRMWARE("Firmware")
}
