package app.dashboard;

import app.device.module.RalvoniaTagConnectionState;

/**
 * Unwraps a Connected state to its tag. Any other state type fails the cast.
 */
public final class ValueExtractor implements s.b.c0.n {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    @Override
    public final Object apply(Object value) {
        RalvoniaTagConnectionState.Connected it = (RalvoniaTagConnectionState.Connected) value;
        u.x.c.j.e(it, "it");
        return it.tag;
    }
}
