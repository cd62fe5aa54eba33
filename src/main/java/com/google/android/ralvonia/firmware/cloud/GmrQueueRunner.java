package com.google.android.ralvonia.firmware.cloud;

import android.text.TextUtils;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.rx.Signal.Observer;
import com.google.android.ralvonia.rx.Signal.Subscription;
import com.google.auto.value.AutoValue;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Queue of upload jobs that runs one job at a time and can be paused and resumed.
 */
public class GmrQueueRunner {
  private static final String TAG = GmrQueueRunner.class.getSimpleName();

  private boolean isStopped = false;

  private final LinkedBlockingDeque<QueueEntry> queue =
      new LinkedBlockingDeque<QueueEntry>();

  /**
   * The one entry currently running. Null means the next queued entry may start.
   */
  QueueEntry inFlight;

  public interface GmrQueueTask {
    Signal<Boolean> execute();
  }

  @AutoValue
  public abstract static class QueueEntry {
    public static QueueEntry create(
        String key, GmrQueueTask job, Signal<Boolean> signal, CancelToken token) {
      return new AutoValue_GmrQueueRunner_QueueEntry(key, job, signal, token);
    }

    public abstract String key();
    public abstract GmrQueueTask job();
    public abstract Signal<Boolean> signal();
    public abstract CancelToken token();

    /**
     * Records where the entry was queued, so the skip warning in executeNext can show that stack.
     */
    public final Throwable source = new Exception("TransportJob was queued here");
  }

  /** Provides a method of cancelling a queued transport job */
  public static final class CancelToken {
    private boolean canceled;
    private Subscription subscription;

    /** Cancels the queued job, or if already in flight, cancels its signal */
    public void cancel() {
      canceled = true;
      if (subscription != null) {
        subscription.unsubscribe();
        subscription = null;
      }
    }

    /** Registers a subscription, cancel will fire on said subscription */
    public void register(Subscription subscription) {
      // A cancel that arrives before the subscription is registered still takes effect: the late
      // subscription is unsubscribed at once.
      if (canceled) {
        subscription.unsubscribe();
      } else {
        this.subscription = subscription;
      }
    }
  }

  public void close() {
  }

  /** Starts the next queued job that still has observers, unless one is in flight or stopped. */
  final void executeNext() {
    // At most one job runs at a time, and none start while stopped.
    if (inFlight == null && !isStopped) {
      final QueueEntry jobEntry = queue.poll();
      if (jobEntry != null) {
        // Entries whose signal has no observers are dropped, and the next entry is tried by
        // recursion.
        if (jobEntry.signal().hasObservers()) {
          inFlight = jobEntry;
          // The slot is freed only on the first onNext or onError. The entry's signal gets that
          // result and completes, and the next job is started.
          Subscription subscription = jobEntry.job().execute().observe(new Observer<Boolean>() {
            @Override
            public void onError(Throwable error) {
              jobEntry.signal().error(error);
              inFlight = null;
              executeNext();
            }

            @Override
            public void onNext(Boolean result) {
              jobEntry.signal().next(result);
              jobEntry.signal().complete();
              inFlight = null;
              executeNext();
            }

            @Override
            public void onComplete() {}
          });
          jobEntry.token().register(subscription);
        } else {
          JQLog.w(TAG, "Queued job had no observers, skipping", jobEntry.source);
          executeNext();
        }
      }
    }
  }

  /**
   * Only waiting entries are matched. The in-flight entry was already polled off the queue.
   */
  public boolean contains(String jobKey) {
    for (QueueEntry entry : queue) {
      if (TextUtils.equals(entry.key(), jobKey)) {
        return true;
      }
    }
    return false;
  }

  /** Queues the task; it runs once the returned signal is observed and its turn comes. */
  public Signal<Boolean> enqueue(GmrQueueTask task, String jobKey) {
    final CancelToken token = new CancelToken();
    // The job cannot start before the returned signal is observed, because observing it is what
    // calls executeNext.
    final Signal<Boolean> signal = Signal.create(sig -> {
      executeNext();
      return new Subscription() {
        @Override
        public void onUnsubscribe() {
          token.cancel();
          // An unsubscribe of the in-flight job before it finished frees the slot here. After a
          // result or error, the job observer has already done so.
          if (inFlight != null && inFlight.token() == token
              && !sig.isComplete() && !sig.hasError()) {
            inFlight = null;
            executeNext();
          }
        }
      };
    });
    queue.add(QueueEntry.create(jobKey, task, signal, token));
    return signal;
  }

  /**
   * Enables job execution.
   *
   * If a job is in flight when this gets called, the next one will not be executed until the current job has exited.
   */
  public void start() {
    JQLog.d(TAG, "Upload Resumed!");
    isStopped = false;
    executeNext();
  }

  /**
   * Prevents any new jobs from starting, does not impact any job in-flight currently.
   *
   * If a job is in flight when this is called, it will continue uninterrupted.
   */
  public void stop() {
    JQLog.d(TAG, "Upload Paused!");
    isStopped = true;
  }
}
