package app.ralvonia.rx;

import android.bluetooth.BluetoothAdapter;

import com.google.android.ralvonia.device.JQDeviceManager$3;
import com.google.android.ralvonia.rx.Fn;

import java.util.Objects;

public final class BluetoothEnableMapper implements Fn {
  public final BluetoothAdapter bluetoothAdapter;
  public final JQDeviceManager$3 deviceManagerCallback;

  public BluetoothEnableMapper(JQDeviceManager$3 jQDeviceManager$3, BluetoothAdapter bluetoothAdapter) {
    this.deviceManagerCallback = jQDeviceManager$3;
    this.bluetoothAdapter = bluetoothAdapter;
  }

  @Override
  public Object apply(Object obj) {
    JQDeviceManager$3 jQDeviceManager$3 = this.deviceManagerCallback;
    BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
    Integer num = (Integer) obj;
    Objects.requireNonNull(jQDeviceManager$3);
    // enable() only requests the change, so the adapter state stream is watched next.
    bluetoothAdapter.enable();
    // Skips adapter states until one equals 12 and emits only that one.
    return jQDeviceManager$3.this$0.bluetoothAdapterState.dropWhile(NotTwelvePredicate.INSTANCE).first();
  }
}
