/*
 * Supplies a metric's timeout in milliseconds; null or zero or below means no timer.
 */
package state.machine;

public interface TimedMetric {
    Integer getTimeoutMs();
}
