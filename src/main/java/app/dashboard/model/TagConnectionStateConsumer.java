/*
 * Acts on each tag connection state: a Connected state starts a connection on its tag, a
 * Disconnected state asks the repository to disconnect, and any other state is ignored.
 */
package app.dashboard.model;

import app.device.module.RalvoniaTag;
import app.device.module.RalvoniaTagConnectionState;

import io.reactivex.functions.Consumer;

public final class TagConnectionStateConsumer implements Consumer
{
    public final TagStateViewModel tagStateViewModel;

    @Override
    public final void accept(Object obj)
    {
        TagStateViewModel tagStateViewModel = this.tagStateViewModel;
        RalvoniaTagConnectionState ralvoniaTagConnectionState = (RalvoniaTagConnectionState)obj;
        if (ralvoniaTagConnectionState instanceof RalvoniaTagConnectionState.Connected) {
            RalvoniaTag ralvoniaTag = ((RalvoniaTagConnectionState.Connected)ralvoniaTagConnectionState).tag;
            // Kotlin default-argument bridge: connects with the default value of the first parameter
            ralvoniaTag.connect(false);
            return;
        }
        if (ralvoniaTagConnectionState instanceof RalvoniaTagConnectionState.Disconnected) {
            // The disconnect request goes to the view model's tagStateRepository, not to a tag
            // object, so this branch does not read any tag from the state.
            tagStateViewModel.tagStateRepository.disconnect();
        }
    }

    public TagConnectionStateConsumer(TagStateViewModel tagStateViewModel) {
        this.tagStateViewModel = tagStateViewModel;
    }
}
