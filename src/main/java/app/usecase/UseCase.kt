package app.usecase

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A use case that completes or fails for a parameter of type P. executeWithSchedulers
 * (app.util) runs it on subscribeScheduler and delivers on observerScheduler.
 */
abstract class UseCase<in P> {

    val subscribeScheduler: Scheduler = Schedulers.io()

    val observerScheduler: Scheduler = AndroidSchedulers.mainThread()

    abstract fun buildCompletable(param: P): Completable

    fun execute(param: P): Completable = buildCompletable(param)

    // Use cases that take Unit are called without an argument; the work runs on the io scheduler and
    // completes on the main thread (the view models call them this way).
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(param: P = Unit as P): Completable =
        buildCompletable(param).subscribeOn(subscribeScheduler).observeOn(observerScheduler)
}
