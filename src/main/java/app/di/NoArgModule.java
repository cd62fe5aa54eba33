package app.di;

import dagger.internal.Factory;

/**
 * Factory without arguments.
 */
public final class NoArgModule implements Factory {

    public static final class Holder {
        /**
         * The holder keeps one factory, but each get() still creates a new ApiCertificatePinner.
         */
        public static final NoArgModule instance = new NoArgModule();
    }

    /**
     * Provide a new ApiCertificatePinner.
     * @return ApiCertificatePinner instance.
     */
    @Override
    public Object get() {
        return new ApiCertificatePinner();
    }
}
