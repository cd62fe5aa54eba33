/*
 * Stateless mapping function, used through one static instance. It wraps the Failure that
 * toFailure derives from a Throwable in a Result.ErrorResult, so errors travel on as values.
 */
package app.account.management;

import app.result.Result;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;

public final class ErrorToResultMapper
        implements Function {

    public static final ErrorToResultMapper instance = new ErrorToResultMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new Result.ErrorResult<>(AppExtensionsKt.toFailure(error));
    }
}
