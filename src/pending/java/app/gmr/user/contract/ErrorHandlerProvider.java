package app.gmr.user.contract;

import app.user.data.UserErrorMapper;

import r.a.c;

import t.a.a;

public final class ErrorHandlerProvider implements c {
    public final a<UserErrorMapper> errorHandlerProvider;
    public final UserUtils module;

    public ErrorHandlerProvider(UserUtils userUtils, a<UserErrorMapper> errorHandlerProvider) {
        this.module = userUtils;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Returns the UserErrorMapper from the provider unchanged; no new mapper is created here.
     */
    @Override
    public Object get() {
        UserErrorMapper errorHandler = this.errorHandlerProvider.get();
        return errorHandler;
    }
}
