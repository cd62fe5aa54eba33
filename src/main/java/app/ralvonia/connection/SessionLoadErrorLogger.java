/*
 * Stateless error consumer that records a failure to load sessions as a warning under the Ralvonia
 * category, passing the throwable along with the message.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import io.reactivex.functions.Consumer;

public final class SessionLoadErrorLogger implements Consumer<Throwable> {
    public static final SessionLoadErrorLogger INSTANCE = new SessionLoadErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.warn(Logger.Category.Ralvonia, "Error loading sessions", error);
    }
}
