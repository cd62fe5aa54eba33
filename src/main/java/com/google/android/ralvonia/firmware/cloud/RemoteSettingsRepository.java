/*
 * Serves platform settings by forwarding each fetch to an injected HttpRequestHandler. The handler
 * is its only state, and nothing is cached or retried at this level.
 */
package com.google.android.ralvonia.firmware.cloud;

import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.settings.PlatformSettingsInfo;
import com.google.android.ralvonia.settings.PlatformSettingsRequestInfo;
import com.google.android.ralvonia.settings.SettingsRepository;

/** A {@link SettingsRepository} that gets its data from the cloud. */
public class RemoteSettingsRepository implements SettingsRepository {

    private static final String TAG = RemoteSettingsRepository.class.getSimpleName();
    private final HttpRequestHandler httpRequestHandler;

    /**
     * Private, so instances come only from getInstance.
     */
    private RemoteSettingsRepository(HttpRequestHandler httpRequestHandler) {
        this.httpRequestHandler = httpRequestHandler;
    }

    /** Creates a new repository backed by the given request handler. */
    public static RemoteSettingsRepository getInstance(HttpRequestHandler httpRequestHandler) {
        // Returns a new wrapper on every call.
        return new RemoteSettingsRepository(httpRequestHandler);
    }

    @Override
    public Signal<PlatformSettingsInfo> fetchSettings(PlatformSettingsRequestInfo
                                                              requestInfo, int waitTimeInMs) {
        // Passes the request and wait time through unchanged and returns the handler's Signal as
        // is.
        return httpRequestHandler.fetchPlatformSettings(requestInfo, waitTimeInMs);
    }
}
