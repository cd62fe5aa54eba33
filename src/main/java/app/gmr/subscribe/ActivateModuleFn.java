/*
 * Turns a boolean into the next step: true starts activating the stored module on the stored
 * device, while false passes on as Signal.from(false).
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class ActivateModuleFn implements Fn {
  public final JQDevice device;
  public final JQDevice.Module module;

  public ActivateModuleFn(final JQDevice device, final JQDevice.Module module) {
    this.device = device;
    this.module = module;
  }

  @Override public Object apply(final Object bool) {
    // A null input throws NullPointerException when unboxed, and a non-Boolean throws
    // ClassCastException.
    return ((boolean) bool) ? device.activateModule(module) : Signal.from(bool);
  }
}
