/*
 * Runs queued commands one at a time. enqueue stores each job with a wrapper signal for the caller
 * and a CancelToken, and executeNext runs at most one job at a time, guarded by inTransit. When a
 * job completes or fails, its observer forwards the result to the wrapper, clears inTransit and
 * starts the next entry. CancelOnUnsubscribe does the same for the running command when its caller
 * unsubscribes. It holds this queue's monitor, which enqueue and executeNext also lock.
 */
package com.google.android.ralvonia.gear;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.auto.value.AutoValue;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Queues up commands and issues them to the gear one-at-a-time.
 */
public final class GearCommandQueue {

  private static final String TAG = GearCommandQueue.class.getSimpleName();
  private final Queue<CommandEntry> queue = new ArrayDeque<>();
  /**
   * Package-private so CancelOnUnsubscribe can clear it. It is true from a job's subscription
   * until the job completes or fails, or until its running caller unsubscribes.
   */
  boolean inTransit = false;
  /** The token of the command that runs now, so that only its unsubscribe frees the queue. */
  CancelToken running;

  /**
   * Clears the queue.
   */
  public synchronized void clear() {
    // Drops only pending entries. inTransit and running are left as they are, so a job already
    // running continues.
    queue.clear();
  }

  /**
   * 入队的命令
   */
  public synchronized Signal<RalvoniaProtocol.Response> enqueue(
      Signal<RalvoniaProtocol.Response> signal) {
    CancelToken token = new CancelToken();
    // 返回给调用方的信号: 订阅时执行下一个命令, 取消订阅时会取消令牌
    Signal<RalvoniaProtocol.Response> wrapper = Signal
        .create(created -> {
          executeNext();
          return new CancelOnUnsubscribe(this, token, created);
        });
    // The job is not subscribed here; it runs from executeNext() once the caller subscribes.
    queue.add(CommandEntry.create(wrapper, signal, token));
    // 队列的大小
    int size = queue.size();
    JQLog.d("BLE", "Added to queue: queuesize - " + size);
    return wrapper;
  }

  /**
   * 执行下一个命令
   */
  public synchronized void executeNext() {
    if (inTransit) {
      return;
    }
    // 获取并移除头部 CommandEntry
    CommandEntry next = queue.poll();
    // 如果不存在下一个命令
    if (next == null) {
      // 直接返回
      return;
    }
    // 没有观察者时跳过该命令, 递归执行下一个.
    if (next.signal().hasObservers()) {
      // Set before observe, so any executeNext reached while the job is subscribing or emitting
      // returns early instead of starting a second job. Such a call could come from a subscriber
      // reacting in onNext.
      inTransit = true;
      running = next.token();
      // 订阅事件流
      Signal.Subscription sub = next.job()
          .observe(new Signal.Observer<RalvoniaProtocol.Response>() {
        @Override
        public void onNext(RalvoniaProtocol.Response response) {
          next.signal().next(response);
        }

        @Override
        public void onError(Throwable error) {
          next.signal().error(error);
          inTransit = false;
          executeNext();
        }

        @Override
        public void onComplete() {
          JQLog.d("BLE", "onComplete()");
          JQLog.d("BLE", "-------------------------");
          next.signal().complete();
          inTransit = false;
          executeNext();
        }
      });
      // Registered after observe returns. If the token was canceled in the meantime, register
      // unsubscribes at once.
      next.token().register(sub);
    } else {
      // next.source was created with the entry in enqueue, so its stack trace shows where the
      // skipped command was queued. Each skipped entry adds one level of recursion.
      JQLog.w(TAG, "Queued command had no observers, skipping", next.source);
      executeNext();
    }
  }

  /**
   * Cancels the subscription of a queued command, also one registered after {@link #cancel()}.
   */
  public static final class CancelToken {

    private boolean canceled;
    private Signal.Subscription subscription;

    public void cancel() {
      canceled = true;
      if (subscription != null) {
        subscription.unsubscribe();
        subscription = null;
      }
    }

    public boolean isCanceled() {
      return canceled;
    }

    public void register(Signal.Subscription subscription) {
      if (canceled) {
        subscription.unsubscribe();
      } else {
        this.subscription = subscription;
      }
    }
  }

  @AutoValue
  public abstract static class CommandEntry {

    public final Throwable source = new Exception("GearCommands were queued here");

    public static CommandEntry create(Signal<RalvoniaProtocol.Response> signal,
        Signal<RalvoniaProtocol.Response> job, CancelToken token) {
      return new AutoValue_GearCommandQueue_CommandEntry(signal, job, token);
    }

    public abstract Signal<RalvoniaProtocol.Response> signal();

    public abstract Signal<RalvoniaProtocol.Response> job();

    public abstract CancelToken token();
  }
}
