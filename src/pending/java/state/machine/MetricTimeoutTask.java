/*
 * Runs when a metric's timer expires on the timeout handler, where StateProcessor posted it. It
 * reports the timeout only if the handler is not yet finished and the machine has not recorded the
 * metric as completed.
 */
package state.machine;

import logging.TaggedLogger;

import java.util.Iterator;

public class MetricTimeoutTask implements Runnable {

    public final TimeoutHandler timeoutHandler;
    public final TagScanViewModel machine;
    public final Enum metric;


    public MetricTimeoutTask(TimeoutHandler timeoutHandler, TagScanViewModel machine, Enum metric) {
        this.timeoutHandler = timeoutHandler;
        this.machine = machine;
        this.metric = metric;
    }

    @Override
    public void run() {
        // raise an event to indicate the metric has timed out to the machine's listeners.
        var localTimeoutHandler = timeoutHandler;

        // Either condition suppresses the report, so a task that outlives a finished run or a
        // completed metric does nothing.
        if (!localTimeoutHandler.finished && !machine.completedMetrics.contains(metric)) {
            ((TaggedLogger) localTimeoutHandler.logger).logFormat(
                2,
                "Metric {} timed out after {} ms",
                new Object[]{metric.name(), ((TimedMetric) metric).getTimeoutMs()}
            );

            // Each listener of the machine hears the timeout in iteration order.
            for (Iterator iterator = machine.listeners.iterator(); iterator.hasNext();) {
                StateListener listener = (StateListener) iterator.next();
                listener.onMetricTimeout(metric);
            }

            // Drops every pending callback on this handler, including other metrics' timers, so
            // only the first metric to expire is reported.
            localTimeoutHandler.handler.removeCallbacksAndMessages(null);
            // Later tasks that still run see this flag and skip reporting.
            localTimeoutHandler.finished = true;
        }
    }
}
