package app.dashboard.model;

import app.sync.domain.SyncState;
import com.lorvidex.gmr.R;

/**
 * Folds one TagStateUpdate into the previous TagStateModel and returns the new model.
 */
public final class TagStateReducer implements io.reactivex.functions.BiFunction {
    public final TagStateFactory viewModel;

    public TagStateReducer(TagStateFactory tagStateFactory) {
        this.viewModel = tagStateFactory;
    }

    // The last argument of TagStateModel.copy is the bit mask of the fields that keep their current value
    @Override
    public final Object apply(Object obj, Object obj2) {
        TagStateFactory factory = this.viewModel;
        TagStateModel state = (TagStateModel) obj;
        TagStateUpdate update = (TagStateUpdate) obj2;
        // Connecting and ConnectionLost discard the whole previous model for a fresh one from the
        // factory.
        if (update instanceof TagStateUpdate.Connecting) {
            state = factory.stateFor(ConnectionState.Connecting.INSTANCE);
        } else if (update instanceof TagStateUpdate.ConnectionLost) {
            state = factory.stateFor(ConnectionState.ConnectionLost.INSTANCE);
        } else if (update instanceof TagStateUpdate.Connected) {
            // Connected is ignored unless a tag is available. It then marks the tag Configured and
            // not busy, with the formatted last-sync time as the message.
            if (state.isTagAvailable()) {
                state = TagStateModel.copy(state, ConnectionState.Configured.INSTANCE, false, null, null, null,
                        factory.lastSyncFormatter.format(state.lastSynced), 28);
            }
        } else if (update instanceof TagStateUpdate.SyncStateChanged) {
            SyncState syncState = ((TagStateUpdate.SyncStateChanged) update).syncState;
            // Sync progress is ignored unless the tag is Configured. Mask 29 replaces only busy
            // and the message, and busy is true only for Syncing and Uploading.
            if (state.connectionState instanceof ConnectionState.Configured) {
                AppContextHolder contextHolder = factory.contextHolder;
                if (syncState instanceof SyncState.Syncing) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_syncing);
                    state = TagStateModel.copy(state, null, true, null, null, null, string, 29);
                } else if (syncState instanceof SyncState.MoveCloser) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_closer);
                    state = TagStateModel.copy(state, null, false, null, null, null, string, 29);
                } else if (syncState instanceof SyncState.LowBattery) {
                    String string = contextHolder.context.getString(R.string.onboarding_installfw_lowbattery_body);
                    state = TagStateModel.copy(state, null, false, null, null, null, string, 29);
                } else if (syncState instanceof SyncState.BatteryTooLow) {
                    String string = contextHolder.context.getString(R.string.onboarding_installfw_lowbattery_body);
                    state = TagStateModel.copy(state, null, false, null, null, null, string, 29);
                } else if (syncState instanceof SyncState.Uploading) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_upload);
                    state = TagStateModel.copy(state, null, true, null, null, null, string, 29);
                } else if (syncState instanceof SyncState.InternetRequired) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_internet);
                    state = TagStateModel.copy(state, null, false, null, null, null, string, 29);
                } else if (syncState instanceof SyncState.ServerError) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_server_error);
                    state = TagStateModel.copy(state, null, false, null, null, null, string, 29);
                } else if (syncState instanceof SyncState.NoInternet) {
                    String string = contextHolder.context.getString(R.string.errors_nointernet);
                    state = TagStateModel.copy(state, null, false, null, null, null, string, 29);
                } else if (syncState instanceof SyncState.DataSynced) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_synced_data);
                    state = TagStateModel.copy(state, null, false, null, null, null, string, 29);
                } else {
                    if (!(syncState instanceof SyncState.Successful)) {
                        // Any sync state not listed here throws.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_successful);
                    // Keep the message up to and including its first sentence end
                    int dotIndex = kotlin.text.StringsKt.indexOf(string, '.', 0, false);
                    // Example: "Synced. Tap for details" becomes "Synced.". With no '.', the whole
                    // message stays.
                    if (dotIndex > -1) {
                        dotIndex++;
                        string = string.substring(0, dotIndex);
                    }
                    state = TagStateModel.copy(state, null, false, null, null, null, string, 29);
                }
            }
        } else if (update instanceof TagStateUpdate.TagDisconnected) {
            String message = ((TagStateUpdate.TagDisconnected) update).message;
            // A disconnect always resets to NoTag, with battery level -1 and the given message.
            // Mask 6 marks the busy and lastSynced arguments.
            state = new TagStateModel(ConnectionState.NoTag.INSTANCE, false, null,
                    factory.context.getString(R.string.dashboard_intial_no_connected_tag_title),
                    factory.batteryLevelMapper.map(-1), message, 6);
        } else if (update instanceof TagStateUpdate.BatteryUpdate) {
            // The battery level is mapped even when no tag is available. In that case it is
            // dropped and the model is unchanged.
            BatteryLevelModel batteryLevel = factory.batteryLevelMapper.map(((TagStateUpdate.BatteryUpdate) update).batteryLevel);
            if (state.isTagAvailable()) {
                state = TagStateModel.copy(state, null, false, null, null, batteryLevel, null, 47);
            }
        } else if (update instanceof TagStateUpdate.NameUpdate) {
            String name = ((TagStateUpdate.NameUpdate) update).name;
            if (state.isTagAvailable()) {
                state = TagStateModel.copy(state, null, false, null, name, null, null, 55);
            }
        } else {
            // Any update type not handled above throws.
            if (!(update instanceof TagStateUpdate.LastSyncUpdate)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            org.threeten.bp.LocalDateTime lastSynced = ((TagStateUpdate.LastSyncUpdate) update).lastSynced;
            // lastSynced is always stored. The message is rewritten only when Configured and idle,
            // so a busy sync keeps its progress text.
            state = state.connectionState instanceof ConnectionState.Configured && !state.busy
                    ? TagStateModel.copy(state, null, false, lastSynced, null, null, factory.lastSyncFormatter.format(lastSynced), 27)
                    : TagStateModel.copy(state, null, false, lastSynced, null, null, null, 59);
        }
        return state;
    }
}
