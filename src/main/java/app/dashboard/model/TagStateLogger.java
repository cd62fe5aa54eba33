/*
 * Shared consumer that logs each TagStateModel under the Core category, using the model's string
 * form in the message.
 */
package app.dashboard.model;

import app.di.network.Logger;

public final class TagStateLogger implements io.reactivex.functions.Consumer {
    public static final TagStateLogger INSTANCE = new TagStateLogger();

    @Override
    public final void accept(Object obj) {
        TagStateModel tagStateModel = (TagStateModel) obj;
        Logger.dispatch(Logger.Category.Core, "Tag state updated: " + tagStateModel);
    }
}
