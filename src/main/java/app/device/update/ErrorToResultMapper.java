/*
 * Rx mapper that turns any Throwable into a Result.ErrorResult holding the Failure from toFailure,
 * so an error can travel on as an ordinary stream item.
 */
package app.device.update;

import app.result.Result;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToResultMapper implements Function {
    public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "error");
        return new Result.ErrorResult<>(AppExtensionsKt.toFailure(th));
    }
}
