/*
 * Ignores whatever value it receives and fails the captured signal with a ScanErrorException
 * carrying code 111 and a message that the Bluetooth adapter is disabled.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.rx.Consumer;
import com.google.android.ralvonia.rx.Signal;

public final class BluetoothDisabledErrorConsumer implements Consumer {
  public final Signal signal;

  public BluetoothDisabledErrorConsumer(Signal signal) {
    this.signal = signal;
  }

  @Override
  public void apply(Object obj) {
    this.signal.error(new JQMessages.ScanErrorException(111, "Bluetooth adapter is disabled."));
  }
}
