/*
 * Completion callback that turns a Retrofit call's final outcome into Signal events. It is built
 * with the call, a retry count passed to RetryableCallback, the target Signal and a running
 * Stopwatch. A successful response emits its body and then completes the Signal. An unsuccessful
 * response and a transport failure both end in signal.error, followed by an ERROR_CLOUD analytics
 * event.
 */
package com.google.android.ralvonia.firmware.cloud;

import platform.analytics.AnalyticsEventType;
import platform.analytics.EventPayload;
import platform.analytics.PlatformAnalyticsApi;
import app.telemetry.CloudApiInfo;
import app.telemetry.ErrorBase;
import app.telemetry.ErrorInfo;
import app.telemetry.FunctionMetricsBase;
import app.ui.attrs.PayloadEncoder;

import com.google.android.ralvonia.firmware.cloud.util.NetworkUtils;
import com.google.android.ralvonia.rx.Signal;
import com.google.common.base.Stopwatch;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class HttpRequestHandler$1 extends RetryableCallback {
  public final Stopwatch stopwatch;

  public final Signal signal;

  public final HttpRequestHandler handler;

  public HttpRequestHandler$1(HttpRequestHandler handler, Call call, int retryCount, Signal signal, Stopwatch stopwatch) {
    super(call, retryCount);
    this.handler = handler;
    this.signal = signal;
    this.stopwatch = stopwatch;
  }

  private void sendErrorAnalytics(int statusCode, Throwable t, Call call) {
    // The request's joined path segments serve as both the function name and the error detail of
    // the event.
    String url = PayloadEncoder.joinPathSegments(call.request().url().pathSegments());
    FunctionMetricsBase.Builder cloudApiInfoBuilder = new FunctionMetricsBase.Builder();
    cloudApiInfoBuilder.setDurationMs(
        PayloadEncoder.durationToInt(stopwatch.elapsed(TimeUnit.MILLISECONDS)));
    cloudApiInfoBuilder.setFunctionName(url);
    cloudApiInfoBuilder.setNoOfBytes(0);
    cloudApiInfoBuilder.setNetworkType(NetworkUtils.getNetworkType(handler.context));
    CloudApiInfo cloudApiInfo = cloudApiInfoBuilder.build();
    ErrorInfo.Builder errorInfoBuilder = ErrorInfo.builder();
    errorInfoBuilder.setErrorDomain("HTTPDomain");
    // The builder is cast to ErrorBase.Builder so the code can write its errorCode field directly,
    // alongside the class name, message and detail.
    ErrorBase.Builder errorBuilder = (ErrorBase.Builder) errorInfoBuilder;
    errorBuilder.errorCode = statusCode;
    errorBuilder.setErrorClassName(t.getClass().getSimpleName());
    errorBuilder.setErrorMessageKey(t.getMessage());
    errorBuilder.setErrorDetail(url);
    ErrorInfo errorInfo = errorBuilder.build();
    AnalyticsEventType eventType = AnalyticsEventType.ERROR_CLOUD;
    Objects.requireNonNull(eventType, "Null eventType");
    EventPayload eventPayload =
        new EventPayload(
            eventType, null, errorInfo, null, null, null, null, null, null, null, cloudApiInfo,
            null);
    PlatformAnalyticsApi.INSTANCE.sendAnalyticsEvent(eventPayload);
  }

  @Override
  public void onFinalFailure(Call call, Throwable t) {
    // The stopwatch is stopped before the analytics event reads its elapsed time, so the reported
    // duration ends at the failure.
    stopwatch.stop();
    signal.error(t);
    // Status code 0 marks a failure that produced no HTTP response.
    sendErrorAnalytics(0, t, call);
  }

  @Override
  public void onFinalResponse(Call call, Response response) {
    // On the success path the stopwatch keeps running and no analytics event is sent.
    if (response.isSuccessful()) {
      signal.next(response.body());
      signal.complete();
    } else {
      stopwatch.stop();
      // A non-2xx response is wrapped in an HttpException, so observers receive an error and the
      // analytics event carries response.code(), for example 404.
      HttpException httpException = new HttpException(response);
      signal.error(httpException);
      sendErrorAnalytics(response.code(), httpException, call);
    }
  }
}
