/*
 * Stores the size of each received session list in the owner's ujtInfoCache, replacing any earlier
 * count; an empty list records zero.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class SessionCountRecorder implements Consumer<List<SessionMetaData>> {
    public final WorkoutRepositoryImpl owner;

    @Override
    public final void accept(List<SessionMetaData> sessions) {
        owner.ujtInfoCache.setAmountSessions(sessions.size());
    }

    public SessionCountRecorder(WorkoutRepositoryImpl owner) {
        this.owner = owner;
    }
}
