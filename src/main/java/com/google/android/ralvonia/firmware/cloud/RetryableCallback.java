package com.google.android.ralvonia.firmware.cloud;

import android.os.Handler;
import android.os.Looper;

import com.google.android.ralvonia.JQLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/* Implement retry logic in case of a failure. The user can use the same code
 * regardless of how many retries are configured.
 */
public abstract class RetryableCallback<T> implements Callback<T> {

    private static final String TAG = RetryableCallback.class.getSimpleName();
    private static final int RETRY_DELAY = 1000; // 1 second
    private final Call<T> call;
    private final int totalRetries;
    /**
     * Counts retries already scheduled; never reset, so one instance serves one call chain.
     */
    private int retryCount = 0;

    public RetryableCallback(Call<T> call, int totalRetries) {
        this.call = call;
        this.totalRetries = totalRetries;
    }

    /**
     * Called when the request could not be executed due to cancellation, a
     * connectivity problem or timeout. Because networks can fail during an
     * exchange, it is possible that the remote server accepted the
     * request before the failure.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        JQLog.e(TAG, String.format("Request failed, retry %d/%d", retryCount, totalRetries), t);
        // Post-increment: with totalRetries = 3 the call is retried 3 times (4 attempts) before
        // onFinalFailure. The log shows the count before this attempt.
        if (retryCount++ < totalRetries) {
            retry();
        } else {
            onFinalFailure(call, t);
        }
    }

    /**
     * Called when a response has been received from network
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            // Any non-2xx status is retried the same way as a transport failure, including client
            // errors.
            if (retryCount++ < totalRetries) {
                retry();
            } else {
                onFinalResponse(call, response);
            }
        } else {
            onFinalResponse(call, response);
        }
    }

    public abstract void onFinalFailure(Call<T> call, Throwable t);

    public abstract void onFinalResponse(Call<T> call, Response<T> response);

    private void retry() {
        // A Retrofit Call can be executed only once, hence clone(). The delay runs on the main
        // Looper, whichever thread the callback came on.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> call.clone().enqueue(RetryableCallback.this), RETRY_DELAY);
    }
}
