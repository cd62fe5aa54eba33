/*
 * Stateless mapping function, used through its static instance. It applies mapSuccess with
 * SuccessValueMapper.INSTANCE to each incoming Result and returns what that yields.
 */
package app.account.management;

import app.result.Result;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;

public final class ResultToUnitMapper
        implements Function {

    public static final ResultToUnitMapper instance = new ResultToUnitMapper();

    @Override
    public final Object apply(Object obj) {
        Result result = (Result) obj;
        return AppExtensionsKt.mapSuccess(result, SuccessValueMapper.INSTANCE);
    }
}
