package app.account.management;

import app.result.Result;
import app.util.AppExtensionsKt;
import s.b.c0.n;

/**
 * Stateless, so one shared instance serves all callers. Any throwable becomes an Error result that
 * carries its failure.
 */
public final class ErrorToResultMapper
        implements n {

    public static final ErrorToResultMapper instance = new ErrorToResultMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new Result.ErrorResult<>(AppExtensionsKt.toFailure(error));
    }
}
