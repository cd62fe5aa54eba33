/*
 * Turns the arrival of any set into a lookup of the component named in a stored attached
 * notification. The set's contents are ignored; only its arrival starts the lookup.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

import java.util.Set;

/** Maps an AttachedNotification to a device component. */
public final class ComponentLookup extends Object implements Fn<Set<?>, Signal<JQDevice.Component>> {
  public final GattSignal gattSignal;
  public final RalvoniaProtocol.AttachedNotification notification;

  public ComponentLookup(
      GattSignal gattSignal,
      RalvoniaProtocol.AttachedNotification notification) {
    this.gattSignal = gattSignal;
    this.notification = notification;
  }

  @Override
  public Signal<JQDevice.Component> apply(Set<?> unused) {
    // The component id comes from the notification captured at construction, so every call on one
    // instance looks up the same component.
    return gattSignal.getDeviceComponent(notification.getComponentId());
  }
}
