/*
 * Dagger factory that builds the Retrofit instance for the config API. It combines a fixed base
 * URL, the provided OkHttp client, an RxJava2 call adapter and a Gson converter. Each get builds a
 * new Retrofit from the current provider values.
 */
package app.config.module;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigRetrofitFactory implements Factory {
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Gson> gsonProvider;
    public final PackageMarker owner;

    public ConfigRetrofitFactory(PackageMarker packageMarker, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.owner = packageMarker;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        PackageMarker packageMarker = this.owner;
        OkHttpClient okHttpClient = this.clientProvider.get();
        Gson gson = this.gsonProvider.get();
        // A null module instance throws NullPointerException before the client or gson checks run.
        Objects.requireNonNull(packageMarker);
        Intrinsics.checkNotNullParameter(okHttpClient, "client");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Retrofit rejects a base URL whose path does not end in a slash, and resolves relative
        // endpoint paths beneath it.
        Retrofit.Builder baseUrl = new Retrofit.Builder().baseUrl("https://config.example/");
        baseUrl.client(okHttpClient);
        // createWithScheduler subscribes every call on the io scheduler, so callers get
        // asynchronous Rx types without adding subscribeOn themselves.
        baseUrl.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        // The same Gson instance converts all request and response bodies for this Retrofit.
        return baseUrl.addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}
