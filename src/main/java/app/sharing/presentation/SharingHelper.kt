/*
 * Holds a Context and declares no members of its own; SharingViewModel receives it as
 * shareIntentFactory.
 */
package app.sharing.presentation

import android.content.Context

class SharingHelper(val context: Context) {

}
