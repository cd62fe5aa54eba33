/*
 * Dagger factory that hands out the UserErrorMapper from its provider as is, so whether callers
 * share one instance or get a new one is decided by that provider.
 */
package app.gmr.user.contract;

import app.user.data.UserErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerProvider implements Factory {
    public final Provider<UserErrorMapper> errorHandlerProvider;
    public final UserUtils module;

    public ErrorHandlerProvider(UserUtils userUtils, Provider<UserErrorMapper> errorHandlerProvider) {
        this.module = userUtils;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public Object get() {
        UserErrorMapper errorHandler = this.errorHandlerProvider.get();
        return errorHandler;
    }
}
