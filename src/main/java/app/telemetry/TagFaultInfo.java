/*
 * Groups a duration in milliseconds with four lists of RalvoniaProtocol records (faults, errors,
 * app error faults and reset reasons) and exposes them through the FaultSummary getters. The
 * constructor rejects a null list but accepts an empty one. equals and hashCode delegate to the
 * lists, so the results depend on element order and on the record types' own equality.
 */
package app.telemetry;

import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagFaultInfo extends FaultSummary {
  public final int durationMs;
  /**
   * The lists are stored as passed in, without copying, so if the caller later changes one, the
   * change shows through the getters and alters equals and hashCode.
   */
  public final List<RalvoniaProtocol.FaultRecord> faults;
  public final List<RalvoniaProtocol.ErrorRecord> errors;
  public final List<RalvoniaProtocol.AppErrFaultRecord> appErrorFaults;
  public final List<RalvoniaProtocol.ResetReasonRecord> resets;

  public TagFaultInfo(int durationMs,
               List<RalvoniaProtocol.FaultRecord> faults,
               List<RalvoniaProtocol.ErrorRecord> errors,
               List<RalvoniaProtocol.AppErrFaultRecord> appErrorFaults,
               List<RalvoniaProtocol.ResetReasonRecord> resets) {
    this.durationMs = durationMs;
    // Only the lists are null-checked, in parameter order; durationMs is stored first without a
    // check, so the exception names the earliest null list.
    if (faults == null) {
      throw new NullPointerException("Null faults");
    }
    this.faults = faults;
    if (errors == null) {
      throw new NullPointerException("Null errors");
    }
    this.errors = errors;
    if (appErrorFaults == null) {
      throw new NullPointerException("Null appErrorFaults");
    }
    this.appErrorFaults = appErrorFaults;
    if (resets == null) {
      throw new NullPointerException("Null resets");
    }
    this.resets = resets;
  }

  @Override
  @SerializedName("duration_ms")
  public int getDurationMs() {
    return durationMs;
  }

  @Override
  public List<RalvoniaProtocol.FaultRecord> getFaults() {
    return faults;
  }

  @Override
  public List<RalvoniaProtocol.ErrorRecord> getErrors() {
    return errors;
  }

  @Override
  @SerializedName("app_error_faults")
  public List<RalvoniaProtocol.AppErrFaultRecord> getAppErrorFaults() {
    return appErrorFaults;
  }

  @Override
  public List<RalvoniaProtocol.ResetReasonRecord> getResetReasons() {
    return resets;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaultSummary) {
      FaultSummary that = (FaultSummary) o;
      // List.equals compares size and then elements pairwise in order, so the same faults in a
      // different order make two summaries unequal.
      return (this.durationMs == that.getDurationMs())
          && (this.faults.equals(that.getFaults()))
          && (this.errors.equals(that.getErrors()))
          && (this.appErrorFaults.equals(that.getAppErrorFaults()))
          && (this.resets.equals(that.getResetReasons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= durationMs;
    h$ *= 1000003;
    // List.hashCode is order-dependent too, which keeps hashing consistent with equals; an empty
    // list contributes 1.
    h$ ^= faults.hashCode();
    h$ *= 1000003;
    h$ ^= errors.hashCode();
    h$ *= 1000003;
    h$ ^= appErrorFaults.hashCode();
    h$ *= 1000003;
    h$ ^= resets.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "JQTagFaultInfo{"
        + "durationMs=" + durationMs
        + ", faults=" + faults
        + ", errors=" + errors
        + ", appErrorFaults=" + appErrorFaults
        + ", resets=" + resets
        + "}";
  }
}
