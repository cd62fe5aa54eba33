package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

public final class SessionCreationErrorLogger implements Consumer<Throwable> {
    public static final SessionCreationErrorLogger INSTANCE = new SessionCreationErrorLogger();

    /**
     * Logs the failure with its throwable at error level under the Ralvonia category.
     */
    @Override
    public final void apply(Throwable error) {
        Logger.INSTANCE.e(Logger.Category.Ralvonia, "session creation failed", error);
    }
}
