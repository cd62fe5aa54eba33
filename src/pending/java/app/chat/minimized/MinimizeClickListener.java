/*
 * Handles a tap on the minimized layout: when the manager has a maximizer, the tracked activity is
 * offered to a MaximizeConsumer, which checks the maximizer again before maximizing.
 */
package app.chat.minimized;

import android.app.Activity;
import android.view.View;

import app.activity.ActivityRef;

public class MinimizeClickListener implements View.OnClickListener {

  public final MinimizedView owner;

  public MinimizeClickListener(MinimizedView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    final MinimizedManager listener = (MinimizedManager) owner.listener;
    // The null check matters because MaximizeConsumer reads the maximizer without checking it for
    // null.
    if (listener.maximizer != null) {
      final ActivityRef<Activity> activityHolder = listener.activityHolder;

      activityHolder.ifPresent(new MaximizeConsumer(listener));
    }
  }
}
