/*
 * Receives each state change with the new and previous state, and each metric timeout.
 */
package state.machine;

public interface StateListener<S extends Enum<S> & MetricProvider<M>, M extends Enum<M> & TimedMetric> {
    void onStateChanged(S currentState, S previousState);

    void onMetricTimeout(M metric);
}
