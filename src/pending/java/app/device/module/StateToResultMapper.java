package app.device.module;

import s.b.c0.n;

import u.x.c.Intrinsics;

/**
 * Only an Initialized state yields its module; every other state throws IllegalStateException, so
 * the caller sees an error.
 */
public final class StateToResultMapper implements n {
    public final RalvoniaTag ralvoniaTag;

    public StateToResultMapper(RalvoniaTag ralvoniaTag) {
        this.ralvoniaTag = ralvoniaTag;
    }

    @Override // s.b.c0.n
    public Object apply(Object obj) {
        GmrModuleState gmrModuleState = (GmrModuleState) obj;
        Intrinsics.e(gmrModuleState, "state");
        if (gmrModuleState instanceof GmrModuleState.Initialized) {
            return ((GmrModuleState.Initialized) gmrModuleState).gmrModule;
        }
        // Not initialized yet: trigger a new fetch, then still fail this request
        if (gmrModuleState instanceof GmrModuleState.NotInitialized) {
            // The fetch is started with false before the throw, so the exception still reaches
            // this request.
            this.ralvoniaTag.fetchState(false);
        }
        throw new IllegalStateException(Intrinsics.j("GMR module is ", gmrModuleState));
    }
}
