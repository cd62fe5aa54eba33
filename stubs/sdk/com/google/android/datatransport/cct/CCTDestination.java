// Stand-in for Google's datatransport library (the analytics upload service, which is not rebuilt
// here): called members only.
package com.google.android.datatransport.cct;

/** The analytics upload destination. */
public final class CCTDestination {
  public static final CCTDestination INSTANCE = new CCTDestination();

  private CCTDestination() {}
}
