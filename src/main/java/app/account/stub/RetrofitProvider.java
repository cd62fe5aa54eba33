/*
 * Builds a Retrofit instance from an injected OkHttpClient and Gson. Requests go through that
 * client against a fixed base URL, and RxJava 2 call types subscribe on the io scheduler. Bodies
 * go to a custom converter factory first, with Gson as the fallback.
 */
package app.account.stub;

import app.gmr.base.network.ResponseBodyConverterFactory;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitProvider implements dagger.internal.Factory {
    public final Placeholder module;
    public final javax.inject.Provider<OkHttpClient> clientProvider;
    public final javax.inject.Provider<Gson> gsonProvider;

    public RetrofitProvider(Placeholder module, javax.inject.Provider<OkHttpClient> clientProvider, javax.inject.Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Placeholder module = this.module;
        OkHttpClient client = this.clientProvider.get();
        Gson gson = this.gsonProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Retrofit tries converter factories in the order they were added, so
        // ResponseBodyConverterFactory gets first choice. Gson must stay last, because it accepts
        // any type and would otherwise claim every body.
        Retrofit.Builder builder = new Retrofit.Builder().
                baseUrl("https://api.gateway.example").
                client(client).
                addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io())).
                addConverterFactory(new ResponseBodyConverterFactory());
        return builder.addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}
