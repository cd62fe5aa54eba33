/*
 * Dagger factory that, on each get, builds a new BatteryLevelMapper from the provided Context;
 * despite the class name, it creates no repository.
 */
package app.dashboard.model;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagRepositoryFactory implements Factory {
    public final Provider<Context> contextProvider;

    public TagRepositoryFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new BatteryLevelMapper(context);
    }
}
