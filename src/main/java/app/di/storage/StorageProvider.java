/*
 * Assembles a new OAuthRepository on each get() from a TokenStore, an OAuthApi and a
 * FailureParser, fetched in that order and passed to the constructor in that order. The generic
 * field names map to these types by position: first, second, third.
 */
package app.di.storage;

import app.gmr.base.network.FailureParser;

import dagger.internal.Factory;

public final class StorageProvider implements Factory {
    public final javax.inject.Provider<TokenStore> firstProvider;
    public final javax.inject.Provider<OAuthApi> secondProvider;
    public final javax.inject.Provider<FailureParser> thirdProvider;

    public StorageProvider(javax.inject.Provider<TokenStore> firstProvider, javax.inject.Provider<OAuthApi> secondProvider, javax.inject.Provider<FailureParser> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        TokenStore tokenStore = this.firstProvider.get();
        OAuthApi oAuthApi = this.secondProvider.get();
        FailureParser failureParser = this.thirdProvider.get();
        return new OAuthRepository(tokenStore, oAuthApi, failureParser);
    }
}
