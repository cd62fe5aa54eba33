/*
 * Logs a session deletion failure as a warning with the throwable attached.
 */
package app.ralvonia.connection;

import app.di.network.Logger;
import io.reactivex.functions.Consumer;

public final class SessionDeleteErrorLogger implements Consumer {

    public static final SessionDeleteErrorLogger instance = new SessionDeleteErrorLogger();

    @Override
    public final void accept(Object obj) {
        Logger.INSTANCE.warn(((Logger.Category) null).Ralvonia, "Error deleting session", (Throwable) obj);
    }
}
