package app.error.di;

import r.a.c;

public final class RetryListenerProvider implements c {

    public static final class Holder {

        /**
         * One shared provider instance, but each get() still returns a new DefaultFailure.
         */
        public static final RetryListenerProvider instance = new RetryListenerProvider();

    }

    @Override
    public Object get() {
        return new DefaultFailure();
    }

}
