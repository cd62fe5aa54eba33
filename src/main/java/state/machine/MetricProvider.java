/*
 * Lets a state enum list the timed metrics StateProcessor schedules on entering it.
 */
package state.machine;

public interface MetricProvider<M extends Enum<M> & TimedMetric> {
    M[] getMetrics();
}
