package app.dashboard.model;

import app.di.network.Logger;

/**
 * Logs every TagStateModel that passes, using its string form.
 */
public final class TagStateLogger implements s.b.c0.f {
    public static final TagStateLogger INSTANCE = new TagStateLogger();

    @Override
    public final void a(Object obj) {
        TagStateModel tagStateModel = (TagStateModel) obj;
        Logger.dispatch(Logger.Category.Core, "Tag state updated: " + tagStateModel);
    }
}
