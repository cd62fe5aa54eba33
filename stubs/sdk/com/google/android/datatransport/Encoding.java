// Stand-in for Google's datatransport library (the analytics upload service, which is not rebuilt
// here): called members only.
package com.google.android.datatransport;

/** Names the wire encoding of a transport's payloads. */
public final class Encoding {
  private final String name;

  private Encoding(String name) {
    this.name = name;
  }

  public static Encoding of(String name) {
    return new Encoding(name);
  }
}
