/*
 * Holds the states waiting for StateProcessor, plus the handler its processing runs on and the
 * logger it writes to.
 */
package state.machine;

import android.os.Handler;

import logging.Logger;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public class StateQueue<S extends Enum<S> & MetricProvider<M>, M extends Enum<M> & TimedMetric> {
    /**
     * A LinkedBlockingDeque has no size limit; StateProcessor removes states from its head with
     * pop.
     */
    public final BlockingDeque<S> states = new LinkedBlockingDeque<>();
    public final Handler handler;
    public final Logger logger;


    public StateQueue(Handler handler, Logger logger) {
        this.handler = handler;
        this.logger = logger;
    }
}
