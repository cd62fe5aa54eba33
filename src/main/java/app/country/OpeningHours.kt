/*
 * Opening hours: a time zone name with its list of entries.
 */
package app.country

data class OpeningHours(
    val timeZone: String,
    val entries: List<Entry>
)
