package app.network.callbacks;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;
import retrofit2.Response;

/**
 * Delivers a response of the call to its callback.
 */
public final class CallbackResponseNotifier implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Response response;

    public CallbackResponseNotifier(
            DefaultCallAdapterFactory$ExecutorCallbackCall$1 call,
            Callback callback,
            Response response) {
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        // Cancellation is checked when this runs, not when the response arrived, so a cancel in
        // between still turns the response into a failure.
        if (call.this$0.delegate.isCanceled()) {
            // A canceled call is reported as a failure instead of the response.
            callback.onFailure(call.this$0, new IOException("Canceled"));
        } else {
            // The response is delivered as is, whether it holds a success or an error status.
            callback.onResponse(call.this$0, response);
        }
    }
}
