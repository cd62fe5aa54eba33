/*
 * Pipeline step that starts the firmware update through updater.updateFirmware, using the device
 * and update options fixed at construction. It returns the resulting signal of update states.
 */
package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.model.UpdateData;
import com.google.android.ralvonia.firmware.model.UpdateState;
import com.google.android.ralvonia.firmware.update.DeviceUpdater;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.common.collect.ImmutableList;

/** Starts the firmware update on the device. */
public final class UpdateFirmwareStep implements Fn<Boolean, Signal<UpdateState>> {

  public final DeviceUpdater updater;
  public final JQDevice device;
  public final ImmutableList<UpdateData> updateOptions;

  public UpdateFirmwareStep(DeviceUpdater updater, JQDevice device, ImmutableList<UpdateData> opts) {
    this.updater = updater;
    this.device = device;
    this.updateOptions = opts;
  }

  @Override
  public final Signal<UpdateState> apply(@NonNull Boolean aBoolean) {
    return updater.updateFirmware(device, updateOptions);
  }
}
