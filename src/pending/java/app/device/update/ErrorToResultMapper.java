package app.device.update;

import app.result.Result;

import app.util.AppExtensionsKt;

import s.b.c0.n;

import u.x.c.Intrinsics;

/**
 * Wraps any Throwable in an ErrorResult that carries its converted failure, rather than rethrowing
 * it.
 */
public final class ErrorToResultMapper implements n {
    public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

    @Override // s.b.c0.n
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.e(th, "error");
        return new Result.ErrorResult<>(AppExtensionsKt.toFailure(th));
    }
}
