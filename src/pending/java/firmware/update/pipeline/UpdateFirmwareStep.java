package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.jacquard.device.JQDevice;
import com.google.android.jacquard.device.TransferState;
import com.google.android.jacquard.firmware.update.DeviceUpdater;
import com.google.android.jacquard.internal.core.UpdateOptions;
import com.google.android.jacquard.rx.Fn;
import com.google.android.jacquard.rx.Signal;

/** Starts the firmware update on the device. */
public final class UpdateFirmwareStep implements Fn<Boolean, Signal<TransferState>> {

  public final DeviceUpdater updater;
  public final JQDevice device;
  public final UpdateOptions updateOptions;

  public UpdateFirmwareStep(DeviceUpdater updater, JQDevice device, UpdateOptions opts) {
    this.updater = updater;
    this.device = device;
    this.updateOptions = opts;
  }

  @Override
  public final Signal<TransferState> apply(@NonNull Boolean aBoolean) {
    // The Boolean is ignored. The update starts as soon as the previous step emits, even if it
    // emits false.
    return updater.updateFirmware(device, updateOptions);
  }
}
