// Stand-in for Google's datatransport library (the analytics upload service, which is not rebuilt
// here): called members only.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide runtime. Nothing leaves the device: the encoded events of every transport are kept,
 * in the order scheduled, in {@link #outbox}.
 */
public final class TransportRuntime {
  private static volatile TransportRuntime instance;

  /** Bytes of every event scheduled since initialization. */
  public final List<byte[]> outbox = new CopyOnWriteArrayList<>();

  private TransportRuntime() {}

  /** Creates the runtime on the first call; later calls keep it. */
  public static void initialize(Context context) {
    if (instance == null) {
      synchronized (TransportRuntime.class) {
        if (instance == null) {
          instance = new TransportRuntime();
        }
      }
    }
  }

  /** @throws IllegalStateException if {@link #initialize} has not been called. */
  public static TransportRuntime getInstance() {
    TransportRuntime runtime = instance;
    if (runtime == null) {
      throw new IllegalStateException("Not initialized!");
    }
    return runtime;
  }

  public TransportFactory newFactory(CCTDestination destination) {
    return new TransportFactory(outbox);
  }
}
