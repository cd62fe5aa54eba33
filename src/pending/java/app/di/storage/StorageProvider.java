package app.di.storage;

import app.gmr.base.network.FailureParser;

import r.a.c;

public final class StorageProvider implements c {
    public final t.a.a<TokenStore> firstProvider;
    public final t.a.a<OAuthApi> secondProvider;
    public final t.a.a<FailureParser> thirdProvider;

    public StorageProvider(t.a.a<TokenStore> firstProvider, t.a.a<OAuthApi> secondProvider, t.a.a<FailureParser> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        TokenStore tokenStore = this.firstProvider.get();
        OAuthApi oAuthApi = this.secondProvider.get();
        FailureParser failureParser = this.thirdProvider.get();
        // Dependencies are fetched in constructor order, and every call creates a new
        // OAuthRepository, so its instance is never shared.
        return new OAuthRepository(tokenStore, oAuthApi, failureParser);
    }
}
