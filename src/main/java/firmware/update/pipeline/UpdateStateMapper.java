/*
 * Turns each transfer state into an UpdateState snapshot. The snapshot holds the current
 * sentCount, the fixed totalCount, false for the third argument, and the transfer state itself.
 */
package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.device.TransferState;
import com.google.android.ralvonia.firmware.model.UpdateState;
import com.google.android.ralvonia.rx.Fn;

import java.util.concurrent.atomic.AtomicInteger;

/** Maps a transfer state to an update state with the current progress. */
public final class UpdateStateMapper implements Fn<TransferState, UpdateState> {

  public final AtomicInteger sentCount;
  public final int totalCount;

  public UpdateStateMapper(AtomicInteger sentCount, int totalCount) {
    this.sentCount = sentCount;
    this.totalCount = totalCount;
  }

  @Override
  public final UpdateState apply(@NonNull TransferState state) {
    // The shared counter is read on every call. If it moves from 3 to 4 between two calls with
    // totalCount 10, the states report 3 of 10 and then 4 of 10.
    return UpdateState.create(sentCount.get(), totalCount, false, state);
  }
}
