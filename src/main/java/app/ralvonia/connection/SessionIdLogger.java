/*
 * SDK callback for a newly created UJT session: it logs the creation at info level and the session
 * id separately at debug level.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdLogger implements Consumer<Integer> {
    public static final SessionIdLogger INSTANCE = new SessionIdLogger();

    @Override
    public final void apply(Integer sessionId) {
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, "session created on UJT");
        Logger.debug(category, Intrinsics.stringPlus("UJT session ID: ", sessionId));
    }
}
