/*
 * Ignores its input and returns the GmrModule given at construction as it is, not wrapped in a
 * Signal.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.rx.Fn;

public final class GmrModuleEchoFn implements Fn {
  public final GmrModule module;

  public GmrModuleEchoFn(final GmrModule module) {
    this.module = module;
  }

  @Override public Object apply(final Object ignored) {
    return module;
  }
}
