/*
 * Builds the minimized thumbnail for each started activity that is not excluded, and holds the
 * state shared with MinimizedView, PositionRestorer and the click listeners: the tracked activity,
 * the saved location, the callbacks and the current view. trackActivity must run before minimize,
 * because building the view fills the thumbnail through the tracked activity. One view is kept at
 * a time; a newer one replaces and detaches the previous one, and destroying the tracked activity
 * or the one showing the view drops it.
 */
package app.chat.minimized;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.activity.ActivityLifecycle;
import app.activity.ActivityRef;

import app.geometry.Location;
import app.logging.SimpleLogger;
import app.util.Arguments;

import com.lorvidex.gmr.R;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Watches activity lifecycle events and, when an activity that is not ignored
 * is started, attaches a minimized thumbnail view to it.
 *
 * <p>Tapping the thumbnail maximizes the chat through
 * {@link MinimizeCallbacks#onMaximize}, and the close view invokes
 * {@link MinimizeCallbacks#onCloseClicked()}.
 *
 * <p>The view is removed again when the tracked activity is destroyed.
 */
public class MinimizedManager implements
    ActivityLifecycle.Started,
    ActivityLifecycle.Destroyed,
    MinimizedView.ContainerListener {

  public final ActivityLifecycle lifecycle;

  public MinimizedView minimizedView;

  public final MinimizedView.Config config;

  public final Set<Class<? extends Activity>> ignoredActivities;

  // maximizer
  public MinimizeController2 maximizer;

  public ActivityRef<Activity> activityHolder = ActivityRef.NONE;
  public Location location;
  public MinimizeCallbacks listener;

  public MinimizedManager(Builder builder) {
    this.lifecycle = builder.lifecycle;
    this.listener = builder.listener;
    this.config = builder.config;
    this.ignoredActivities = builder.ignoredActivities;
  }

  /**
   * Negative coordinates become 0, then overflow past the right or bottom edge is pulled back.
   * With a 1080x1920 parent, a 200x300 thumbnail and (1000, -50), x becomes 880 and y becomes 0. A
   * thumbnail larger than its parent ends with a negative coordinate. The same instance is
   * returned when nothing changed.
   */
  public static Location clampLocation(Location location, MinimizedView minimizedView) {
    final ViewGroup parent = minimizedView.parent;
    final View minimized = minimizedView.minimizedLayout;
    int newX = Math.max(location.x, 0);
    int newY = Math.max(location.y, 0);
    if (newX + minimized.getWidth() > parent.getWidth()) {
      newX = parent.getWidth() - minimized.getWidth();
    }
    if (newY + minimized.getHeight() > parent.getHeight()) {
      newY = parent.getHeight() - minimized.getHeight();
    }
    final boolean hasChanged = newX != location.x || newY != location.y;
    return hasChanged ? new Location(newX, newY) : location;
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Destroying the tracked activity, or the activity holding the view, removes the view. The
    // reference is cleared in every case.
    final MinimizedView minimizedView = this.minimizedView;
    if (activityHolder.matches(activity) || (minimizedView != null && activity != null
        && minimizedView.parent.getRootView() == activity.getWindow().getDecorView())) {
      if (minimizedView != null) {
        minimizedView.removeFromParent();
        this.minimizedView = null;
      }
    }
    activityHolder.clear(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    // Tracking happens before the null and exclusion checks, so even an excluded activity becomes
    // the tracked one.
    trackActivity(activity);
    if (activity != null) {
      // Matching uses the exact class, so a subclass of an ignored activity is still minimized.
      if (!ignoredActivities.contains(activity.getClass()) &&
        !MinimizeController2.excludedActivities.contains(activity.getClass())) {
        minimize(activity);
      }
    }
  }

  public void minimize(Activity activity) {
    Objects.requireNonNull(config);
    final MinimizedView.Builder builder = new MinimizedView.Builder();
    builder.listener = this;
    if (builder.container == null) {
      // Inflating against the decor view without attaching gives the container layout params from
      // that parent, which the next line casts to FrameLayout params; no gravity lets setX and
      // setY place it from the top-left.
      builder.container = (ViewGroup) LayoutInflater.from(activity)
          .inflate(R.layout.minimized_container, (ViewGroup) activity.getWindow().getDecorView(), false);
      ((FrameLayout.LayoutParams) builder.container.getLayoutParams()).gravity = Gravity.NO_GRAVITY;
    }
    if (builder.minimized == null) {
      builder.minimized = (ViewGroup) builder.container.findViewById(R.id.salesforce_minview_thumbnail);
    }
    if (builder.thumbnail == null) {
      builder.thumbnail = builder.minimized.findViewById(R.id.common_minview_content);
    }
    if (builder.controller == null) {
      final MinimizeController.Builder controllerBuilder = new MinimizeController.Builder();
      controllerBuilder.container = builder.container;
      final ViewGroup container = (ViewGroup) controllerBuilder.container;
      controllerBuilder.minimized = builder.minimized;
      controllerBuilder.listener = builder.listener;
      final Pattern pattern = Arguments.PATTERN;
      Objects.requireNonNull(container, "Builder must be provided with a container view");
      Objects.requireNonNull(controllerBuilder.minimized, "Builder must be provided with the minimized view");
      // The controller gets the same container, minimized layout and listener (this manager) as
      // the view itself.
      builder.controller = new MinimizeController(controllerBuilder);
    }
    final MinimizedView minimizedView = new MinimizedView(builder);
    final Location location = this.location;
    // A view that already has a parent cannot be added to another, so any parent is dropped first.
    minimizedView.removeFromParent();
    ViewGroup topParent = activity.findViewById(android.R.id.content);
    if (topParent != null) {
      topParent.addView(minimizedView.parent);
    } else {
      ((SimpleLogger) MinimizedView.logger).log(4, "Couldn't find android.R.id.content in {}. Are you"
          + " calling Activity.setContentView and AppCompatDelegate.setContentView?",
          new Object[]{activity.getClass().getSimpleName()});
      // Without a content view the container goes onto the decor view instead, after the message
      // is logged.
      topParent = (ViewGroup) activity.getWindow().getDecorView();
      topParent.addView(minimizedView.parent);
    }
    // A saved location is applied unclamped here; PositionRestorer clamps it once the view is
    // attached and laid out.
    if (location != null) {
      ((SimpleLogger) MinimizedView.logger).log(1,
          "Setting minimized location to {} {}", new Object[]{location.x, location.y});
      minimizedView.minimizedLayout.setX(location.x);
      minimizedView.minimizedLayout.setY(location.y);
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) minimizedView.minimizedLayout.getLayoutParams();
      layoutParams.gravity = Gravity.NO_GRAVITY;
    }
    // The previous view is detached only after the new one is added, and is then replaced as the
    // single tracked view.
    if (this.minimizedView != null) {
      this.minimizedView.removeFromParent();
    }
    this.minimizedView = minimizedView;
  }

  public void trackActivity(Activity activity) {
    activityHolder = new ActivityRef<>(activity);
  }

  public static class Builder {
    public MinimizeCallbacks listener;
    public ActivityLifecycle lifecycle;

    /**
     * Defaults keep config and ignoredActivities non-null when the builder is left untouched;
     * minimize requires a non-null config.
     */
    public MinimizedView.Config config = new MinimizedView.Config();

    public Set<Class<? extends Activity>> ignoredActivities = new HashSet<>();
  }
}
