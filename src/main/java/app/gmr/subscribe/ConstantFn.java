/*
 * Maps any GMRResponse to the fixed value given at construction; the response is never read, so
 * its content does not matter.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Fn;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;

public final class ConstantFn implements Fn<GMRResponse, Integer> {
  public final int value;

  public ConstantFn(int value) {
    this.value = value;
  }

  @Override
  public Integer apply(GMRResponse resp) {
    return this.value;
  }
}
