/*
 * Dagger factory, with a shared instance held lazily, that returns a new PersonalizationStore on
 * each get call.
 */
package app.personalization;

import dagger.internal.Factory;

public final class ProfileFactoryProvider implements Factory {

    public static final class InstanceHolder {
        public static final ProfileFactoryProvider INSTANCE = new ProfileFactoryProvider();
    }

    @Override
    public Object get() {
        return new PersonalizationStore();
    }
}
