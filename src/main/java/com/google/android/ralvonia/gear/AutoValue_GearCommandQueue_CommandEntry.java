/*
 * Immutable value holding one queued command: the signal returned to the caller, the job that does
 * the work, and the token that cancels it. The constructor rejects a null in any of the three,
 * checking them in that order. Equality and hashing use only these three.
 */
package com.google.android.ralvonia.gear;

import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class AutoValue_GearCommandQueue_CommandEntry extends GearCommandQueue.CommandEntry {

  private final Signal<RalvoniaProtocol.Response> signal;
  private final Signal<RalvoniaProtocol.Response> job;
  private final GearCommandQueue.CancelToken token;

  public AutoValue_GearCommandQueue_CommandEntry(
      Signal<RalvoniaProtocol.Response> signal,
      Signal<RalvoniaProtocol.Response> job,
      GearCommandQueue.CancelToken token) {
    if (signal == null) {
      throw new NullPointerException("Null signal");
    }
    this.signal = signal;
    if (job == null) {
      throw new NullPointerException("Null job");
    }
    this.job = job;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public Signal<RalvoniaProtocol.Response> signal() {
    return signal;
  }

  @Override
  public Signal<RalvoniaProtocol.Response> job() {
    return job;
  }

  @Override
  public GearCommandQueue.CancelToken token() {
    return token;
  }

  @Override
  public String toString() {
    return "CommandEntry{signal=" + signal
        + ", job=" + job
        + ", token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CommandEntry. The source exception field declared in the parent is not compared,
    // so two entries queued from different places with the same three parts are equal.
    if (o instanceof GearCommandQueue.CommandEntry) {
      GearCommandQueue.CommandEntry that = (GearCommandQueue.CommandEntry) o;
      return this.signal.equals(that.signal())
          && this.job.equals(that.job())
          && this.token.equals(that.token());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR scheme in the field order of equals, with no null
    // handling since all three fields are non-null.
    int h = 1;
    h *= 1000003;
    h ^= signal.hashCode();
    h *= 1000003;
    h ^= job.hashCode();
    h *= 1000003;
    h ^= token.hashCode();
    return h;
  }

}
