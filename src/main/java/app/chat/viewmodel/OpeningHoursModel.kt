/*
 * Opening-hours state shown with a chat model: the zone's whole-hour offset, whether chat is open
 * right now, and formatted start and end pairs per day group, null when not configured.
 */
package app.chat.viewmodel

data class OpeningHoursModel(
    val timeZone: Int,
    var isChatAvailable: Boolean = false,
    var availableMonfriHours: Pair<String, String>? = null,
    var availableSatHours: Pair<String, String>? = null,
    var availableSunHours: Pair<String, String>? = null
) {
    override fun toString(): String {
        return "OpeningHoursModel(timeZone=$timeZone, isChatAvailable=$isChatAvailable, " +
                "availableMonfriHours=$availableMonfriHours, " +
                "availableSatHours=$availableSatHours, " +
                "availableSunHours=$availableSunHours)"
    }
}
