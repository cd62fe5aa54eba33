package app.ralvonia.connection;

import app.result.Result;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps any throwable as Result.ErrorResult through AppExtensionsKt.toFailure. Null is rejected.
 */
public final class ErrorToResultMapper implements Function {

    public static final ErrorToResultMapper instance = new ErrorToResultMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "error");
        return new Result.ErrorResult<>(AppExtensionsKt.toFailure(it));
    }
}
