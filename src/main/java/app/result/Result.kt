package app.result

/**
 * Either type: a use case or repository call ends with an error of type F or a value of type S.
 */
sealed class Result<out F, out S> {

    data class ErrorResult<out F>(@JvmField val error: F) : Result<F, Nothing>()

    data class SuccessResult<out S>(@JvmField val value: S) : Result<Nothing, S>()
}
