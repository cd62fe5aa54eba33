package app.di.clock;

import app.di.ApiCertificatePinner;
import dagger.internal.Factory;

public final class ClockProvider implements Factory {

    public static final class InstanceHolder {
        /**
         * The factory is a shared singleton, but get() returns a new ApiCertificatePinner on
         * every call.
         */
        public static final ClockProvider INSTANCE = new ClockProvider();
    }

    @Override
    public Object get() {
        return new ApiCertificatePinner();
    }
}
