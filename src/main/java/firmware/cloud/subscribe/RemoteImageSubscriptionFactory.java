/*
 * Adapts a Retrofit Call into a Signal. Subscribing starts a stopwatch and enqueues the call with
 * a ServiceCallback built from the repository, the subscribing signal and the stopwatch. The
 * Subscription returns immediately, and the response reaches the signal only through that
 * callback.
 */
package firmware.cloud.subscribe;

import com.google.android.ralvonia.firmware.cloud.RemoteDeviceImageRepository;
import com.google.android.ralvonia.firmware.cloud.ServiceCallback;
import com.google.android.ralvonia.rx.Signal;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.Objects;

import retrofit2.Call;

/** Enqueues a remote image request and delivers the result to the subscriber. */
public final class RemoteImageSubscriptionFactory implements Signal.SubscriptionFactory {

  public final RemoteDeviceImageRepository repository;
  public final Call call;

  public RemoteImageSubscriptionFactory(RemoteDeviceImageRepository repository, Call call) {
    this.repository = repository;
    this.call = call;
  }

  @Override
  public final Signal.Subscription onSubscribe(Signal s) {
    // A null repository throws NullPointerException here, before the call is enqueued.
    Objects.requireNonNull(repository);
    // Times the call for the cloud error analytics.
    Stopwatch stopwatch = Stopwatch.createStarted(Ticker.systemTicker());
    call.enqueue(new ServiceCallback(repository, s, stopwatch));
    return new Signal.Subscription();
  }
}
