/*
 * Receives the tracked activity and calls onMaximize with it, but only when the manager's
 * maximizer reports active and its config holds callbacks; the consumed object must be an
 * Activity.
 */
package app.chat.minimized;

import android.app.Activity;

import app.function.Consumer;

public class MaximizeConsumer implements Consumer {

  public final MinimizedManager manager;

  public MaximizeConsumer(MinimizedManager manager) {
    this.manager = manager;
  }

  @Override
  public void consume(Object o) {
    final Activity activity = (Activity) o;
    final MinimizeController2 minimizer = manager.maximizer;
    if (minimizer.isActive()) {
      final MinimizeCallbacks callbacks = minimizer.config;
      if (callbacks != null) {
        callbacks.onMaximize(activity);
      }
    }
  }
}
