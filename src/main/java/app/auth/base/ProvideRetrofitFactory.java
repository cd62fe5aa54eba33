/*
 * Builds the Retrofit instance the OAuth API is created from. It combines the injected
 * OkHttpClient and Gson with a fixed base URL, an RxJava 2 call adapter and a Gson body converter.
 * The module is only null-checked, and each get() builds a new Retrofit.
 */
package app.auth.base;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  public final AuthMarker module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Gson> gsonProvider;

  public ProvideRetrofitFactory(AuthMarker module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    AuthMarker module = this.module;
    OkHttpClient client = clientProvider.get();
    Gson gson = gsonProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(gson, "gson");
    // createWithScheduler makes every returned Observable, Single or Completable subscribe on
    // Schedulers.io(), so callers need no subscribeOn; they still need observeOn to handle results
    // on the main thread.
    return new Retrofit.Builder().baseUrl("https://api.service.example").client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
        .addConverterFactory(GsonConverterFactory.create(gson)).build();
  }
}
