/*
 * Typed mapper that returns the tag held by a Connected connection state, turning a stream of
 * connections into a stream of tags. It keeps no state, so one shared INSTANCE is used everywhere.
 */
package app.onboarding;

import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagConnectionState;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedValueExtractor implements Function<RalvoniaTagConnectionState.Connected, RalvoniaTag> {
    public static final SelectedValueExtractor INSTANCE = new SelectedValueExtractor();

    @Override
    public final RalvoniaTag apply(RalvoniaTagConnectionState.Connected obj) {
        RalvoniaTagConnectionState.Connected connected = (RalvoniaTagConnectionState.Connected) obj;
        Intrinsics.checkNotNullParameter(connected, "it");
        return connected.tag;
    }
}
