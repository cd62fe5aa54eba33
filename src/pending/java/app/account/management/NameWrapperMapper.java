package app.account.management;

import app.result.Result;
import s.b.c0.n;
import u.x.c.j;

/**
 * Wraps each name in a success result. This mapper never produces a failure.
 */
public final class NameWrapperMapper implements n {
    public static final NameWrapperMapper INSTANCE = new NameWrapperMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        j.e(str, "name");
        return new Result.SuccessResult<>(str);
    }
}
