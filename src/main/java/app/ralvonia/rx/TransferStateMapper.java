/*
 * Shared, stateless mapper that converts a firmware image write state into a transfer state
 * holding its offset and total.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DfuImageLoader;
import com.google.android.ralvonia.device.TransferState;
import com.google.android.ralvonia.rx.Fn;

/** Extracts transfer state from {@link DfuImageLoader.DFUWriteState}. */
public final class TransferStateMapper extends Object
    implements Fn<DfuImageLoader.DFUWriteState, TransferState> {
  public static final TransferStateMapper INSTANCE = new TransferStateMapper();

  @Override
  public TransferState apply(DfuImageLoader.DFUWriteState state) {
    // Offset and total pass through unchanged, and the third argument is fixed at false for every
    // write state.
    return TransferState.create(state.offset(), state.total(), false);
  }
}
