package app.ui.attrs;

import java.util.List;

/** Formats values for the SDK analytics payloads. */
public final class PayloadEncoder {
  private PayloadEncoder() {}

  /** The URL path without host or query, e.g. ["getUploadUrl"] gives "getUploadUrl". */
  public static String joinPathSegments(List<String> pathSegments) {
    return String.join("/", pathSegments);
  }

  /** Milliseconds as int, capped at Integer.MAX_VALUE. */
  public static int durationToInt(long durationMs) {
    return (int) Math.min(durationMs, Integer.MAX_VALUE);
  }
}
