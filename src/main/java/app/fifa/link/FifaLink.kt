/*
 * Models the result of link building: a Play Store intent, a deep-link intent, or no link at all.
 */
package app.fifa.link

import android.content.Intent

sealed class FifaLink {
    data class PlayStoreLink(val startingIntent: Intent) : FifaLink()
    data class DeepLink(val startingIntent: Intent) : FifaLink()
    object NoLink : FifaLink()
}
