package app.di.clock;

import r.a.c;

public final class ClockProvider implements c {

    public static final class InstanceHolder {
        /**
         * The factory is a shared singleton, but get() returns a new DefaultCertificatePinner on
         * every call.
         */
        public static final ClockProvider INSTANCE = new ClockProvider();
    }

    @Override
    public Object get() {
        return new DefaultCertificatePinner();
    }
}
