/*
 * Ignores the protocol response it receives and always returns the device fixed at construction. A
 * response signal mapped with this becomes a signal of that device.
 */
package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

/** Maps a response to the device it belongs to. */
public final class DeviceFromResponse implements Fn<RalvoniaProtocol.Response, JQDevice> {

  public final JQDevice device;
  public DeviceFromResponse(JQDevice device) {
    this.device = device;
  }

  @Override
  public final JQDevice apply(@NonNull RalvoniaProtocol.Response response) {
    return  device;
  }
}
