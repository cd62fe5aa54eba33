/*
 * Returns a new, empty Signal.Subscription on every subscribe call without touching the signal, so
 * one shared instance is enough.
 */
package app.gmr.idle;

import com.google.android.ralvonia.rx.Signal;

public final class EmptySubscriptionFactory implements Signal.SubscriptionFactory {
  public static final EmptySubscriptionFactory instance = new EmptySubscriptionFactory();

  @Override public Signal.Subscription onSubscribe(final Signal signal) {
    return new Signal.Subscription();
  }
}
