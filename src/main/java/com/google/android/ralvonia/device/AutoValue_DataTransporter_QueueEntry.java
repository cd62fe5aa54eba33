/*
 * Immutable value holding one queued transport job: its priority, the job itself, the Signal that
 * carries its result, and the cancel and pause tokens. The constructor rejects a null in any of
 * the five parts, so the accessors, equals, hashCode and toString use every field without null
 * checks. Equality and hashing cover all five parts, so two entries for the same job but with
 * different signals or tokens are not equal.
 */
package com.google.android.ralvonia.device;

import com.google.android.ralvonia.rx.Signal;

// @formatter:off
@SuppressWarnings("all")
public final class AutoValue_DataTransporter_QueueEntry<JobT, ResultT> extends DataTransporter.QueueEntry<JobT, ResultT> {

  private final DataTransporter.TransportPriority priority;
  private final JobT job;
  private final Signal<ResultT> signal;
  private final DataTransporter.CancelToken token;
  private final DataTransporter.PauseToken pauseToken;

  public AutoValue_DataTransporter_QueueEntry(
      DataTransporter.TransportPriority priority,
      JobT job,
      Signal<ResultT> signal,
      DataTransporter.CancelToken token,
      DataTransporter.PauseToken pauseToken) {
    // Checks run in field order, so when several parts are null the exception names the first one:
    // a null priority is reported even if job is also null.
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (job == null) {
      throw new NullPointerException("Null job");
    }
    this.job = job;
    if (signal == null) {
      throw new NullPointerException("Null signal");
    }
    this.signal = signal;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (pauseToken == null) {
      throw new NullPointerException("Null pauseToken");
    }
    this.pauseToken = pauseToken;
  }

  @Override
  public DataTransporter.TransportPriority priority() {
    return priority;
  }

  @Override
  public JobT job() {
    return job;
  }

  @Override
  public Signal<ResultT> signal() {
    return signal;
  }

  @Override
  public DataTransporter.CancelToken token() {
    return token;
  }

  @Override
  public DataTransporter.PauseToken pauseToken() {
    return pauseToken;
  }

  @Override
  public String toString() {
    return "QueueEntry{"
        + "priority=" + priority + ", "
        + "job=" + job + ", "
        + "signal=" + signal + ", "
        + "token=" + token + ", "
        + "pauseToken=" + pauseToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any QueueEntry implementation and reads its parts through the accessors, so equality
    // does not depend on the concrete class.
    if (o instanceof DataTransporter.QueueEntry) {
      DataTransporter.QueueEntry<?, ?> that = (DataTransporter.QueueEntry<?, ?>) o;
      return this.priority.equals(that.priority())
          && this.job.equals(that.job())
          && this.signal.equals(that.signal())
          && this.token.equals(that.token())
          && this.pauseToken.equals(that.pauseToken());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the parts in the same order equals compares them: multiply the running value by
    // 1000003, then XOR in the part's hash, so equal entries always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= job.hashCode();
    h$ *= 1000003;
    h$ ^= signal.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= pauseToken.hashCode();
    return h$;
  }

}
