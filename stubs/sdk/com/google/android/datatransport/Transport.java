// Stand-in for Google's datatransport library (the analytics upload service, which is not rebuilt
// here): called members only.
package com.google.android.datatransport;

/** Sends events of one payload type to one destination. */
public interface Transport<T> {
  void schedule(Event<T> event, TransportScheduleCallback callback);
}
