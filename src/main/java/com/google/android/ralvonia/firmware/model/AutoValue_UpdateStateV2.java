/*
 * Immutable snapshot behind UpdateStateV2 pairing a next flag and an integer progress value with a
 * non-null State. The progress value is stored without validation. Equality and hashing cover all
 * three values.
 */
package com.google.android.ralvonia.firmware.model;

public final class AutoValue_UpdateStateV2 extends UpdateStateV2 {

  private final boolean next;
  private final int progress;
  private final State state;

  public AutoValue_UpdateStateV2(
      boolean next,
      int progress,
      State state) {
    this.next = next;
    this.progress = progress;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  @Override
  public boolean next() {
    return next;
  }

  @Override
  public int progress() {
    return progress;
  }

  @Override
  public State state() {
    return state;
  }

  @Override
  public String toString() {
    return "UpdateStateV2{"
        + "next=" + next + ", "
        + "progress=" + progress + ", "
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateStateV2) {
      UpdateStateV2 that = (UpdateStateV2) o;
      return (this.next == that.next())
           && (this.progress == that.progress())
           && (this.state.equals(that.state()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XORing in the
    // field's hash, and int overflow simply wraps. For example, the first multiply turns 1 into
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= next ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= progress;
    h$ *= 1000003;
    h$ ^= state.hashCode();
    return h$;
  }

}
