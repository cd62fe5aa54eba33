/*
 * Subscription hook for the gear command queue. Each subscribe first calls executeNext on the
 * queue, then returns a GearCommandQueue$2 subscription built from that queue, the cancel token
 * and the subscribing signal.
 */
package app.gear.filter;

import com.google.android.ralvonia.gear.GearCommandQueue;
import com.google.android.ralvonia.gear.GearCommandQueue$2;
import com.google.android.ralvonia.rx.Signal;

public final class CommandSubscriptionFactory implements Signal.SubscriptionFactory {
  public final GearCommandQueue commandQueue;
  public final GearCommandQueue.CancelToken cancelToken;

  public CommandSubscriptionFactory(GearCommandQueue commandQueue, GearCommandQueue.CancelToken cancelToken) {
    this.commandQueue = commandQueue;
    this.cancelToken = cancelToken;
  }

  @Override
  public Signal.Subscription onSubscribe(Signal signal) {
    commandQueue.executeNext();
    return new GearCommandQueue$2(commandQueue, cancelToken, signal);
  }
}
