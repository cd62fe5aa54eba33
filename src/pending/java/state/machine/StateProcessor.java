/*
 * Applies the next queued state to the machine. It pops the head of the StateQueue, makes it
 * current, then either stops all timers when it is the final state or replaces pending metric
 * timers with ones for the new state's metrics. Listeners are told about the change last, in
 * either case.
 */
package state.machine;

import logging.TaggedLogger;

import java.util.Iterator;

public class StateProcessor implements Runnable {
    public final StateQueue queue;
    public final TagScanViewModel machine;
    

    public StateProcessor(StateQueue queue, TagScanViewModel machine) {
        this.queue = queue;
        this.machine = machine;
    }

    @Override
    public void run() {
        // An empty queue is logged and leaves the machine untouched, which keeps pop from
        // throwing.
        if (queue.states.isEmpty()) {
            ((TaggedLogger) queue.logger).log(4, "State queue is empty.");
            return;
        }

        Enum newState = (Enum) queue.states.pop();
        ((TaggedLogger) queue.logger).logFormat(
            2,
            "Processing state {}",
            new Object[]{newState.name()}
        );
        
        // Captured before the overwrite so listeners receive both the new and the old state.
        Enum previousState = machine.currentState;
        machine.currentState = newState;
        
        // The final state is the last entry of allStates, compared by identity; it clears the
        // timeout handler, marks it finished so stray timeout tasks stay quiet, and drops pending
        // posts on the queue's handler.
        if (newState == machine.allStates[machine.allStates.length - 1]) {
            // this is the last state.
            machine.timeoutHandler.handler.removeCallbacksAndMessages(null);
            machine.timeoutHandler.finished = true;
            machine.stateQueue.handler.removeCallbacksAndMessages(null);
        }
        else {
            // clear any pending metric timeouts in the time out handler.
            machine.timeoutHandler.handler.removeCallbacksAndMessages(null);

            // set timers for any metrics that need it.
            for (Enum metric : ((MetricProvider) newState).getMetrics()) {
                TimedMetric timedMetric = (TimedMetric) metric;
                // Only a positive timeout starts a timer: 5000 posts a task to fire after 5000 ms,
                // while null or 0 posts nothing.
                if (
                    timedMetric.getTimeoutMs() != null &&
                    timedMetric.getTimeoutMs() > 0
                ) {
                    // set a timeout for the metric.
                    ((TaggedLogger) machine.timeoutHandler.logger).logFormat(
                        2,
                        "Starting timeout for metric: {} on state: {}",
                        new Object[]{metric.name(), newState.name()}
                    );

                    // Each such metric gets its own task, and the first to fire clears the rest.
                    machine.timeoutHandler.handler.postDelayed(
                        new MetricTimeoutTask(
                            machine.timeoutHandler,
                            machine,
                            metric
                        ),
                        ((TimedMetric) metric).getTimeoutMs()
                    );
                }
            }
        }

        // notify listeners of the new state.
        for (Iterator iterator = machine.listeners.iterator(); iterator.hasNext();) {
            // Runs after timers are set, including when the final state is reached.
            StateListener listener = (StateListener) iterator.next();
            listener.onStateChanged(newState, previousState);
        }
    }
}
