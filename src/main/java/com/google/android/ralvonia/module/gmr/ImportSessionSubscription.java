package com.google.android.ralvonia.module.gmr;

import com.google.android.ralvonia.rx.Signal;

/**
 * Controls the import of a session file.
 * This subscription controls a single distinct transport job. Here we're importing data
 * into the module from the phone.
 */
class ImportSessionSubscription extends Signal.Subscription {
    /**
     * Unsubscribing is passed on to the single transport job this wraps, which ends the import.
     */
    private final Signal.Subscription transport;

    ImportSessionSubscription(GmrModule module, Signal.Subscription transport) {
        this.transport = transport;
    }

    @Override
    public void onUnsubscribe() {
        transport.unsubscribe();
    }
}
