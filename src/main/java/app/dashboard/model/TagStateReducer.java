/*
 * Folds each TagStateUpdate into the current TagStateModel and returns the next model, as an
 * accumulator for a stream of updates. The held TagStateFactory supplies fresh models for
 * reconnects and connects, plus the battery mapper, the last-sync formatter and the string
 * resources. Disconnects build a new Disconnected model. Other updates copy the model with one or
 * two fields changed, often only when the tag is ready or Configured. An update of an unhandled
 * type makes apply throw NoWhenBranchMatchedException.
 */
package app.dashboard.model;

import app.sync.domain.SyncState;
import com.lorvidex.gmr.R;

public final class TagStateReducer implements io.reactivex.functions.BiFunction {
    /**
     * Named viewModel, but it holds the factory that supplies models, mappers, formatter and
     * strings.
     */
    public final TagStateFactory viewModel;

    public TagStateReducer(TagStateFactory tagStateFactory) {
        this.viewModel = tagStateFactory;
    }

    // Each copy keeps the fields it does not replace
    @Override
    public final Object apply(Object obj, Object obj2) {
        TagStateFactory factory = this.viewModel;
        TagStateModel state = (TagStateModel) obj;
        TagStateUpdate update = (TagStateUpdate) obj2;
        // A reconnect (Connecting) and a newly connected tag (Negotiated) discard the whole previous
        // model for a fresh one from the factory.
        if (update instanceof TagStateUpdate.TagReconnecting) {
            state = factory.toConnectingState(ConnectionState.Connecting.INSTANCE);
        } else if (update instanceof TagStateUpdate.TagConnected) {
            // In this reducer only a TagDisconnectedEmpty update, when isGmrReady holds, moves the
            // model to Configured. Sync updates after Negotiated are therefore dropped until that
            // happens.
            state = factory.toConnectingState(ConnectionState.Negotiated.INSTANCE);
        } else if (update instanceof TagStateUpdate.TagDisconnectedEmpty) {
            // The initialized GMR module is ignored unless the tag is ready. It then marks the tag Configured and
            // not busy, with the formatted last-sync time as the message.
            if (state.isGmrReady()) {
                state = state.copy(ConnectionState.Configured.INSTANCE, false, state.lastSyncTimestamp, state.name, state.batteryLevel,
                        factory.lastSyncFormatter.formatLastSyncText(state.lastSyncTimestamp));
            }
        } else if (update instanceof TagStateUpdate.SyncStateUpdate) {
            // The sync state is read before the Configured check, so it is fetched even when the
            // update is then ignored.
            SyncState syncState = ((TagStateUpdate.SyncStateUpdate) update).getWorkoutSyncState();
            // Sync progress is ignored unless the tag is Configured. It replaces only busy
            // and the message, and busy is true only for Syncing and Uploading.
            if (state.connectionState instanceof ConnectionState.Configured) {
                AppContextHolder contextHolder = factory.contextHolder;
                if (syncState instanceof SyncState.Syncing) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_syncing);
                    state = state.copy(state.connectionState, true, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else if (syncState instanceof SyncState.MoveCloser) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_closer);
                    state = state.copy(state.connectionState, false, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else if (syncState instanceof SyncState.LowBattery) {
                    String string = contextHolder.context.getString(R.string.onboarding_installfw_lowbattery_body);
                    state = state.copy(state.connectionState, false, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else if (syncState instanceof SyncState.BatteryTooLow) {
                    String string = contextHolder.context.getString(R.string.onboarding_installfw_lowbattery_body);
                    state = state.copy(state.connectionState, false, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else if (syncState instanceof SyncState.Uploading) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_upload);
                    state = state.copy(state.connectionState, true, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else if (syncState instanceof SyncState.InternetRequired) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_internet);
                    state = state.copy(state.connectionState, false, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else if (syncState instanceof SyncState.ServerError) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_server_error);
                    state = state.copy(state.connectionState, false, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else if (syncState instanceof SyncState.NoInternet) {
                    String string = contextHolder.context.getString(R.string.errors_nointernet);
                    state = state.copy(state.connectionState, false, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else if (syncState instanceof SyncState.DataSynced) {
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_synced_data);
                    state = state.copy(state.connectionState, false, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                } else {
                    if (!(syncState instanceof SyncState.Successful)) {
                        // An unhandled SyncState subtype makes apply throw, which ends an Rx chain
                        // with an error instead of leaving the message stale.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    String string = contextHolder.context.getString(R.string.dashboard_indicator_successful);
                    // Keep the message up to and including its first sentence end
                    int dotIndex = kotlin.text.StringsKt.indexOf(string, '.', 0, false);
                    // For example, "Synced. Tap to view" gives a dot index of 6, which is
                    // incremented to 7, so substring(0, 7) is "Synced.". With no dot, the whole
                    // string is kept.
                    if (dotIndex > -1) {
                        dotIndex++;
                        string = string.substring(0, dotIndex);
                    }
                    state = state.copy(state.connectionState, false, state.lastSyncTimestamp, state.name, state.batteryLevel, string);
                }
            }
        } else if (update instanceof TagStateUpdate.TagDisconnected) {
            // The new model also drops the old timestamp (null), busy flag and name; the name
            // becomes the no-connected-tag title.
            String message = ((TagStateUpdate.TagDisconnected) update).getMessage();
            // A disconnect always resets to Disconnected, with battery level -1 and the given message.
            state = new TagStateModel(ConnectionState.Disconnected.INSTANCE, false, null,
                    factory.context.getString(R.string.dashboard_intial_no_connected_tag_title),
                    factory.batteryLevelMapper.toBatteryLevel(-1), message);
        } else if (update instanceof TagStateUpdate.BatteryLevelUpdate) {
            // The level is mapped before the readiness check, so a reading that arrives while the
            // tag is not ready is mapped and then discarded.
            BatteryLevelModel batteryLevel = factory.batteryLevelMapper.toBatteryLevel(((TagStateUpdate.BatteryLevelUpdate) update).getBatteryLevel());
            if (state.isGmrReady()) {
                state = state.copy(state.connectionState, state.isBusy, state.lastSyncTimestamp, state.name, batteryLevel, state.statusMessage);
            }
        } else if (update instanceof TagStateUpdate.NameUpdate) {
            String name = ((TagStateUpdate.NameUpdate) update).getName();
            if (state.isGmrReady()) {
                state = state.copy(state.connectionState, state.isBusy, state.lastSyncTimestamp, name, state.batteryLevel, state.statusMessage);
            }
        } else {
            // Any update not matched above must be a timestamp update; otherwise apply throws.
            if (!(update instanceof TagStateUpdate.LastSyncTimestampUpdate)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            org.threeten.bp.LocalDateTime lastSynced = ((TagStateUpdate.LastSyncTimestampUpdate) update).getTimestamp();
            // Unlike the battery and name branches, the timestamp is stored in every state. The
            // message is reformatted only when the model is Configured and not busy, so a message
            // for an in-progress sync or upload is kept.
            state = state.connectionState instanceof ConnectionState.Configured && !state.isBusy
                    ? state.copy(state.connectionState, state.isBusy, lastSynced, state.name, state.batteryLevel, factory.lastSyncFormatter.formatLastSyncText(lastSynced))
                    : state.copy(state.connectionState, state.isBusy, lastSynced, state.name, state.batteryLevel, state.statusMessage);
        }
        // When a guard drops the update, the incoming model is returned unchanged.
        return state;
    }
}
