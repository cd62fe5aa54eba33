/*
 * Turns a connection state into the tag it holds, failing the stream when no tag is connected.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagConnectionState;
import app.device.module.RalvoniaTagConnectionState.Connected;
import app.device.module.RalvoniaTagConnectionState.Disconnected;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedTagExtractor implements Function<RalvoniaTagConnectionState, RalvoniaTag> {
    public static final ConnectedTagExtractor INSTANCE = new ConnectedTagExtractor();

    @Override
    public final RalvoniaTag apply(RalvoniaTagConnectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Connected) {
            return ((Connected) state).tag;
        }
        // A Disconnected state throws IllegalStateException, which inside an Rx map ends the
        // stream with that error instead of emitting a tag.
        if (state instanceof Disconnected) {
            throw new IllegalStateException("Tag not connected");
        }
        // Reached only by a state subtype other than the two checked above.
        throw new NoWhenBranchMatchedException();
    }
}
