/*
 * The program's start (a stand-in for the Android device that would run the app): runs ScreenHost under
 * Robolectric outside the test suite. Started by `mvn -q test-compile exec:exec@run`.
 */
package com.lorvidex.gmr.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class HostMain {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(ScreenHost.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
