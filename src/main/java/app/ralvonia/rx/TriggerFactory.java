/*
 * Maps each event to a trigger bound to the device given at construction, so one instance serves
 * one device's events.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQEvent;
import com.google.android.ralvonia.device.JQTrigger;
import com.google.android.ralvonia.rx.Fn;

/** Maps a {@link JQEvent} to a {@link JQTrigger}. */
public final class TriggerFactory extends Object implements Fn<JQEvent, JQTrigger> {
  public final JQDevice device;

  public TriggerFactory(JQDevice device) {
    this.device = device;
  }

  @Override
  public JQTrigger apply(JQEvent event) {
    // Each call creates a new trigger, and every event is paired with the same stored device.
    return JQTrigger.create(device, event);
  }
}
