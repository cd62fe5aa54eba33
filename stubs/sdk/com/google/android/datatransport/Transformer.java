// Stand-in for Google's datatransport library (the analytics upload service, which is not rebuilt
// here): called members only.
package com.google.android.datatransport;

/** Turns a payload into the value the transport sends (its bytes). */
public interface Transformer<T, U> {
  U apply(T input);
}
