/*
 * Logs each session found on the UJT, with its record count at info level and the full session
 * metadata only at debug level; stateless, shared as one instance.
 */
package app.ralvonia.connection;

import app.di.network.Logger;
import com.google.android.ralvonia.module.gmr.SessionMetaData;

public final class SessionFoundLogger implements io.reactivex.functions.Consumer {
    public static final SessionFoundLogger INSTANCE = new SessionFoundLogger();

    @Override
    public final void accept(Object o) {
        SessionMetaData sessionMetaData = (SessionMetaData) o;
        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "Found session on UJT, record count: " + sessionMetaData.recordCount());
        Logger.debug(category, "Session ID: " + sessionMetaData);
    }
}
