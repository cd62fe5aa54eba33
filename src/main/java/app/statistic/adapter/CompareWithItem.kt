/*
 * Models the compare-with rows (headers, players with an icon string, and a community entry), each
 * with a mutable checked flag.
 */
package app.statistic.adapter

sealed class CompareWithItem(name: String, open var checked: Boolean = false) {

    data class Header(val headerName: String, val headerId: Int) : CompareWithItem(headerName)

    data class PlayerName(
        val playerName: String,
        val icon: String,
        val id: Int
    ) : CompareWithItem(playerName)

    data class GmrCommunity(
        val headerName: String,
        val initChecked: Boolean
    ) : CompareWithItem(headerName, initChecked)
}
