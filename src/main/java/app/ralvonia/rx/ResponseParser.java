/*
 * Decodes raw response bytes into a protocol response and pairs it with those same bytes, so later
 * steps can use both.
 */
package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.rx.Fn;
import com.google.jacquard.protocol.BaseProtocol;

/** Parses response bytes and pairs the parsed response with its raw bytes. */
public final class ResponseParser
    extends Object
    implements Fn<byte[], Pair<BaseProtocol.Response, byte[]>> {
  public static final ResponseParser INSTANCE = new ResponseParser();

  @Override
  public Pair<BaseProtocol.Response, byte[]> apply(byte[] payload) {
    BaseProtocol.Response message;
    try {
      message = BaseProtocol.Response.parseFrom(payload);
    } catch (Exception e) {
      // Any parse failure is rethrown unchecked, since apply declares no checked exceptions; the
      // original error stays as the cause.
      throw new IllegalStateException(e);
    }
    return Pair.create(message, payload);
  }
}
