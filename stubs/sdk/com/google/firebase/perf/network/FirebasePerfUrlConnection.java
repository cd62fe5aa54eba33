// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf; no registry here serves it): called
// members only. instrument hands the connection back as it is (no network timings are collected).
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
