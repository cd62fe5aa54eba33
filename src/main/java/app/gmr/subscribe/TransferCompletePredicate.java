/*
 * Lets a TransferState through only when progress equals total, for example 100 of 100 but not 99
 * of 100.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.TransferState;
import com.google.android.ralvonia.rx.Pred;

public final class TransferCompletePredicate implements Pred<TransferState> {
  public static final TransferCompletePredicate INSTANCE = new TransferCompletePredicate();

  @Override
  public boolean apply(TransferState state) {
    return state.progress() == state.total();
  }
}
