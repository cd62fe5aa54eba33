/*
 * Wraps one container, its minimized layout and the thumbnail, and wires them at construction:
 * clicks on the layout go to MinimizeClickListener, the close view goes to CloseClickListener, and
 * the thumbnail is refilled by the callbacks. While attached it re-applies the saved position on
 * attach and after every layout change, and on detach it unregisters its listeners.
 */
package app.chat.minimized;

import android.view.View;
import android.view.ViewGroup;

import app.logging.LogFilter;
import app.logging.Logger;
import app.logging.LoggerRegistry;
import app.logging.SimpleLogger;

import com.lorvidex.gmr.R;

import java.util.Set;

/**
 * This class is responsible for managing the minimized view lifecycle.
 */
public class MinimizedView implements View.OnAttachStateChangeListener, View.OnLayoutChangeListener {
  public final MinimizeController controller;
  public final ViewGroup parent;
  public final ViewGroup minimizedLayout;
  public final ContainerListener listener;
  public final View thumbnail;

  public static final Logger logger;

  static {
    Set<LogFilter> filters = LoggerRegistry.filters;
    String simpleName = MinimizedView.class.getSimpleName();
    logger = new SimpleLogger(simpleName, null);
  }

  public MinimizedView(Builder builder) {
    this.parent = builder.container;
    this.minimizedLayout = builder.minimized;
    this.listener = builder.listener;
    this.controller = builder.controller;
    this.thumbnail = builder.thumbnail;

    minimizedLayout.addOnAttachStateChangeListener(this);
    minimizedLayout.setOnClickListener(new MinimizeClickListener(this));
    this.parent.findViewById(R.id.common_minview_close)
      .setOnClickListener(new CloseClickListener(this));

    // The listener must be a MinimizedManager, or this cast throws; thumbnail content is rebuilt
    // only when the manager has callbacks.
    final MinimizedManager contentListener = (MinimizedManager) this.listener;
    if (contentListener.listener != null) {
      final ViewGroup thumbnailContainer = (ViewGroup) thumbnail;
      // Cleared first so rebuilding does not stack a second copy of the content.
      thumbnailContainer.removeAllViews();
      contentListener
          .activityHolder
          .ifPresent(new MinimizeConsumer(contentListener, thumbnailContainer));
    }
  }

  public void removeFromParent() {
    ViewGroup parentView = (ViewGroup) parent.getParent();
    if (parentView != null) {
      parentView.removeView(parent);
    }
  }

  @Override
  public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // The restore is posted rather than run inside the layout callback.
    v.post(new PositionRestorer(this, v));
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    v.post(new PositionRestorer(this, v));
    // Registered only after attach and removed again on detach, so each attach adds one
    // registration.
    this.minimizedLayout.addOnLayoutChangeListener(this);
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // Everything registered on the layout, plus the controller's touch and drag listeners, is
    // cleared, so the view no longer reacts once detached.
    this.minimizedLayout.removeOnAttachStateChangeListener(this);
    this.minimizedLayout.removeOnLayoutChangeListener(this);
    this.minimizedLayout.setOnClickListener(null);
    this.controller.minimizedLayout.setOnTouchListener(null);
    this.controller.thumbnail.setOnDragListener(null);
  }

  /** The configuration. */
  public static class Config {}

  public interface ContainerListener extends MinimizeController.ControllerListener {}

  public static class Builder {
    public ViewGroup container;
    public ViewGroup minimized;
    public ContainerListener listener;
    public MinimizeController controller;
    public View thumbnail;
  }
}
