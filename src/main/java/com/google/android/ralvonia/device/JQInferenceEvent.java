package com.google.android.ralvonia.device;

import com.google.auto.value.AutoValue;

/**
 * An AutoValue representation of an inference event.
 */
@AutoValue
public abstract class JQInferenceEvent implements JQEvent {

  /**
   * Events with the same inferenceId compare equal through AutoValue.
   */
  public static JQInferenceEvent create(int eventId) {
    return new AutoValue_JQInferenceEvent(eventId);
  }

  /**
   * The id of the inference.
   */
  public abstract int inferenceId();
}
