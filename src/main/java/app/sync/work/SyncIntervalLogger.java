/*
 * Stateless singleton consumer that ignores its value and logs an info line in the Ralvonia
 * category each time it is called.
 */
package app.sync.work;

import app.di.network.Logger;

import io.reactivex.functions.Consumer;

public final class SyncIntervalLogger implements Consumer {

    public static final SyncIntervalLogger INSTANCE = new SyncIntervalLogger();

    @Override
    public final void accept(Object p1) {
        Logger.info(Logger.Category.Ralvonia, "Setting sync interval...");
    }
}
