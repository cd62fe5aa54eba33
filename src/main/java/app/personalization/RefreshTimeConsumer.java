/*
 * Stores the local time of the last successful profile update in the UjtInfoCache each time a
 * success result arrives.
 */
package app.personalization;

import app.ralvonia.connection.UjtInfoCache;
import app.result.Result;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

public final class RefreshTimeConsumer implements Consumer {
    public final UjtInfoUseCase owner;

    public RefreshTimeConsumer(UjtInfoUseCase ujtInfoUseCase) {
        this.owner = ujtInfoUseCase;
    }

    @Override
    public final void accept(Object obj) {
        UjtInfoUseCase ujtInfoUseCase = this.owner;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(ujtInfoUseCase, "this$0");
        Objects.requireNonNull(result);
        // Error results and any other result type are ignored, so a failed apply keeps the earlier
        // timestamp. LocalDateTime.now uses the device's default zone, and the stored time has no
        // offset.
        if (result instanceof Result.SuccessResult) {
            UjtInfoCache ujtInfoCache = ujtInfoUseCase.ujtInfoCache;
            LocalDateTime now = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            ujtInfoCache.setLastProfileUpdate(now);
        }
    }
}
