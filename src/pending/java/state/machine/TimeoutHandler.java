/*
 * Holds the handler where metric timeout tasks are posted and the logger they write to.
 */
package state.machine;

import android.os.Handler;

import logging.Logger;

public class TimeoutHandler<S extends Enum<S> & MetricProvider<M>, M extends Enum<M> & TimedMetric> {
    public final Handler handler;
    public final Logger logger;

    /**
     * Set to true when a timeout fires or the final state is reached; later tasks then report
     * nothing.
     */
    public boolean finished;


    public TimeoutHandler(Handler handler, Logger logger) {
        this.handler = handler;
        this.logger = logger;
    }
}
