// Stand-in for Google's datatransport library (the analytics upload service, which is not rebuilt
// here): called members only.
package com.google.android.datatransport;

/** Told the result of one schedule call: null on success, else the error. */
public interface TransportScheduleCallback {
  void onSchedule(Exception error);
}
