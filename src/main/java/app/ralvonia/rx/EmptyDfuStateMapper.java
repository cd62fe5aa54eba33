/*
 * Ignores its input and returns DfuImageLoader.DFUWriteState.empty() for every value.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DfuImageLoader;
import com.google.android.ralvonia.rx.Fn;

public final class EmptyDfuStateMapper implements Fn {
  public static final EmptyDfuStateMapper INSTANCE = new EmptyDfuStateMapper();

  @Override
  public Object apply(Object obj) {
    return DfuImageLoader.DFUWriteState.empty();
  }
}
