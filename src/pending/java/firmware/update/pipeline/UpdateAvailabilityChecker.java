package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.jacquard.device.JQDevice;
import com.google.android.jacquard.firmware.update.DeviceUpdater;
import com.google.android.jacquard.rx.Fn;

import java.util.List;
import java.util.Set;

/** Checks whether an update is available for the device. */
public final class UpdateAvailabilityChecker
    implements Fn<Set, Object> {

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
  public final Object apply(@NonNull Set versionInfos) {
    // All of the decision happens in checkIfUpdateAvailable. Raw Set and List types mean no
    // element type is checked here.
    return DeviceUpdater.checkIfUpdateAvailable(device, versionInfos, requestedImages,
        forceCheck);
  }
}
