package app.usecase

import io.reactivex.Single

/**
 * A use case that yields one value of type R for a parameter of type P. Building the Single runs
 * nothing; threads are chosen by the caller.
 */
abstract class SingleUseCase<in P, R> {

    abstract fun buildSingle(param: P): Single<R>

    fun execute(param: P): Single<R> = buildSingle(param)

    // Use cases that take Unit are called without an argument.
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(param: P = Unit as P): Single<R> = buildSingle(param)
}
