/*
 * Immutable pairing of a non-null JQDevice with a non-null JQEvent. Equality requires both the
 * device and the event to be equal under their own equals, and the hash combines their two hashes
 * in that order, so the result depends on how JQDevice and JQEvent define equality and hashing.
 */
package com.google.android.ralvonia.device;

public final class AutoValue_JQTrigger extends JQTrigger {

  private final JQDevice device;
  private final JQEvent event;

  public AutoValue_JQTrigger(
      JQDevice device,
      JQEvent event) {
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public JQDevice device() {
    return device;
  }

  @Override
  public JQEvent event() {
    return event;
  }

  @Override
  public String toString() {
    // Device and event are printed through their own toString.
    return "JQTrigger{"
         + "device=" + device + ", "
         + "event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JQTrigger) {
      JQTrigger that = (JQTrigger) o;
      return (this.device.equals(that.device()))
           && (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= device.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

}
