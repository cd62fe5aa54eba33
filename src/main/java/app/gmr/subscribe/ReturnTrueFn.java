/*
 * Maps any GMRResponse to true without reading it, so receiving a response counts as success.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Fn;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;

public final class ReturnTrueFn implements Fn<GMRResponse, Boolean> {
  public static final ReturnTrueFn INSTANCE = new ReturnTrueFn();

  @Override
  public Boolean apply(GMRResponse resp) {
    return true;
  }
}
