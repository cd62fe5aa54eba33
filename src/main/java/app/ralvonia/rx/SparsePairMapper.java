/*
 * Holds a JQDevice$Sparse$1 and a Context and maps each Boolean to a signal, so both outcomes
 * share one signal return type; the same context is reused for every pairing.
 */
package app.ralvonia.rx;

import android.content.Context;

import com.google.android.ralvonia.device.JQDevice$Sparse$1;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.util.Objects;

public final class SparsePairMapper implements Fn {
  public final Context context;
  public final JQDevice$Sparse$1 sparseDevice;

  public SparsePairMapper(JQDevice$Sparse$1 jQDevice, Context context) {
    this.sparseDevice = jQDevice;
    this.context = context;
  }

  /**
   * On true, starts pairing through jQDevice.sparse with the captured context; on false, emits
   * false unchanged without pairing.
   */
  @Override
  public Object apply(Object obj) {
    JQDevice$Sparse$1 jQDevice = this.sparseDevice;
    Context context = this.context;
    Boolean bool = (Boolean) obj;
    // Checked before branching, so a missing device fails even on false, where it would not be
    // used.
    Objects.requireNonNull(jQDevice);
    return bool.booleanValue() ? jQDevice.sparse.pair(context) : Signal.from(bool);
  }
}
