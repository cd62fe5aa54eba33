package app.di.ui.router;

import java.util.Set;

import r.a.c;

public final class SetProvider implements c {
    public final t.a.a<Set<NavigationRouter>> setProvider;

    public SetProvider(t.a.a<Set<NavigationRouter>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public Object get() {
        Set<NavigationRouter> set = this.setProvider.get();
        // The whole router set goes to Navigator, and an empty set is passed through unchanged.
        return new Navigator(set);
    }
}
