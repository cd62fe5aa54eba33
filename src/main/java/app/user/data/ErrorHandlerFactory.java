/*
 * Dagger factory whose single shared instance sits in a holder class that the JVM initializes on
 * first access. Each get still returns a new UserErrorMapper rather than a cached one.
 */
package app.user.data;

import dagger.internal.Factory;

public final class ErrorHandlerFactory implements Factory {

    // Holds the shared factory instance.
    public static final class SingletonHolder {
        public static final ErrorHandlerFactory INSTANCE;

        static {
            ErrorHandlerFactory errorHandlerFactory = new ErrorHandlerFactory();
            INSTANCE = errorHandlerFactory;
        }
    }

    @Override
    public Object get() {
        return new UserErrorMapper();
    }
}
