/*
 * Takes a function as input and returns the captured signal mapped so each byte array it emits is
 * paired with that function through FnBytesPairMapper.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class FnListSignalMapper implements Fn {
  public final Signal signal;

  public FnListSignalMapper(Signal signal) {
    this.signal = signal;
  }

  @Override
  public Object apply(Object obj) {
    Signal signal = this.signal;
    int i = DataTransporter.DEFAULT_INDEX;
    return signal.map(new FnBytesPairMapper((Fn) obj));
  }
}
