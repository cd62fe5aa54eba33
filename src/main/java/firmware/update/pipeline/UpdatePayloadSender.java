/*
 * Takes a download descriptor and reads the whole image into an in-memory buffer through
 * DeviceUpdater.readInputStream. It then hands the buffered bytes to updater.sendUpdates for the
 * device and update data. The shared sentCount and progressSignal are passed to the read step. The
 * value of sentCount after reading goes to sendUpdates together with totalPackets.
 */
package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.model.DownloadDescriptor;
import com.google.android.ralvonia.firmware.model.UpdateData;
import com.google.android.ralvonia.firmware.model.UpdateState;
import com.google.android.ralvonia.firmware.update.DeviceUpdater;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/** Reads the downloaded image and sends it to the device. */
public final class UpdatePayloadSender
  implements Fn<DownloadDescriptor, Signal<UpdateState>> {

  public final DeviceUpdater updater;
  public final int totalPackets;
  public final AtomicInteger sentCount;
  public final Signal progressSignal;
  public final JQDevice device;
  public final UpdateData updateData;

  public UpdatePayloadSender(DeviceUpdater updater, int totalPackets, AtomicInteger sentCount,
      Signal progressSignal, JQDevice device, UpdateData updateData) {
    this.updater = updater;
    this.totalPackets = totalPackets;
    this.sentCount = sentCount;
    this.progressSignal = progressSignal;
    this.device = device;
    this.updateData = updateData;
  }

  @Override
  public final Signal<UpdateState> apply(@NonNull DownloadDescriptor downloadDescriptor) {
    // A null updater throws NullPointerException here, before any reading starts.
    Objects.requireNonNull(updater);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      DeviceUpdater.readInputStream(downloadDescriptor, totalPackets, sentCount,
          baos, progressSignal);
    } catch (IOException error) {
      // The error goes to progressSignal, and the partly buffered image is not sent.
      progressSignal.error(error);
      // Once progressSignal has the error, the failure still reaches the caller, as an unchecked
      // exception wrapping the IOException.
      throw new IllegalStateException(error);
    }

    // sentCount is read only after readInputStream returns, so sendUpdates gets the count as it
    // stands once the whole image is buffered.
    return updater.sendUpdates(
        device,
        updateData,
        new ByteArrayInputStream(baos.toByteArray()),
        totalPackets,
        sentCount.get());
  }
}
