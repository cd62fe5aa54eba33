package com.google.android.ralvonia.gear;

import com.google.android.ralvonia.rx.Signal;

public class CancelOnUnsubscribe extends Signal.Subscription {

    private final GearCommandQueue queue;
    private final GearCommandQueue.CancelToken token;
    private final Signal<?> signal;

    public CancelOnUnsubscribe(GearCommandQueue queue, GearCommandQueue.CancelToken token,
            Signal<?> signal) {
        this.queue = queue;
        this.token = token;
        this.signal = signal;
    }

    @Override
    public void onUnsubscribe() {
        token.cancel();
        // Only the running, unfinished command releases the queue and starts the next one. A
        // completed or failed command already did that in its observer; a queued one holds nothing.
        synchronized (queue) {
            if (queue.running == token && !(signal.isComplete() || signal.hasError())) {
                queue.inTransit = false;
                queue.executeNext();
            }
        }
    }
}
