/*
 * Ends the wrapped signal on its first value: apply emits the ImageInfo with next and then calls
 * complete.
 */
package firmware.cloud.subscribe;

import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.rx.Consumer;
import com.google.android.ralvonia.rx.Signal;

/** Emits the value to the signal and completes it. */
public final class SignalNextConsumer implements Consumer<ImageInfo> {

  public final Signal<ImageInfo> s;

  public SignalNextConsumer(Signal<ImageInfo> s) {
    this.s = s;
  }

  @Override
  public final void apply(ImageInfo value) {
    s.next(value);
    // Completion comes after next, so subscribers get the value before the end of the signal.
    s.complete();
  }
}
