package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

/** Battery status change of the tag: status, current and last-change percentage, duration. */
@AutoValue
public abstract class BatteryInfo {

  public abstract ProgressStatus getStatus();

  @SerializedName("current_percentage")
  public abstract int getCurrentPercentage();

  @SerializedName("last_status_change_percentage")
  public abstract int getLastStatusChangePercentage();

  @SerializedName("duration_ms")
  public abstract int getDurationMs();

  /** Each code is explicit and must not change for values already recorded. */
  public enum ProgressStatus {
    UNKNOWN(0),
    CHARGING(1),
    DISCHARGING(2);

    public final int code;

    ProgressStatus(int code) {
      this.code = code;
    }
  }
}
