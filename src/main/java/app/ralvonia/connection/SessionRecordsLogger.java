/*
 * Logs, at info then debug level, the start of processing for one session's records, with the
 * session id and the offset the read begins at.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import io.reactivex.functions.Consumer;

public final class SessionRecordsLogger implements Consumer<Integer> {
    public final SessionMetaData session;

    @Override
    public final void accept(Integer offset) {
        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "Processing session records");
        // The offset is concatenated directly, so a null offset prints as null instead of failing.
        Logger.debug(category, "Session: " + session.sessionId() + ", records starting from offset: " + offset);
    }

    public SessionRecordsLogger(SessionMetaData session) {
        this.session = session;
    }
}
