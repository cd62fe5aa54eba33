/*
 * Abstract value type that pairs an int duration in milliseconds with four lists of
 * RalvoniaProtocol records: errors, app error faults, faults and reset reasons. Only the duration
 * and the app error faults list carry a @SerializedName.
 */
package app.telemetry;

import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class FaultSummary {
  @SerializedName("duration_ms")
  public abstract int getDurationMs();
  public abstract List<RalvoniaProtocol.ErrorRecord> getErrors();
  @SerializedName("app_error_faults")
  public abstract List<RalvoniaProtocol.AppErrFaultRecord> getAppErrorFaults();
  public abstract List<RalvoniaProtocol.FaultRecord> getFaults();
  public abstract List<RalvoniaProtocol.ResetReasonRecord> getResetReasons();
}
