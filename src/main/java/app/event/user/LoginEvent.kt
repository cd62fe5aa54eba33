/*
 * Login event that stores the status label under user::loginstatus and the possibly null euci
 * under two keys.
 */
package app.event.user

import app.event.AttributedEvent

class LoginEvent(val loginStatus: LoginStatus, val euci: String?) : AttributedEvent() {

    init {
        attributes["user::loginstatus"] = loginStatus.label
        attributes["user::euci"] = euci
        attributes["euci"] = euci
    }

    enum class LoginStatus(var label: String) {
        LOGGED_IN("logged in"),
        ANONYMOUS("anonymous")
    }
}
