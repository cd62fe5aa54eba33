package com.google.android.ralvonia.module.gmr;

import com.google.android.ralvonia.rx.Signal;

/**
 * Controls the retrieval of a certain session's data.
 * This subscription controls a single distinct transport job.
 */
class SessionDataSubscription extends Signal.Subscription {
    /**
     * Unsubscribing is passed on to the single transport job this wraps.
     */
    private final Signal.Subscription transport;

    SessionDataSubscription(GmrModule module, Signal.Subscription transport) {
        this.transport = transport;
    }

    @Override
    public void onUnsubscribe() {
        transport.unsubscribe();
    }
}
