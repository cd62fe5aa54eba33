/*
 * Updates a tag's GMR module state after a state check or activation reports true or false. It
 * reads the owner's current state for the tag and acts by case. Initialized with false becomes
 * Locked on the same module and is published. Locked with true and a non-null module starts
 * session recording. Every other case publishes the state as it stands.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.rx.Consumer;

import app.di.network.Logger;
import app.device.module.GmrModuleState;
import app.device.module.RalvoniaTag;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleStateHandler implements Consumer {

    public final GmrModuleStateManager owner;
    public final RalvoniaTag tag;

    public ModuleStateHandler(GmrModuleStateManager owner, RalvoniaTag tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void apply(Object obj) {
        GmrModuleStateManager this$0 = this.owner;
        RalvoniaTag tag = this.tag;
        Boolean result = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tag, "$tag");
        GmrModuleState state = this$0.currentState(tag);
        if (state instanceof GmrModuleState.Initialized) {
            // Initialized with true changes nothing and publishes nothing.
            if (!result.booleanValue()) {
                GmrModuleState.Locked locked = new GmrModuleState.Locked(((GmrModuleState.Initialized) state).gmrModule);
                // The map is keyed by the tag's device, so the new Locked entry replaces the
                // Initialized one for that device.
                this$0.moduleStates.put(tag.jqDevice, locked);
                this$0.publishState(tag);
            }
        } else if (state instanceof GmrModuleState.Locked) {
            Intrinsics.checkNotNullExpressionValue(result, "result");
            if (result) {
                GmrModule gmrModule = ((GmrModuleState.Locked) state).gmrModule;
                if (gmrModule != null) {
                    this$0.initSessionRecording(tag, gmrModule);
                    // Returning here skips publishState on the recording path.
                    return;
                }
            }
            this$0.publishState(tag);
        } else {
            Logger.info(((Logger.Category) null).Ralvonia, "invalid GMR module state");
            this$0.publishState(tag);
        }
    }
}
