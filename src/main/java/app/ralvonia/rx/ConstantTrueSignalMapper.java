/*
 * Ignores its input and returns a new signal of Boolean.TRUE on every call.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class ConstantTrueSignalMapper implements Fn {
  public static final ConstantTrueSignalMapper INSTANCE = new ConstantTrueSignalMapper();

  @Override
  public Object apply(Object obj) {
    int i = DataTransporter.DEFAULT_INDEX;
    return Signal.from(Boolean.TRUE);
  }
}
