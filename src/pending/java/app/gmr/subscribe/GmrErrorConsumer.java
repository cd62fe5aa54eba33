/*
 * Error path of a transfer. The error is passed to the signal first; then owner's unclassifiedData
 * is aborted and error() is called on owner's sdkLog and invalidDataFile.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.module.gmr.GmrModule$3;
import com.google.android.ralvonia.rx.Consumer;
import com.google.android.ralvonia.rx.Signal;

public final class GmrErrorConsumer implements Consumer<Throwable> {
  public final GmrModule$3 owner;
  public final Signal signal;

  public GmrErrorConsumer(GmrModule$3 owner, Signal signal) {
    this.owner = owner;
    this.signal = signal;
  }

  @Override
  public void apply(Throwable e) {
    signal.error(e);
    owner.unclassifiedData.abort();
    owner.sdkLog.error();
    owner.invalidDataFile.error();
  }

}
