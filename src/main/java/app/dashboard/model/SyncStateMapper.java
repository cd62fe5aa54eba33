/*
 * Wraps each SyncState from the sync stream in a SyncStateUpdate, so sync changes share one update
 * type with battery and connection changes.
 */
package app.dashboard.model;

import app.sync.domain.SyncState;

import io.reactivex.functions.Function;

public final class SyncStateMapper implements Function
{
    public static final SyncStateMapper INSTANCE = new SyncStateMapper();

    @Override
    public final Object apply(Object obj)
    {
        SyncState syncState = (SyncState)obj;
        return new TagStateUpdate.SyncStateUpdate(syncState);
    }
}
