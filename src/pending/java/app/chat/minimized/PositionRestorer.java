/*
 * Posted by MinimizedView to bring the manager's saved location inside the parent bounds and apply
 * it to the minimized layout.
 */
package app.chat.minimized;

import android.view.View;

import app.geometry.Location;
import app.logging.SimpleLogger;

import java.util.Objects;

public class PositionRestorer implements Runnable {

  public final MinimizedView minimized;
  public final View view;

  public PositionRestorer(final MinimizedView minimized, View view) {
    this.minimized = minimized;
    this.view = view;
  }

  @Override
  public void run() {
    final MinimizedManager listener = (MinimizedManager) minimized.listener;
    if (listener.location != null && listener.minimizedView != null) {
      // Works on the manager's current view rather than the one that posted this, and stores the
      // clamped value back so later restores start from a fitting position.
      final Location clampedLocation = MinimizedManager.clampLocation(listener.location, listener.minimizedView);
      listener.location = clampedLocation;
      final MinimizedView minimizedView = listener.minimizedView;
      Objects.requireNonNull(minimizedView);
      ((SimpleLogger) MinimizedView.logger).log(1,
          "Setting minimized location to {} {}", new Object[]{clampedLocation.x, clampedLocation.y});
      minimizedView.minimizedLayout.setX(clampedLocation.x);
      minimizedView.minimizedLayout.setY(clampedLocation.y);
    }
  }
}
