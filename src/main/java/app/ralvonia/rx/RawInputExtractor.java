package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.device.JQRawInput;
import com.google.android.ralvonia.rx.Fn;

/** Extracts the raw input from the second element of a pair. */
public final class RawInputExtractor extends Object implements Fn<Pair<?, JQRawInput>, JQRawInput> {
  public static final RawInputExtractor INSTANCE = new RawInputExtractor();

  @Override
  public JQRawInput apply(Pair<?, JQRawInput> ambiguous) {
    // The first element is ignored; a null second element is returned as is.
    return ambiguous.second;
  }
}
