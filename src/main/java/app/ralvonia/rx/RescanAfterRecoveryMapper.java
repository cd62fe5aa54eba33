/*
 * On any Integer, clears the device manager's recoveryInprogress flag and returns the signal from
 * scanForNewDevicesInternal(false).
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDeviceManager;
import com.google.android.ralvonia.rx.Fn;

public final class RescanAfterRecoveryMapper implements Fn {
  public final JQDeviceManager deviceManager;

  public RescanAfterRecoveryMapper(JQDeviceManager deviceManager) {
    this.deviceManager = deviceManager;
  }

  @Override
  public Object apply(Object obj) {
    JQDeviceManager deviceManager = this.deviceManager;
    Integer num = (Integer) obj;
    // The flag is cleared before the scan is requested, so the scan starts with recovery no longer
    // marked.
    deviceManager.recoveryInprogress = false;
    return deviceManager.scanForNewDevicesInternal(false);
  }
}
