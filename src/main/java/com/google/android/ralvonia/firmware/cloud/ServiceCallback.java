/*
 * Forwards the outcome of a Retrofit call into a Signal: a successful response emits its body and
 * completes. An HTTP error or transport failure stops the stopwatch, errors the signal, and
 * reports through the repository's sendErrorAnalytics, naming the function by the request URL's
 * joined path segments.
 */
package com.google.android.ralvonia.firmware.cloud;

import app.ui.attrs.PayloadEncoder;
import com.google.common.base.Stopwatch;

import com.google.android.ralvonia.rx.Signal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ServiceCallback implements Callback {

    private final RemoteDeviceImageRepository repository;
    private final Signal signal;
    private final Stopwatch stopwatch;

    public ServiceCallback(RemoteDeviceImageRepository repository,
                           Signal signal, Stopwatch stopwatch) {
        this.repository = repository;
        this.signal = signal;
        this.stopwatch = stopwatch;
    }

    private String getFunctionName(Call call) {
        return PayloadEncoder.joinPathSegments(call.request().url().pathSegments());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // On success the stopwatch keeps running and no analytics event is sent.
        if (response.isSuccessful()) {
            signal.next(response.body());
            signal.complete();
        } else {
            stopwatch.stop();
            HttpException httpError = new HttpException(response);
            // The signal errors before analytics are sent, so subscribers hear of the failure
            // first.
            signal.error(httpError);
            repository.sendErrorAnalytics(
                    response.code(), httpError, getFunctionName(call), stopwatch);
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        stopwatch.stop();
        signal.error(throwable);
        // Code 0 marks a failure with no HTTP response, such as a connection error.
        repository.sendErrorAnalytics(
                0, throwable, getFunctionName(call), stopwatch);
    }
}
