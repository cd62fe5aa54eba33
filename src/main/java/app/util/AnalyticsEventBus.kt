package app.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The business events of the onboarding (logins, registrations, tag pairing); screens dispatch them
 * from anywhere, and whoever reports them observes [events].
 */
object AnalyticsEventBus {

    private val subject = PublishSubject.create<AnalyticsEvent>()

    @JvmStatic
    fun dispatchEvent(event: AnalyticsEvent) = subject.onNext(event)

    fun events(): Observable<AnalyticsEvent> = subject

    private val actionSubject = PublishSubject.create<AnalyticsAction>()

    @JvmStatic
    fun dispatchEvent(action: AnalyticsAction) = actionSubject.onNext(action)

    fun actions(): Observable<AnalyticsAction> = actionSubject
}
