/*
 * Event that records push opt-in as "on" or "off" under user::pushoptin.
 */
package app.event.user

import app.event.AttributedEvent

class PushOptInEvent(optIn: Boolean) : AttributedEvent() {

    init {
        attributes.putAll(mapOf(Pair("user::pushoptin", if (optIn) "on" else "off")))
    }

}
