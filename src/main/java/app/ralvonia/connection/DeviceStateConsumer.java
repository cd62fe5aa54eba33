/*
 * Error handler for one tag. On any Throwable it resets that tag's device entry in the owner's
 * moduleStates to NotInitialized, then republishes the tag's state.
 */
package app.ralvonia.connection;

import app.device.module.GmrModuleState;
import app.device.module.RalvoniaTag;

import com.google.android.ralvonia.rx.Consumer;

public final class DeviceStateConsumer implements Consumer<Throwable> {
    public final GmrModuleStateManager owner;
    public final RalvoniaTag tag;

    @Override
    public final void apply(Throwable e) {
        // The map is written before publishState so the published state reflects the reset; the
        // error itself is discarded.
        owner.moduleStates.put(tag.jqDevice, GmrModuleState.NotInitialized.INSTANCE);
        owner.publishState(tag);
    }

    public DeviceStateConsumer(GmrModuleStateManager owner, RalvoniaTag tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
