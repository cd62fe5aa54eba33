package app.account.remote;

import com.google.gson.Gson;

/**
 * Produces an AccountErrorParser, not a Gson, built with the provided Gson.
 */
public final class GsonFactory implements r.a.c {
    public final t.a.a<Gson> provider;

    public GsonFactory(t.a.a<Gson> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new AccountErrorParser(this.provider.get());
    }
}
