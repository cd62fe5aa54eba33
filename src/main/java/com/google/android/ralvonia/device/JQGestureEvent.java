package com.google.android.ralvonia.device;

import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.auto.value.AutoValue;

/**
 * An AutoValue representation of a Gesture.
 */
@AutoValue
@Deprecated
public abstract class JQGestureEvent implements JQEvent {

  /**
   * Equality and hashing come from the AutoValue-generated subclass, so equal gestures compare
   * equal.
   */
  public static JQGestureEvent create(RalvoniaProtocol.Gesture eventId) {
    return new AutoValue_JQGestureEvent(eventId);
  }

  /**
   * The gesture of this event.
   */
  public abstract RalvoniaProtocol.Gesture gesture();
}
