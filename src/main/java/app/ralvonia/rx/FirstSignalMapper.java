/*
 * Ignores the incoming value and returns the captured signal reduced by first(), so each upstream
 * value maps to a signal of that one emission.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class FirstSignalMapper implements Fn {
  public final Signal signal;

  public FirstSignalMapper(Signal signal) {
    this.signal = signal;
  }

  @Override
  public Object apply(Object obj) {
    Signal signal = this.signal;
    int i = DataTransporter.DEFAULT_INDEX;
    return signal.first();
  }
}
