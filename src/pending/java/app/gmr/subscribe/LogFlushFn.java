/*
 * Pass-through step that reports each Boolean result to the log collector's onResult and returns
 * the same value unchanged.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.module.gmr.LogCollector;
import com.google.android.ralvonia.rx.Fn;

public final class LogFlushFn implements Fn<Boolean, Boolean> {
  public final LogCollector collector;

  public LogFlushFn(LogCollector collector) {
    this.collector = collector;
  }

  @Override
  public Boolean apply(Boolean bool) {
    collector.onResult(bool);
    return bool;
  }
}
