/*
 * Holds the counts of one tag session in public final fields and answers SessionSummary's getters
 * from them. Nine ints come first in the constructor and two lists come last; nothing is checked,
 * and the lists are stored as the references passed. equals accepts any SessionSummary and
 * compares each field, and hashCode covers the same eleven values.
 */
package app.telemetry;

import java.util.List;
import java.util.Objects;

/**
 * Immutable SessionSummary held in public final fields; SessionRecord adds the Gson adapter. The
 * two record lists may be null.
 */
public abstract class SessionBase extends SessionSummary {
  public final int sessionId;
  public final int numberOfKicks;
  public final int numberOfMotions;
  public final int numberOfUnclassified;
  public final int numberOfKickTooShort;
  public final int numberOfDiagnosticData;
  public final int numberOfError;
  public final int durationMs;
  public final int errorTypes;
  public final List<StatsRecord> mlStats;
  public final List<CheatingRecord> mlCheating;

  /**
   * The nine int parameters are positional and share one type, so swapping two of them, say kicks
   * and motions, compiles without error; the getters below follow a different order from this
   * list.
   */
  public SessionBase(int sessionId,
      int numberOfKicks,
      int numberOfMotions,
      int numberOfUnclassified,
      int numberOfKickTooShort,
      int numberOfDiagnosticData,
      int numberOfError,
      int durationMs,
      int errorTypes,
      List<StatsRecord> mlStats,
      List<CheatingRecord> mlCheating) {
    this.sessionId = sessionId;
    this.numberOfKicks = numberOfKicks;
    this.numberOfMotions = numberOfMotions;
    this.numberOfUnclassified = numberOfUnclassified;
    this.numberOfKickTooShort = numberOfKickTooShort;
    this.numberOfDiagnosticData = numberOfDiagnosticData;
    this.numberOfError = numberOfError;
    this.durationMs = durationMs;
    this.errorTypes = errorTypes;
    // The lists are kept by reference, not copied, so a caller that later changes one changes what
    // equals, hashCode and toString see.
    this.mlStats = mlStats;
    this.mlCheating = mlCheating;
  }

  @Override
  public int getSessionId() {
    return sessionId;
  }

  @Override
  public int getDurationMs() {
    return durationMs;
  }

  @Override
  public int getNumberOfMotions() {
    return numberOfMotions;
  }

  @Override
  public int getNumberOfKicks() {
    return numberOfKicks;
  }

  @Override
  public int getNumberOfError() {
    return numberOfError;
  }

  @Override
  public int getErrorTypes() {
    return errorTypes;
  }

  @Override
  public int getNumberOfKickTooShort() {
    return numberOfKickTooShort;
  }

  @Override
  public int getNumberOfUnclassified() {
    return numberOfUnclassified;
  }

  @Override
  public int getNumberOfDiagnosticData() {
    return numberOfDiagnosticData;
  }

  @Override
  public List<CheatingRecord> getMlCheating() {
    return mlCheating;
  }

  @Override
  public List<StatsRecord> getMlStats() {
    return mlStats;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionSummary) {
      SessionSummary that = (SessionSummary) o;
      // Objects.equals on the lists compares them element by element and in order, and a null list
      // equals only another null list.
      return sessionId == that.getSessionId()
          && numberOfKicks == that.getNumberOfKicks()
          && numberOfMotions == that.getNumberOfMotions()
          && numberOfUnclassified == that.getNumberOfUnclassified()
          && numberOfKickTooShort == that.getNumberOfKickTooShort()
          && numberOfDiagnosticData == that.getNumberOfDiagnosticData()
          && numberOfError == that.getNumberOfError()
          && durationMs == that.getDurationMs()
          && errorTypes == that.getErrorTypes()
          && Objects.equals(mlStats, that.getMlStats())
          && Objects.equals(mlCheating, that.getMlCheating());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The int fields are boxed, and each list adds its own hashCode: an empty list counts as 1 and
    // a null as 0, so they hash differently, just as equals tells them apart.
    return Objects.hash(sessionId, numberOfKicks, numberOfMotions, numberOfUnclassified,
        numberOfKickTooShort, numberOfDiagnosticData, numberOfError, durationMs, errorTypes,
        mlStats, mlCheating);
  }

  @Override
  public String toString() {
    // Each list is printed with its own toString, or as "null" when absent.
    return "JQGmrSessionInfo{"
        + "sessionId=" + sessionId
        + ", numberOfKicks=" + numberOfKicks
        + ", numberOfMotions=" + numberOfMotions
        + ", numberOfUnclassified=" + numberOfUnclassified
        + ", numberOfKickTooShort=" + numberOfKickTooShort
        + ", numberOfDiagnosticData=" + numberOfDiagnosticData
        + ", numberOfError=" + numberOfError
        + ", durationMs=" + durationMs
        + ", errorTypes=" + errorTypes
        + ", mlStats=" + mlStats
        + ", mlCheating=" + mlCheating
        + "}";
  }
}
