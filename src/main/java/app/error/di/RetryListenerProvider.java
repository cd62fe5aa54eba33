/*
 * Dagger factory that returns a new DefaultFailure on each get call; Holder keeps one shared
 * factory.
 */
package app.error.di;

import dagger.internal.Factory;

public final class RetryListenerProvider implements Factory {

    public static final class Holder {

        public static final RetryListenerProvider instance = new RetryListenerProvider();

    }

    @Override
    public Object get() {
        return new DefaultFailure();
    }

}
