// Stand-in for Firebase Crashlytics (no registry serves it): called members only. The custom keys it would attach to
// the next crash report are kept in memory.
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new ConcurrentHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
