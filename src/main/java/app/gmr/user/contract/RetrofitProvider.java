/*
 * Dagger factory that builds a new Retrofit on each get from the injected OkHttpClient and Gson.
 * The Retrofit has a fixed base URL, adapts calls for RxJava2 and converts JSON with Gson.
 */
package app.gmr.user.contract;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

public final class RetrofitProvider implements Factory {
    public final Provider<Gson> gsonProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final UserUtils module;

    public RetrofitProvider(UserUtils userUtils, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.module = userUtils;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        OkHttpClient client = this.clientProvider.get();
        Gson gson = this.gsonProvider.get();
        // createWithScheduler makes adapted calls subscribe on Schedulers.io(), so Rx-returning
        // service methods run their network work off the caller's thread without an explicit
        // subscribeOn.
        return new Retrofit.Builder().baseUrl("https://api.example/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}
