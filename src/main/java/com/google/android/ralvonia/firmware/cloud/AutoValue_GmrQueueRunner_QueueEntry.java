/*
 * Immutable value holder built by QueueEntry.create for each job that GmrQueueRunner.enqueue adds.
 * The constructor rejects a null in any of its four components. toString, equals and hashCode use
 * only those four, so the source exception declared on QueueEntry plays no part in equality or
 * hashing.
 */
package com.google.android.ralvonia.firmware.cloud;

import com.google.android.ralvonia.firmware.cloud.GmrQueueRunner.CancelToken;
import com.google.android.ralvonia.firmware.cloud.GmrQueueRunner.GmrQueueTask;
import com.google.android.ralvonia.firmware.cloud.GmrQueueRunner.QueueEntry;
import com.google.android.ralvonia.rx.Signal;

public final class AutoValue_GmrQueueRunner_QueueEntry extends QueueEntry {

  private final String key;

  private final GmrQueueTask job;

  private final Signal<Boolean> signal;

  private final CancelToken token;

  public AutoValue_GmrQueueRunner_QueueEntry(
      String key,
      GmrQueueTask job,
      Signal<Boolean> signal,
      CancelToken token) {
    // The checks run in parameter order, so when several arguments are null the message names the
    // first one; a null key and a null job give "Null key".
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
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
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public GmrQueueTask job() {
    return job;
  }

  @Override
  public Signal<Boolean> signal() {
    return signal;
  }

  @Override
  public CancelToken token() {
    return token;
  }

  @Override
  public String toString() {
    // The key is used directly because the constructor made it non-null; the other three go
    // through String.valueOf.
    String key = this.key;
    String job = String.valueOf(this.job);
    String signal = String.valueOf(this.signal);
    String token = String.valueOf(this.token);
    // 39 is the length of the fixed text: "QueueEntry{key=" (15) + ", job=" (6) + ", signal=" (9)
    // + ", token=" (8) + "}" (1).
    return new StringBuilder(39 + key.length() + job.length() + signal.length() + token.length())
        .append("QueueEntry{key=")
        .append(key)
        .append(", job=")
        .append(job)
        .append(", signal=")
        .append(signal)
        .append(", token=")
        .append(token)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any QueueEntry and reads the other object's fields through its accessors, not its
    // private fields.
    if (o instanceof QueueEntry) {
      QueueEntry that = (QueueEntry) o;
      return (this.key.equals(that.key()))
           && (this.job.equals(that.job()))
           && (this.signal.equals(that.signal()))
           && (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field in declaration order multiplies the running value by 1000003 and XORs in the
    // field's hash; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.key.hashCode();
    h *= 1000003;
    h ^= this.job.hashCode();
    h *= 1000003;
    h ^= this.signal.hashCode();
    h *= 1000003;
    h ^= this.token.hashCode();
    return h;
  }
}
