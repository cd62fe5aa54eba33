package app.gmr.user.contract;

import app.helpers.AppHelpers;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import r.a.c;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import t.a.a;

/**
 * Client and Gson are read from their providers on each call before the Retrofit is built.
 */
public final class RetrofitProvider implements c {
    public final a<Gson> gsonProvider;
    public final a<OkHttpClient> clientProvider;
    public final UserUtils module;

    public RetrofitProvider(UserUtils userUtils, a<OkHttpClient> clientProvider, a<Gson> gsonProvider) {
        this.module = userUtils;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        OkHttpClient client = this.clientProvider.get();
        Gson gson = this.gsonProvider.get();
        return AppHelpers.buildWithGson(gson,
                new Retrofit.Builder().baseUrl("https://api.example/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(s.b.h0.a.c)),
                "Builder()\n            .b\u2026on))\n            .build()");
    }
}
