package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

/**
 * Failures while loading sessions are only warned about, with the throwable attached.
 */
public final class SessionLoadErrorLogger implements Consumer<Throwable> {
    public static final SessionLoadErrorLogger INSTANCE = new SessionLoadErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.warn(Logger.Category.Ralvonia, "Error loading sessions", error);
    }
}
