/*
 * Starts a consent check and streams whether consent is needed.
 */
package app.consent.domain

import io.reactivex.Observable

interface ConsentCheck {

    fun triggerCheck()

    fun observeConsentNeeded(): Observable<ConsentStatus>
}
