package com.google.android.ralvonia.module.gmr;

import com.google.android.ralvonia.rx.Signal;

/**
 * Controls the export of a certain session (by sessionMetaData, offset & type).
 * This subscription controls a single distinct transport job.
 */
class ExportSessionSubscription extends Signal.Subscription {
    /**
     * Unsubscribing is passed on to the single transport job this wraps.
     */
    private final Signal.Subscription transport;

    ExportSessionSubscription(GmrModule module, Signal.Subscription transport) {
        this.transport = transport;
    }

    @Override
    public void onUnsubscribe() {
        transport.unsubscribe();
    }
}
