/*
 * Shared consumer that logs each TagStateUpdate under the Core category, using the update's string
 * form in the message.
 */
package app.dashboard.model;

import app.di.network.Logger;

public final class TagUpdateLogger implements io.reactivex.functions.Consumer {
    public static final TagUpdateLogger INSTANCE = new TagUpdateLogger();

    @Override
    public final void accept(Object obj) {
        TagStateUpdate tagStateUpdate = (TagStateUpdate) obj;
        Logger.dispatch(Logger.Category.Core, "Tag update: " + tagStateUpdate);
    }
}
