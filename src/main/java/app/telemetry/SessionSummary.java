/*
 * Describes one session's totals: its id, its duration in milliseconds, and counts of motions,
 * kicks, errors, short kicks, unclassified events and diagnostic data. It also holds an int of
 * error types and lists of CheatingRecord and StatsRecord entries, and each property carries its
 * JSON name.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SessionSummary {

  @SerializedName("session_id")
  public abstract int getSessionId();

  @SerializedName("duration_ms")
  public abstract int getDurationMs();

  @SerializedName("number_of_motions")
  public abstract int getNumberOfMotions();

  @SerializedName("number_of_kicks")
  public abstract int getNumberOfKicks();

  @SerializedName("number_of_error")
  public abstract int getNumberOfError();

  @SerializedName("error_types")
  public abstract int getErrorTypes();

  @SerializedName("number_of_kick_too_short")
  public abstract int getNumberOfKickTooShort();

  @SerializedName("number_of_unclassified")
  public abstract int getNumberOfUnclassified();

  @SerializedName("number_of_diagonostic_data")
  public abstract int getNumberOfDiagnosticData();

  @SerializedName("ml_cheating")
  public abstract List<CheatingRecord> getMlCheating();

  @SerializedName("ml_stats")
  public abstract List<StatsRecord> getMlStats();
}
