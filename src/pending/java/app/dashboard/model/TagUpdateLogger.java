package app.dashboard.model;

import app.di.network.Logger;

/**
 * Logs every TagStateUpdate that passes, using its string form.
 */
public final class TagUpdateLogger implements s.b.c0.f {
    public static final TagUpdateLogger INSTANCE = new TagUpdateLogger();

    @Override
    public final void a(Object obj) {
        TagStateUpdate tagStateUpdate = (TagStateUpdate) obj;
        Logger.dispatch(Logger.Category.Core, "Tag update: " + tagStateUpdate);
    }
}
