/*
 * Immutable event carrying one int inference id; it equals any JQInferenceEvent with the same id.
 */
package com.google.android.ralvonia.device;

public final class AutoValue_JQInferenceEvent extends JQInferenceEvent {

  private final int inferenceId;

  public AutoValue_JQInferenceEvent(
      int inferenceId) {
    this.inferenceId = inferenceId;
  }

  @Override
  public int inferenceId() {
    return inferenceId;
  }

  @Override
  public String toString() {
    return "JQInferenceEvent{"
         + "inferenceId=" + inferenceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JQInferenceEvent) {
      JQInferenceEvent that = (JQInferenceEvent) o;
      return (this.inferenceId == that.inferenceId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the id; for id 5, the low bits 011 and 101 XOR to 110, which gives
    // 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= inferenceId;
    return h$;
  }

}
