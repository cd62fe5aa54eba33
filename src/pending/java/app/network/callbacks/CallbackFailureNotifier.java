/*
 * Runnable that reports a failure: run() hands call.this$0 and the stored Throwable to the
 * callback's onFailure, on whichever thread executes it.
 */
package app.network.callbacks;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;

/**
 * Delivers a failure of the call to its callback.
 */
public final class CallbackFailureNotifier implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Throwable error;

    public CallbackFailureNotifier(
            DefaultCallAdapterFactory$ExecutorCallbackCall$1 call,
            Callback callback,
            Throwable error) {
        this.call = call;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Unlike a response, a failure is passed on without any check for cancellation.
        callback.onFailure(call.this$0, error);
    }
}
