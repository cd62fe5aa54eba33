/*
 * Mapping step that closes the ResponseBody it receives and emits true, so the chain carries a
 * flag instead of the body, which can no longer be read afterwards.
 */
package firmware.cloud.subscribe;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.rx.Fn;

import okhttp3.ResponseBody;

/** Closes a ResponseBody and returns true. */
public final class ResponseBodyCloser implements Fn<ResponseBody, Boolean> {

  public static final ResponseBodyCloser INSTANCE = new ResponseBodyCloser();

  @Override
  public final Boolean apply(@NonNull ResponseBody value) {
    value.close();
    return true;
  }

}
