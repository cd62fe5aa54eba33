/*
 * Logs a session about to be deleted. It writes a fixed notice at info and the session's metadata
 * at debug. The cast fails with ClassCastException if the stream emits anything other than
 * SessionMetaData.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import app.di.network.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SessionToDeleteLogger implements Consumer {

    public static final SessionToDeleteLogger instance = new SessionToDeleteLogger();

    @Override
    public final void accept(Object obj) {
        SessionMetaData it = (SessionMetaData) obj;
        Logger logger = Logger.INSTANCE;
        Logger.Category category = ((Logger.Category) null).Ralvonia;
        Logger.info(category, "A session will be deleted!");
        Logger.debug(category, Intrinsics.stringPlus("Session to be deleted : ", it));
    }
}
