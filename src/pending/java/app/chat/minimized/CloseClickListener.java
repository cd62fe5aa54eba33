/*
 * Forwards a click on the close view to the manager's MinimizeCallbacks, doing nothing when none
 * is set; the owner's listener must be a MinimizedManager.
 */
package app.chat.minimized;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
  public final MinimizedView owner;

  public CloseClickListener(MinimizedView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    MinimizeCallbacks callbacks = ((MinimizedManager) owner.listener).listener;
    if (callbacks != null) {
      callbacks.onCloseClicked();
    }
  }
}
