/*
 * Builds the Retrofit client that the network layer uses, from an injected OkHttpClient and Gson.
 * Each get() resolves both providers and constructs a new Retrofit instance. The RxJava2 call
 * adapter subscribes calls on the io scheduler. Responses are decoded with the supplied Gson
 * through the Gson converter.
 */
package app.gmr.network;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitProvider implements Factory {

    public final SyncConfig module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Gson> gsonProvider;

    public RetrofitProvider(SyncConfig module, Provider<OkHttpClient> providerOf, Provider<Gson> providerOf2) {
        this.module = module;
        this.clientProvider = providerOf;
        this.gsonProvider = providerOf2;
    }

    @Override
    public Object get() {
        SyncConfig module = this.module;
        OkHttpClient client = this.clientProvider.get();
        Gson gson = gsonProvider.get();
        // The module is only null-checked; nothing in the built client depends on it. Both
        // dependencies must be non-null, or the Kotlin intrinsics throw before any builder work
        // starts.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // The helper adds the Gson converter and builds the Retrofit instance.
        return new Retrofit.Builder().baseUrl("https://workout-api.example/").client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io())).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}
