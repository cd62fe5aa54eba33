/*
 * Adapts an SDK Signal to an RxJava Observable. Each subscription gets its own SignalObserver. It
 * is handed to the downstream as its Disposable before the signal is observed, and it forwards
 * events only while not disposed. It also keeps the Signal.Subscription, so disposing can
 * unsubscribe when unsubscribeOnDispose is true.
 */
package app.ralvonia.connection

import timber.log.Timber
import com.google.android.ralvonia.rx.Signal
import io.reactivex.Observable
import io.reactivex.Observer

class SignalObservable<T>(private val signal: Signal<T>, private val unsubscribeOnDispose: Boolean) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        val signalObserver = SignalObserver(observer, unsubscribeOnDispose)
        // subscription will be held in this object. On dispose it will attempt to safely unsubscribe.
        observer.onSubscribe(signalObserver)
        try {
            // A throw from observe is passed to onError, so the subscriber receives it as an
            // ordinary stream error.
            signal.observe(signalObserver)
        } catch (throwable: Throwable) {
            signalObserver.onError(throwable)
        }
    }

    /**
     * An observable disposable, whose responsibility occurs:
     *  - onNext
     *  - onComplete
     *  - onError
     *
     *  If being disposed and [unsubscribeOnDispose] is set, it also attempts to unsubscribe from the signal.
     */
    class SignalObserver<T>(private val downstream: Observer<in T>,
                            private val unsubscribeOnDispose: Boolean) : io.reactivex.android.MainThreadDisposable(), Signal.Observer<T>, Signal.OnSubscribe {

        /**
         * Stays null until the signal calls onSubscribe, so a dispose before then has nothing to
         * unsubscribe.
         */
        private var subscription: Signal.Subscription? = null

        override fun onComplete() {
            if (!isDisposed) {
                downstream.onComplete()
            }
        }

        override fun onSubscribe(d: Signal.Subscription?) {
            this.subscription = d
        }

        override fun onNext(t: T) {
            if (!isDisposed) {
                downstream.onNext(t)
            }
        }

        override fun onError(throwable: Throwable) {
            if (!isDisposed) {
                downstream.onError(throwable)
            }
        }

        /**
         * MainThreadDisposable runs this on the main thread, posting it there when dispose happens
         * on another thread. A NullPointerException from unsubscribe is logged and not rethrown.
         */
        override fun onDispose() {
            try {
                if (unsubscribeOnDispose) {
                    subscription?.unsubscribe()
                    Timber.v("Signal subscription was disposed")
                }
            } catch (npe: NullPointerException) {
                Timber.d(npe, "Dispose on signal subscription failed")
            }
        }
    }
}
