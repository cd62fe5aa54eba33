package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDeviceManager$3;
import com.google.android.ralvonia.rx.Fn;

public final class RescanAfterRecoveryMapper implements Fn {
  public final JQDeviceManager$3 deviceManagerCallback;

  public RescanAfterRecoveryMapper(JQDeviceManager$3 jQDeviceManager$3) {
    this.deviceManagerCallback = jQDeviceManager$3;
  }

  @Override
  public Object apply(Object obj) {
    JQDeviceManager$3 jQDeviceManager$3 = this.deviceManagerCallback;
    Integer num = (Integer) obj;
    // The recovery flag is cleared before scanning starts; the incoming state value is ignored.
    jQDeviceManager$3.recoveryInprogress = false;
    return jQDeviceManager$3.this$0.scanForNewDevicesInternal(false);
  }
}
