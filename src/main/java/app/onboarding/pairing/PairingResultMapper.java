/*
 * Stateless mapper, shared as one instance, that passes each result through mapRight with the
 * shared AcceptAllNames function. TagNameValidationMapper applies it to the repository's
 * device-name result.
 */
package app.onboarding.pairing;

import app.result.Result;
import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PairingResultMapper implements Function {
    public static final PairingResultMapper INSTANCE = new PairingResultMapper();

    @Override
    public final Object apply(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        return AppExtensionsKt.mapRight(result, AcceptAllNames.INSTANCE);
    }
}
