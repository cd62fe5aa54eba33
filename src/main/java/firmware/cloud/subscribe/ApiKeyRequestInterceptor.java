package firmware.cloud.subscribe;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Interceptor to add ralvonia api keys in the outbound requests. */
public final class ApiKeyRequestInterceptor implements Interceptor {

  public final String apiKey;

  public ApiKeyRequestInterceptor(@NonNull String apiKey) {
    this.apiKey = apiKey;
  }

  /**
   * header() replaces any existing x-ralvonia-api-key value instead of adding a second one. Method
   * and body are copied over unchanged.
   */
  @Override
  @NonNull
  public final Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    // Add the "x-ralvonia-api-key" header to the request.
    Request newRequest = request.newBuilder().header("x-ralvonia-api-key", apiKey)
        .method(request.method(), request.body()).build();

    // The rebuilt request must be the one passed on, or the key is never sent.
    return chain.proceed(newRequest);
  }
}
