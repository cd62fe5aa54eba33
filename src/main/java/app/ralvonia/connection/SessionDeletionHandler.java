/*
 * Given a success flag for removing a session: on true, deletes the session from the local DAO and
 * logs the outcome and the session id.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import io.reactivex.functions.Function;

public final class SessionDeletionHandler implements Function<Boolean, Boolean> {
    public final WorkoutRepositoryImpl owner;
    public final SessionMetaData session;

    @Override
    public final Boolean apply(Boolean result) {
        // A false flag leaves the local session in place; the flag is unboxed, so a null value
        // would throw.
        if (result) {
            owner.sessionDao.deleteSession(session.sessionId());
            Logger logger = Logger.INSTANCE;
            Logger.Category category = Logger.Category.Ralvonia;
            Logger.info(category, "Session deletion successful: " + result);
            Logger.debug(category, "Session ID:  " + session.sessionId());
        }
        // The flag is returned unchanged, so downstream sees the same answer whether or not the
        // local delete ran.
        return result;
    }

    public SessionDeletionHandler(WorkoutRepositoryImpl owner, SessionMetaData session) {
        this.owner = owner;
        this.session = session;
    }
}
