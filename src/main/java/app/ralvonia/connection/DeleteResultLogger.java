/*
 * Logs the outcome of a session deletion. The Boolean result goes to info, and the deleted
 * session's metadata, captured at construction, goes to debug. It only logs and passes nothing on.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.module.gmr.SessionMetaData;

import app.di.network.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteResultLogger implements Consumer {

    public final SessionMetaData metaData;

    public DeleteResultLogger(SessionMetaData metaData) {
        this.metaData = metaData;
    }

    @Override
    public final void accept(Object obj) {
        SessionMetaData metaData = this.metaData;
        // A null result prints as "null" through stringPlus rather than throwing.
        Boolean deleted = (Boolean) obj;
        Intrinsics.checkNotNullParameter(metaData, "$metaData");
        Logger logger = Logger.INSTANCE;
        Logger.Category category = ((Logger.Category) null).Ralvonia;
        Logger.info(category, Intrinsics.stringPlus("Session deleted? ", deleted));
        Logger.debug(category, Intrinsics.stringPlus("Deleted session: ", metaData));
    }
}
