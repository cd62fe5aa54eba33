package app.di;

import r.a.c;

/**
 * Factory without arguments.
 */
public final class NoArgModule implements c {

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
