/*
 * Reduce step that folds each FaultlogGetResponse page into one accumulating builder. Each page is
 * first written to sdkLog as text followed by a newline. Its fault, error, apperrfault and
 * reset-reason records are then appended in that order, and the same builder is returned so the
 * next page can be added to it.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.module.gmr.LogCollector.SDKLog;
import com.google.android.ralvonia.rx.Fn2;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.FaultlogGetResponse;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol.FaultlogGetResponse.Builder;

public final class FaultLogMerger implements Fn2<Builder, FaultlogGetResponse, Builder> {
  public final SDKLog sdkLog;

  public FaultLogMerger(SDKLog sdkLog) {
    this.sdkLog = sdkLog;
  }

  @Override
  public Builder apply(Builder builder, FaultlogGetResponse response) {
    sdkLog.log(String.format("%s\n", response).getBytes());
    // Records are appended without deduplication, so a page that is passed in twice is added
    // twice.
    builder.addAllFaultRecords(response.getFaultRecordsList());
    builder.addAllErrorRecords(response.getErrorRecordsList());
    builder.addAllApperrfaultRecords(response.getApperrfaultRecordsList());
    builder.addAllResetReasonRecords(response.getResetReasonRecordsList());
    return builder;
  }
}
