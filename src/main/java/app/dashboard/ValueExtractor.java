/*
 * Unwraps a Connected connection state into the RalvoniaTag it carries; any other state type fails
 * the cast, so the upstream must pass only Connected values.
 */
package app.dashboard;

import app.device.module.RalvoniaTagConnectionState;

public final class ValueExtractor implements io.reactivex.functions.Function {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Object apply(Object value) {
        RalvoniaTagConnectionState.Connected it = (RalvoniaTagConnectionState.Connected) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.tag;
    }
}
