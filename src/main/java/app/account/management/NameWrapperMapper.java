/*
 * Wraps each emitted name in a success result, so this step never yields a failure; a null name
 * fails the parameter check instead.
 */
package app.account.management;

import app.result.Result;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class NameWrapperMapper implements Function {
    public static final NameWrapperMapper INSTANCE = new NameWrapperMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "name");
        return new Result.SuccessResult<>(str);
    }
}
