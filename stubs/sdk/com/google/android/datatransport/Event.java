// Stand-in for Google's datatransport library (the analytics upload service, which is not rebuilt
// here): called members only.
package com.google.android.datatransport;

/** One payload to send, with its delivery priority. */
public final class Event<T> {
  /** Delivery priority: DEFAULT for data, VERY_LOW for telemetry, HIGHEST for urgent events. */
  public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
  }

  private final T payload;
  private final Priority priority;

  private Event(T payload, Priority priority) {
    this.payload = payload;
    this.priority = priority;
  }

  public static <T> Event<T> ofData(T payload) {
    return new Event<>(payload, Priority.DEFAULT);
  }

  public static <T> Event<T> ofTelemetry(T payload) {
    return new Event<>(payload, Priority.VERY_LOW);
  }

  public static <T> Event<T> ofUrgent(T payload) {
    return new Event<>(payload, Priority.HIGHEST);
  }

  public T getPayload() {
    return payload;
  }
}
