/*
 * Pairs the captured function with each incoming byte array, producing an android.util.Pair of
 * function and bytes.
 */
package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Fn;

public final class FnBytesPairMapper implements Fn {
  public final Fn fn;

  public FnBytesPairMapper(Fn fn) {
    this.fn = fn;
  }

  @Override
  public Object apply(Object obj) {
    Fn fn = this.fn;
    int i = DataTransporter.DEFAULT_INDEX;
    return Pair.create(fn, (byte[]) obj);
  }
}
