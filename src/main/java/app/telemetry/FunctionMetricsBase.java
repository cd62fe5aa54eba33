/*
 * Holds the metrics of one cloud call in public final fields and answers CloudApiInfo's getters
 * from them. None of the four values is checked, so the function name and the network type may be
 * null. Its Builder extends nothing and keeps private fields until build passes them to
 * FunctionMetricsRecord.
 */
package app.telemetry;

import java.util.Objects;

/** Immutable CloudApiInfo held in public final fields; FunctionMetricsRecord adds the Gson adapter. */
public abstract class FunctionMetricsBase extends CloudApiInfo {
  public final String functionName;
  public final int durationMs;
  public final int noOfBytes;
  public final CloudApiInfo.NetworkType networkType;

  public FunctionMetricsBase(String functionName,
      int durationMs,
      int noOfBytes,
      CloudApiInfo.NetworkType networkType) {
    this.functionName = functionName;
    this.durationMs = durationMs;
    this.noOfBytes = noOfBytes;
    this.networkType = networkType;
  }

  @Override
  public String getFunctionName() {
    return functionName;
  }

  @Override
  public int getDurationMs() {
    return durationMs;
  }

  @Override
  public int getNoOfBytes() {
    return noOfBytes;
  }

  @Override
  public CloudApiInfo.NetworkType getNetworkType() {
    return networkType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CloudApiInfo) {
      CloudApiInfo that = (CloudApiInfo) o;
      // Each enum constant is a single instance, so networkType is compared with ==, which also
      // holds for two nulls; Objects.equals covers a null function name.
      return Objects.equals(functionName, that.getFunctionName())
          && durationMs == that.getDurationMs()
          && noOfBytes == that.getNoOfBytes()
          && networkType == that.getNetworkType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts the null fields and uses the four values that equals compares.
    return Objects.hash(functionName, durationMs, noOfBytes, networkType);
  }

  @Override
  public String toString() {
    return "JQCloudAPIInfo{"
        + "functionName=" + functionName
        + ", durationMs=" + durationMs
        + ", noOfBytes=" + noOfBytes
        + ", networkType=" + networkType
        + "}";
  }

  /** Builder of CloudApiInfo; builds a FunctionMetricsRecord. */
  public static class Builder {
    /**
     * Until they are set, the name and network type stay null and the two counts stay 0.
     */
    private String functionName;
    private int durationMs;
    private int noOfBytes;
    private CloudApiInfo.NetworkType networkType;

    public Builder setFunctionName(String functionName) {
      this.functionName = functionName;
      return this;
    }

    public Builder setDurationMs(int durationMs) {
      this.durationMs = durationMs;
      return this;
    }

    public Builder setNoOfBytes(int noOfBytes) {
      this.noOfBytes = noOfBytes;
      return this;
    }

    public Builder setNetworkType(CloudApiInfo.NetworkType networkType) {
      this.networkType = networkType;
      return this;
    }

    public CloudApiInfo build() {
      // Nothing is checked here, so an unset builder gives a record with a null name and a null
      // network type.
      return new FunctionMetricsRecord(functionName, durationMs, noOfBytes, networkType);
    }
  }
}
