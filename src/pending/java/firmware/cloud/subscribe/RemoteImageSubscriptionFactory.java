package firmware.cloud.subscribe;

import com.google.android.jacquard.firmware.cloud.RemoteDeviceImageRepository;
import com.google.android.jacquard.firmware.cloud.RemoteDeviceImageRepository$1;
import com.google.android.jacquard.internal.executor.MainThreadExecutor;
import com.google.android.jacquard.internal.scheduler.CallbackScheduler;
import com.google.android.jacquard.rx.Signal;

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
    // Fails before anything is enqueued if no repository was given.
    Objects.requireNonNull(repository);
    // Built on MainThreadExecutor, so results reach the subscriber on the main thread.
    CallbackScheduler scheduler = CallbackScheduler.create(MainThreadExecutor.INSTANCE);
    // A Retrofit Call can be enqueued only once, so each factory serves a single subscription.
    // enqueue returns at once.
    call.enqueue(new RemoteDeviceImageRepository$1(repository, s, scheduler));
    return new Signal.Subscription();
  }
}
