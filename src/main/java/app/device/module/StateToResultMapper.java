/*
 * Maps a GmrModuleState to its GmrModule inside an Rx chain: Initialized yields the held module,
 * and every other state throws, which turns the stream into an error.
 */
package app.device.module;

import com.google.android.ralvonia.module.gmr.GmrModule;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class StateToResultMapper implements Function<GmrModuleState, GmrModule> {
    public final RalvoniaTag ralvoniaTag;

    public StateToResultMapper(RalvoniaTag ralvoniaTag) {
        this.ralvoniaTag = ralvoniaTag;
    }

    @Override // io.reactivex.functions.Function
    public GmrModule apply(GmrModuleState gmrModuleState) {
        Intrinsics.checkNotNullParameter(gmrModuleState, "state");
        if (gmrModuleState instanceof GmrModuleState.Initialized) {
            return ((GmrModuleState.Initialized) gmrModuleState).gmrModule;
        }
        // Not initialized yet: trigger a new fetch, then still fail this request
        if (gmrModuleState instanceof GmrModuleState.NotInitialized) {
            // Only NotInitialized reaches connect(false); Initializing and any other state go
            // straight to the throw without starting a connection.
            this.ralvoniaTag.connect(false);
        }
        // The message is "GMR module is " followed by the state's string form, so the error text
        // shows which state blocked the request.
        throw new IllegalStateException(Intrinsics.stringPlus("GMR module is ", gmrModuleState));
    }
}
