package app.fifa.link;

import android.content.Context;

/**
 * Creates a new FifaLinkHandler from the provided Context on every get().
 */
public final class LinkAccountRepositoryFactory implements r.a.c {
    public final t.a.a<Context> contextProvider;

    public LinkAccountRepositoryFactory(t.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new FifaLinkHandler(context);
    }
}
