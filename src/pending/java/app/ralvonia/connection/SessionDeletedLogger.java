/*
 * SDK callback that logs at info level whether a session was deleted; stringPlus appends the
 * Boolean's text, so true, false and null each show up as that word.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDeletedLogger implements Consumer<Boolean> {
    public static final SessionDeletedLogger INSTANCE = new SessionDeletedLogger();

    @Override
    public final void accept(Boolean sessionDeleted) {
        Logger logger = Logger.INSTANCE;
        Logger.Category category = Logger.Category.Ralvonia;
        Logger.info(category, Intrinsics.stringPlus("Session deleted ? ", sessionDeleted));
    }
}
