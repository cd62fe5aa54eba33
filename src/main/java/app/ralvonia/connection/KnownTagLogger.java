/*
 * Logs each known tag identifier it receives at info level through Timber, as a stateless shared
 * instance.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTagIdentifier;
import timber.log.Timber;

public final class KnownTagLogger implements io.reactivex.functions.Consumer {
    public static final KnownTagLogger INSTANCE = new KnownTagLogger();

    @Override
    public final void accept(Object o) {
        String message = "Known tag found: " + (RalvoniaTagIdentifier) o;
        // The message is already built, so no format arguments are passed.
        Object[] args = new Object[0];
        Timber.i(message, args);
    }
}
