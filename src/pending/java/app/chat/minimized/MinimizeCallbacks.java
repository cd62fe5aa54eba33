package app.chat.minimized;

import android.content.Context;
import android.view.ViewGroup;

import app.geometry.Location;

/**
 * Listens for minimized view events. When the chat view is minimized a thumbnail is shown. If this view is clicked it
 * should maximize to the chat view.
 *
 * <p>{@link #onCreate(ViewGroup, Context) onCreate} is called in order to set
 * up the actual thumbnail view. Its implementation should fill the parent
 * with the thumbnail to be displayed.
 *
 * <p>{@link #onMinimize() onMinimize} is called when the chat is minimized.
 *
 * <p>{@link #onMaximize(Context) onMaximize} is called when the chat view should
 * be maximized.
 *
 * <p>{@link #onDropped(Location) onDropped} is called when the thumbnail is dropped.
 * The location of where it was dropped is passed along as a parameter.
 *
 * <p>{@link #onCloseClicked() onCloseClicked} is called when the close view
 * is clicked.
 */
public interface MinimizeCallbacks {

  /**
   * Called when the view is supposed to be created.
   *
   * @param parent  view group that should hold the thumbnail view
   * @param context the current android context
   */
  void onCreate(ViewGroup parent, Context context);

  /**
   * Called when the chat has been minimized.
   */
  void onMinimize();

  /**
   * Called when the view has been maximized and should be restored to its
   * original state.
   *
   * @param context the current android context
   */
  void onMaximize(Context context);

  /**
   * Called when the thumbnail view has been dropped.
   *
   * @param location the last known location within the parent view
   */
  void onDropped(Location location);

  /**
   * Called when the close view of the minimized view has been clicked.
   */
  void onCloseClicked();
}
