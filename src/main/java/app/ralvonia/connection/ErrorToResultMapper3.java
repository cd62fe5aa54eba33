/*
 * Stateless error handler that wraps any throwable in an ErrorResult, using toFailure to turn it
 * into the failure value, so an error can travel on as a failed result.
 */
package app.ralvonia.connection;

import app.result.Result.ErrorResult;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToResultMapper3<T> implements Function<Throwable, ErrorResult<?>> {
    public static final ErrorToResultMapper3 INSTANCE = new ErrorToResultMapper3();

    @Override
    public final ErrorResult<?> apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new ErrorResult<>(AppExtensionsKt.toFailure(error));
    }
}
