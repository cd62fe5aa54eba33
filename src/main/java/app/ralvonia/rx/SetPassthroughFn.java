/*
 * Ignores its input and returns the set given at construction, the same instance on each call, so
 * later changes to that set are visible.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.rx.Fn;

import java.util.Set;

public final class SetPassthroughFn implements Fn {
  public final Set set;

  public SetPassthroughFn(Set set) {
    this.set = set;
  }

  @Override
  public Object apply(Object obj) {
    int i = GattSignal.DEFAULT_FLAGS;
    return this.set;
  }
}
