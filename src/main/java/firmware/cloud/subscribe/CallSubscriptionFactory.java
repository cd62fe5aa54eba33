/*
 * Bridges a Retrofit Call into a Signal. Subscribing starts a stopwatch and enqueues the call
 * asynchronously with an HttpRequestHandler$1 callback, which gets the handler, the call,
 * requestId, the subscribing signal and the stopwatch. The Subscription comes back at once, before
 * the request finishes, so results reach the signal only through that callback.
 */
package firmware.cloud.subscribe;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.firmware.cloud.HttpRequestHandler;
import com.google.android.ralvonia.firmware.cloud.HttpRequestHandler$1;
import com.google.android.ralvonia.rx.Signal;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.Objects;

import retrofit2.Call;

/** Enqueue a network request and deliver the observable result to the subscriber. */
public final class CallSubscriptionFactory implements Signal.SubscriptionFactory {

  public final HttpRequestHandler handler;
  /**
   * A Retrofit Call can be executed only once, so this factory serves a single enqueue of it.
   */
  public final Call call;
  public final int requestId;

  public CallSubscriptionFactory(HttpRequestHandler handler, Call call, int requestId) {
    this.handler = handler;
    this.call = call;
    this.requestId = requestId;
  }

  @Override
  @NonNull
  public final Signal.Subscription onSubscribe(@NonNull Signal s) {
    // A null handler throws NullPointerException here, before anything is enqueued.
    Objects.requireNonNull(handler);
    // Times the call for the cloud error analytics.
    Stopwatch stopwatch = Stopwatch.createStarted(Ticker.systemTicker());
    call.enqueue(new HttpRequestHandler$1(handler, call, requestId, s, stopwatch));
    return new Signal.Subscription();
  }
}
