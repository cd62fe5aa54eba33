package app.di.network;

import android.content.Context;

import app.ralvonia.connection.UjtInfoCache;
import app.user.usecase.CustomPresetHolder;

import r.a.c;

public final class NetworkProvider implements c {
    public final t.a.a<Context> contextProvider;
    public final t.a.a<UjtInfoCache> sessionProvider;
    public final t.a.a<CustomPresetHolder> clientProvider;

    public NetworkProvider(t.a.a<Context> contextProvider, t.a.a<UjtInfoCache> sessionProvider, t.a.a<CustomPresetHolder> clientProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Every call fetches all three dependencies again and returns a new LogFileSharer, so no
        // instance is kept between calls.
        Context context = this.contextProvider.get();
        UjtInfoCache uJTSessionAuthProvider = this.sessionProvider.get();
        CustomPresetHolder activityStatusRepository = this.clientProvider.get();
        return new LogFileSharer(context, uJTSessionAuthProvider, activityStatusRepository);
    }
}
