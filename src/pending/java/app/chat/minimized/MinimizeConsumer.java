/*
 * Given the tracked activity, asks the manager's callbacks to build the thumbnail content inside
 * the stored container; MinimizedView only uses it when callbacks exist.
 */
package app.chat.minimized;

import android.app.Activity;
import android.view.ViewGroup;

import app.function.Consumer;

public class MinimizeConsumer implements Consumer {
  public final MinimizedManager manager;
  public final ViewGroup container;

  public MinimizeConsumer(MinimizedManager manager, ViewGroup container) {
    this.manager = manager;
    this.container = container;
  }

  @Override
  public void consume(Object o) {
    final Activity activity = (Activity) o;
    manager.listener.onCreate(container, activity);
  }
}
