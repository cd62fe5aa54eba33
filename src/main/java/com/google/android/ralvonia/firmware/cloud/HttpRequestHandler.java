package com.google.android.ralvonia.firmware.cloud;

import android.content.Context;

import app.di.network.ServerOverride;
import firmware.cloud.subscribe.ApiKeyInterceptor;
import firmware.cloud.subscribe.CallSubscriptionFactory;
import firmware.cloud.subscribe.ResponseBodyCloser;

import com.google.android.ralvonia.firmware.cloud.model.RemoteDeviceConfigElement;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.settings.PlatformSettingsInfo;
import com.google.android.ralvonia.settings.PlatformSettingsRequestInfo;
import com.google.android.ralvonia.settings.model.SettingsTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the SDK's HTTP calls to the cloud service through Retrofit and exposes them as Signals.
 */
public class HttpRequestHandler {
  private static final String TAG = HttpRequestHandler.class.getSimpleName();
  final Context context;

  private final CloudService service;

  /**
   * Uses the given service as is. No API key interceptor or settings Gson is installed.
   */
  public HttpRequestHandler(Context context, CloudService cloudService) {
    this.context = context;
    service = cloudService;
  }

  public HttpRequestHandler(Context context, String apiKey, String baseUrl) {
    this.context = context;
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    // Every request made through this client carries the API key via the interceptor.
    httpClient.addInterceptor(new ApiKeyInterceptor(apiKey));
    httpClient.addInterceptor(ServerOverride.INSTANCE);
    // This allows us to perform tasks like version range validation and simple value conversion on
    // the values deserialized from REST calls.
    Gson settingsGson =
        new GsonBuilder().registerTypeAdapterFactory(SettingsTypeAdapterFactory.create()).create();
    // All response bodies are converted with the settings Gson built above.
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(settingsGson))
            .client(httpClient.build())
            .build();
    service = retrofit.create(CloudService.class);
  }

  /** Wraps a Retrofit call in a Signal with a retry count of 0. */
  private <T> Signal<T> asSignal(Call<T> call) {
    return asSignal(call, 0);
  }

  /** Wraps a Retrofit call in a Signal of its response body. */
  private <T> Signal<T> asSignal(Call<T> call, int retryCount) {
    return Signal.create(new CallSubscriptionFactory(this, call, retryCount));
  }

  /** Fetches the firmware settings for a vendor and product id. */
  public Signal<List<RemoteDeviceConfigElement>> fetchFirmwareSettings(
      String vendorId, String productId) {
    return this.<List<RemoteDeviceConfigElement>>asSignal(
        service.getFirmwareSetting(vendorId, productId));
  }

  /** Fetches the platform settings for the given request. */
  public Signal<PlatformSettingsInfo> fetchPlatformSettings(
      PlatformSettingsRequestInfo callRequest, int retryCount) {
    // retryCount is handed to CallSubscriptionFactory along with the call.
    return asSignal(service.getPlatformSettings(callRequest), retryCount);
  }

  /**
   * Requests a signed upload URL for the file and uploads the file to it.
   *
   * @param filePath Path the upload URL is requested for
   * @param fileName Name the upload URL is requested for
   * @param mimeType Media type of the uploaded body
   * @param file The Android File handle to be uploaded
   * @return Signal emitting the result of the upload
   */
  public Signal<Boolean> uploadFile(
      String filePath, String fileName, String mimeType, File file) {
    return this.<Map<String, String>>asSignal(service.getUploadUrl(filePath, fileName))
        .flatMap(
            map -> {
              try {
                // If the response lacks "signedUrl", uploadUrl is null and new URI throws
                // NullPointerException, not URISyntaxException.
                String uploadUrl = map.get("signedUrl");
                RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
                return asSignal(service.uploadFile(new URI(uploadUrl), requestBody));
              } catch (URISyntaxException e) {
                // Wrapped unchecked so it can leave the lambda.
                throw new RuntimeException(e);
              }
            })
        .map(ResponseBodyCloser.INSTANCE);
  }
}
