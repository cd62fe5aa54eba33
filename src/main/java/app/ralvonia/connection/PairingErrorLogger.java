/*
 * Logs a pairing failure as a warning in the Ralvonia category, handing over the throwable itself
 * so its details are logged with the message.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

public final class PairingErrorLogger implements io.reactivex.functions.Consumer {
    public static final PairingErrorLogger INSTANCE = new PairingErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Logger.INSTANCE.warn(Logger.Category.Ralvonia, "Failed to pair with device", throwable);
    }
}
