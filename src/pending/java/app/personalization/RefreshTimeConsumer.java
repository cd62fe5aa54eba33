package app.personalization;

import app.ralvonia.connection.UjtInfoCache;
import app.result.Result;

import java.util.Objects;

import s.b.c0.Consumer;
import u.x.c.Intrinsics;
import z.b.a.f;

/**
 * Only a success result stamps the last profile update with the current time. An error result
 * leaves the stored timestamp as it was.
 */
public final class RefreshTimeConsumer implements Consumer {
    public final UjtInfoUseCase owner;

    public RefreshTimeConsumer(UjtInfoUseCase ujtInfoUseCase) {
        this.owner = ujtInfoUseCase;
    }

    @Override
    public final void accept(Object obj) {
        UjtInfoUseCase ujtInfoUseCase = this.owner;
        Result result = (Result) obj;
        Intrinsics.e(ujtInfoUseCase, "this$0");
        Objects.requireNonNull(result);
        if (result instanceof Result.SuccessResult) {
            UjtInfoCache ujtInfoCache = ujtInfoUseCase.ujtInfoCache;
            f now = f.L();
            Intrinsics.d(now, "now()");
            ujtInfoCache.setLastProfileUpdate(now);
        }
    }
}
