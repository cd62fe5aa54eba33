/*
 * Abstracts fetching platform settings for a request, returning them as a Signal.
 */
package com.google.android.ralvonia.settings;

import com.google.android.ralvonia.rx.Signal;

public interface SettingsRepository {
    Signal<PlatformSettingsInfo> fetchSettings(PlatformSettingsRequestInfo info, int resetRefreshToken);
}
