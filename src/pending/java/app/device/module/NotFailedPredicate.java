package app.device.module;

import s.b.c0.o;

/**
 * Lets every state through except Initializing, which is filtered out of the stream.
 */
public final class NotFailedPredicate implements o {
    public static final NotFailedPredicate INSTANCE = new NotFailedPredicate();

    @Override // s.b.c0.o
    public boolean a(Object o1) {
        GmrModuleState gmrModuleState = (GmrModuleState) o1;
        return !(gmrModuleState instanceof GmrModuleState.Initializing);
    }
}
