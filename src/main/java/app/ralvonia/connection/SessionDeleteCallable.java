/*
 * When call runs, looks up the last record index that the owner's session DAO holds for this
 * session's id and returns it, so the read is deferred until then.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import java.util.concurrent.Callable;

public final class SessionDeleteCallable implements Callable<Integer> {
    public final WorkoutRepositoryImpl owner;
    public final SessionMetaData session;

    @Override
    public final Integer call() {
        return owner.sessionDao.getLastRecordIndex(session.sessionId());
    }

    public SessionDeleteCallable(WorkoutRepositoryImpl owner, SessionMetaData session) {
        this.owner = owner;
        this.session = session;
    }
}
