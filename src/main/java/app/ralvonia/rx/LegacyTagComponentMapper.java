/*
 * Expands one device component into a signal. A component passes through alone unless
 * isLegacyLeviSnapTag() is true; then it is merged with the GattSignal's component at index 1.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.util.Arrays;
import java.util.Objects;

public final class LegacyTagComponentMapper implements Fn {
  public final GattSignal gattSignal;

  public LegacyTagComponentMapper(GattSignal gattSignal) {
    this.gattSignal = gattSignal;
  }

  @Override
  public Object apply(Object obj) {
    GattSignal gattSignal = this.gattSignal;
    JQDevice.Component component = (JQDevice.Component) obj;
    // Checked before branching, so a missing GattSignal fails even for components that would not
    // use it.
    Objects.requireNonNull(gattSignal);
    return component.isLegacyLeviSnapTag() ? Signal.merge(Arrays.asList(Signal.just(component), gattSignal.getDeviceComponent(1))) : Signal.just(component);
  }
}
