/*
 * A Dagger factory that builds a new ScreenNavigator on every get call, with one shared factory
 * instance in InstanceHolder.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class AppProvider implements Factory {
    @Override
    public Object get() {
        return new ScreenNavigator();
    }

    public static final class InstanceHolder {
        public static final AppProvider INSTANCE = new AppProvider();
    }
}
