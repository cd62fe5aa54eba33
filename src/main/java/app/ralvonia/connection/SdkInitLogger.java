/*
 * Stateless completion action that logs at info level that the Ralvonia SDK finished initializing.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import io.reactivex.functions.Action;

public final class SdkInitLogger implements Action {
    public static final SdkInitLogger INSTANCE = new SdkInitLogger();

    @Override
    public final void run() {
        Logger.info(Logger.Category.Ralvonia, "Ralvonia SDK initialized");
    }
}
