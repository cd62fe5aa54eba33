/*
 * Discards the incoming value and returns whatever the captured GattSignal's getDeviceComponents()
 * gives, so each upstream value calls it again.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.rx.Fn;

public final class DeviceComponentsMapper implements Fn {
  public final GattSignal gattSignal;

  public DeviceComponentsMapper(GattSignal gattSignal) {
    this.gattSignal = gattSignal;
  }

  @Override
  public Object apply(Object obj) {
    GattSignal gattSignal = this.gattSignal;
    return gattSignal.getDeviceComponents();
  }
}
