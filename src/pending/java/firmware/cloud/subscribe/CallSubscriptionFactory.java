package firmware.cloud.subscribe;

import androidx.annotation.NonNull;

import com.google.android.jacquard.firmware.cloud.HttpRequestHandler;
import com.google.android.jacquard.firmware.cloud.HttpRequestHandler$1;
import com.google.android.jacquard.internal.executor.MainThreadExecutor;
import com.google.android.jacquard.internal.scheduler.CallbackScheduler;
import com.google.android.jacquard.rx.Signal;

import java.util.Objects;

import retrofit2.Call;

/** Enqueue a network request and deliver the observable result to the subscriber. */
public final class CallSubscriptionFactory implements Signal.SubscriptionFactory {

  public final HttpRequestHandler handler;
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
    // Fails before anything is enqueued if no handler was given.
    Objects.requireNonNull(handler);
    // Built on MainThreadExecutor, so the callback hands results to the subscriber on the main
    // thread.
    CallbackScheduler scheduler = CallbackScheduler.create(MainThreadExecutor.INSTANCE);
    // A Retrofit Call can be enqueued only once, so each factory serves a single subscription.
    // enqueue returns at once.
    call.enqueue(new HttpRequestHandler$1(handler, call, requestId, s, scheduler));
    return new Signal.Subscription();
  }
}
