/*
 * Extracts the tag from each Connected state, narrowing a connection-state stream to connected
 * tags. The cast fails for any other state, so the stream must already contain only Connected
 * states.
 */
package app.dashboard.model;

import app.device.module.RalvoniaTagConnectionState;

import io.reactivex.functions.Function;

public final class ConnectedTagMapper implements Function
{
    public static final ConnectedTagMapper INSTANCE = new ConnectedTagMapper();

    @Override
    public final Object apply(Object obj)
    {
        RalvoniaTagConnectionState.Connected connected = (RalvoniaTagConnectionState.Connected)obj;
        return connected.tag;
    }
}
