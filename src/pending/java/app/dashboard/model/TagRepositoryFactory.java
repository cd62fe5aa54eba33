package app.dashboard.model;

import android.content.Context;

import r.a.c;
import t.a.a;

/**
 * Creates a new BatteryLevelMapper from the provided Context on every get.
 */
public final class TagRepositoryFactory implements c {
    public final a<Context> contextProvider;

    public TagRepositoryFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new BatteryLevelMapper(context);
    }
}
