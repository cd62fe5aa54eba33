package app.sync.work;

import app.di.network.Logger;
import io.reactivex.functions.Consumer;

/**
 * It holds no state, so one shared instance logs every sync data error under the Ralvonia
 * category.
 */
public final class SyncErrorLogger implements Consumer {
    public static final SyncErrorLogger INSTANCE = new SyncErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Logger.INSTANCE.e(((Logger.Category) null).Ralvonia, "Error getting data for sync", th);
    }
}
