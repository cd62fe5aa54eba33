/*
 * Gathers app and device descriptions into plain strings when built. The app name is copied from
 * the builder, the version comes from the PackageInfo, and the model and OS version come from
 * android.os.Build.
 */
package device.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import device.support.BuildInfoProvider;

import java.util.Locale;
import java.util.Objects;

public class DeviceInfo {
    /**
     * Holds the values used to create a DeviceInfo.
     */
    public static class Builder {
        public Context context;
        public BuildInfoProvider lookup;
        public PackageInfo packageInfo;
        public DeviceDetails details;
        public String appName;
    }

    public String appName;
    public String appVersion;
    public String deviceModel;
    public String osVersion;


    /**
     * Dereferences builder.details and packageInfo before lookup is checked, so a null in either
     * throws NullPointerException first.
     */
    public DeviceInfo(Builder builder) {
        BuildInfoProvider lookup = builder.lookup;
        PackageInfo packageInfo = builder.packageInfo;
        String summary = builder.details.summary;

        appName = builder.appName;
        // Produces version name then code, for example versionName "1.2" and versionCode 7 give
        // "1.2 (7)".
        appVersion = String.format(Locale.getDefault(), "%s (%d)", packageInfo.versionName, packageInfo.versionCode);
        Objects.requireNonNull(lookup);
        // Prefixes "android", for example manufacturer "Acme" and model "X1" give "android Acme
        // X1".
        deviceModel = String.format("%s %s %s", "android", Build.MANUFACTURER, Build.MODEL);
        osVersion = Build.VERSION.RELEASE;
    }
}
