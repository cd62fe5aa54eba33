package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.rx.Pred;

/** Tests whether the byte array in the second element of a pair is non-empty. */
public final class NonEmptyPayload extends Object implements Pred<Pair<?, byte[]>> {
  public static final NonEmptyPayload INSTANCE = new NonEmptyPayload();

  @Override
  public boolean apply(Pair<?, byte[]> ambiguous) {
    // A null byte array throws NullPointerException here.
    return ambiguous.second.length > 0;
  }
}
