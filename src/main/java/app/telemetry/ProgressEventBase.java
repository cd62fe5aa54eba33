/*
 * Holds one battery status change in public final fields and answers BatteryInfo's getters from
 * them; status must not be null, and the three ints are taken as given. equals accepts any
 * BatteryInfo, and hashCode mixes the same four fields.
 */
package app.telemetry;

/** Immutable BatteryInfo; status is required. ProgressEvent adds the Gson adapter. */
public abstract class ProgressEventBase extends BatteryInfo {
  public final BatteryInfo.ProgressStatus status;
  public final int currentPercentage;
  public final int lastStatusChangePercentage;
  public final int durationMs;

  public ProgressEventBase(BatteryInfo.ProgressStatus status,
      int currentPercentage,
      int lastStatusChangePercentage,
      int durationMs) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.currentPercentage = currentPercentage;
    this.lastStatusChangePercentage = lastStatusChangePercentage;
    this.durationMs = durationMs;
  }

  @Override
  public BatteryInfo.ProgressStatus getStatus() {
    return status;
  }

  @Override
  public int getCurrentPercentage() {
    return currentPercentage;
  }

  @Override
  public int getLastStatusChangePercentage() {
    return lastStatusChangePercentage;
  }

  @Override
  public int getDurationMs() {
    return durationMs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BatteryInfo) {
      BatteryInfo that = (BatteryInfo) o;
      // status cannot be null here because of the constructor's check, and enum equality is
      // identity.
      return status.equals(that.getStatus())
          && currentPercentage == that.getCurrentPercentage()
          && lastStatusChangePercentage == that.getLastStatusChangePercentage()
          && durationMs == that.getDurationMs();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, with int overflow wrapping; the
    // status term is the enum's identity hash, so the value can differ between runs of the app.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= currentPercentage;
    h$ *= 1000003;
    h$ ^= lastStatusChangePercentage;
    h$ *= 1000003;
    h$ ^= durationMs;
    return h$;
  }

  @Override
  public String toString() {
    return "JQBatteryInfo{"
        + "status=" + status
        + ", currentPercentage=" + currentPercentage
        + ", lastStatusChangePercentage=" + lastStatusChangePercentage
        + ", durationMs=" + durationMs
        + "}";
  }
}
