package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.update.DeviceUpdater;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.util.List;
import java.util.Set;

/** Checks whether an update is available for the device. */
public final class UpdateAvailabilityChecker
    implements Fn<Set<JQDevice.Module>, Signal<Boolean>> {

  public final JQDevice device;
  public final List requestedImages;
  public final boolean forceCheck;

  public UpdateAvailabilityChecker(JQDevice device, List requestedImages,
      boolean forceCheck) {
    this.device = device;
    this.requestedImages = requestedImages;
    this.forceCheck = forceCheck;
  }

  @Override
  public final Signal<Boolean> apply(@NonNull Set<JQDevice.Module> versionInfos) {
    // All of the decision happens in checkIfUpdateAvailable. The raw List type means no element
    // type is checked here.
    return DeviceUpdater.checkIfUpdateAvailable(device, versionInfos, requestedImages,
        forceCheck);
  }
}
