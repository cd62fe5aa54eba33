/*
 * Keeps the limit-ad-tracking flag and refreshes it from the advertising id while the app is in
 * the foreground. The subject starts with the value stored under "limit_ad_tracking_state", or
 * false if none is stored, so subscribers get a value at once. Each process start runs a fetch
 * whose flag goes to TrackingPersistConsumer with this instance. Each stop disposes that fetch.
 */
package com.lorvidex.gmr.analytics.tracking

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.events.AdvertisingIdErrorHandler
import app.analytics.events.AdvertisingIdExtractor
import app.analytics.events.AdvertisingIdSource
import app.analytics.events.TrackingPersistConsumer
import app.analytics.events.TrackingState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the limit-ad-tracking flag: the stored value first, then the one read from the
 * advertising id each time the app comes to the foreground.
 */
class TrackingStateImpl(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences
) : TrackingState, LifecycleObserver {

    @JvmField
    val limitAdTrackingSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(preferences.getBoolean("limit_ad_tracking_state", false))

    /**
     * The fetch in flight, kept so ON_STOP can cancel it; null until the first start.
     */
    private var fetch: Disposable? = null

    init {
        // Registers with the process lifecycle, so the handlers below follow the whole app rather
        // than one activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun observeTrackingEnabled(): Observable<Boolean> = limitAdTrackingSubject

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppInForeground() {
        // subscribeOn(io) keeps the advertising-id lookup off the calling thread, so the consumer
        // and the error handler run on an io thread.
        fetch = Single.create(AdvertisingIdSource(this)).map(AdvertisingIdExtractor.INSTANCE)
            .cast(Boolean::class.javaObjectType).subscribeOn(Schedulers.io())
            .subscribe(TrackingPersistConsumer(this), AdvertisingIdErrorHandler.INSTANCE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppInBackground() {
        fetch?.dispose()
    }
}
