package app.onboarding.pairing;

import app.result.Result;
import app.util.AppExtensionsKt;

import s.b.c0.Function;
import u.x.c.Intrinsics;

/**
 * Keeps an error result as it is and maps only the right side with AcceptAllNames.
 */
public final class PairingResultMapper implements Function {
    public static final PairingResultMapper INSTANCE = new PairingResultMapper();

    @Override
    public final Object apply(Object obj) {
        Result result = (Result) obj;
        Intrinsics.e(result, "result");
        return AppExtensionsKt.mapRight(result, AcceptAllNames.INSTANCE);
    }
}
