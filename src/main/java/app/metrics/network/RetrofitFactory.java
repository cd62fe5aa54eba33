/*
 * Dagger factory that builds the Retrofit instance used by the metrics API. It combines a fixed
 * base URL, the injected OkHttp client and an RxJava 2 call adapter that runs calls on the io
 * scheduler.
 */
package app.metrics.network;

import app.helpers.AppHelpers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitFactory implements Factory
{
    public final MetricsPlaceholder metricsPlaceholder;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;

    public RetrofitFactory(MetricsPlaceholder metricsPlaceholder, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.metricsPlaceholder = metricsPlaceholder;
        this.okHttpClientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        MetricsPlaceholder metricsPlaceholder = this.metricsPlaceholder;
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Gson gson = this.gsonProvider.get();
        Objects.requireNonNull(metricsPlaceholder);
        // createWithScheduler makes every call subscribe on Schedulers.io, so callers get network
        // work off their own thread without adding subscribeOn. The builder and the Gson instance
        // are then handed to AppHelpers.buildRetrofit, which returns the Retrofit.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://metrics-service.example/").client(okHttpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()));
        Retrofit retrofit = AppHelpers.buildRetrofit(gson, builder, "Builder()\n            .b\u2026on))\n            .build()");
        return retrofit;
    }
}
