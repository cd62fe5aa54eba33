/*
 * Immutable event wrapping one non-null RalvoniaProtocol.Gesture. Two events are equal when their
 * gestures are equal under Gesture.equals, and the hash is 1000003 XOR the gesture's hash, so it
 * follows the gesture's own hashCode.
 */
package com.google.android.ralvonia.device;

import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class AutoValue_JQGestureEvent extends JQGestureEvent {

  private final RalvoniaProtocol.Gesture gesture;

  public AutoValue_JQGestureEvent(
      RalvoniaProtocol.Gesture gesture) {
    // Rejecting null here lets equals and hashCode call the gesture directly.
    if (gesture == null) {
      throw new NullPointerException("Null gesture");
    }
    this.gesture = gesture;
  }

  @Override
  public RalvoniaProtocol.Gesture gesture() {
    return gesture;
  }

  @Override
  public String toString() {
    return "JQGestureEvent{"
         + "gesture=" + gesture
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JQGestureEvent) {
      JQGestureEvent that = (JQGestureEvent) o;
      return (this.gesture.equals(that.gesture()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= gesture.hashCode();
    return h$;
  }

}
