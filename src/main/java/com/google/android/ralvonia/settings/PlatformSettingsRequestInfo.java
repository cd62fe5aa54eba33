/*
 * Immutable request describing the host app and device, the user's three consent flags, and the
 * components whose settings are wanted, grouped as interposers, modules and ujts. It is assembled
 * through the builder and passed as one value to the settings repository, while the nested Info
 * and LocalSettings values come from static factories.
 */
package com.google.android.ralvonia.settings;

import com.google.auto.value.AutoValue;

import java.util.List;

/** Host request info. */
@AutoValue
public abstract class PlatformSettingsRequestInfo {

    /**
     * Returns a fresh builder; AutoValue's build() fails with IllegalStateException if any of the
     * twelve properties was never set.
     */
    public static Builder builder() {
        return new AutoValue_PlatformSettingsRequestInfo.Builder();
    }

    public abstract LocalSettings localSettings();

    public abstract String clientId();

    public abstract String instanceId();

    public abstract String make();

    public abstract String model();

    public abstract String platform();

    public abstract String platformVersion();

    public abstract String refreshToken();

    public abstract String sdkVersion();

    /**
     * SettingsManager fills interposers with non-tag components, ujts with tag components and
     * modules with remote modules, each as an Info.
     */
    public abstract List<Info> interposers();

    public abstract List<Info> modules();

    public abstract List<Info> ujts();

    @AutoValue
    public abstract static class LocalSettings {
        public static LocalSettings create(
                boolean autoUpload, boolean gmrDiagnosticData, boolean sdkDiagnosticData) {
            return new AutoValue_PlatformSettingsRequestInfo_LocalSettings(
                    autoUpload, gmrDiagnosticData, sdkDiagnosticData);
        }

        public abstract boolean autoUpload();

        public abstract boolean gmrDiagnosticData();

        public abstract boolean sdkDiagnosticData();
    }

    @AutoValue
    public abstract static class Info {
        /**
         * The fourth argument is stored as ids(); SettingsManager passes a one-element list
         * holding the SHA-1 of a serial number, gear id or module id, with vendor and product ids
         * as hex strings.
         */
        public static Info create(String fwVersion, String vid, String pid, List<String> hashses) {
            return new AutoValue_PlatformSettingsRequestInfo_Info(fwVersion, vid, pid, hashses);
        }

        public abstract String fwVersion();

        public abstract String vid();

        public abstract String pid();

        public abstract List<String> ids();
    }

    /** Builder for the request info. */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLocalSettings(LocalSettings local);

        public abstract Builder setClientId(String clientId);

        public abstract Builder setInstanceId(String instanceId);

        public abstract Builder setMake(String make);

        public abstract Builder setModel(String model);

        public abstract Builder setPlatform(String platform);

        public abstract Builder setPlatformVersion(String platformVersion);

        public abstract Builder setRefreshToken(String refreshToken);

        public abstract Builder setSdkVersion(String sdkVersion);

        public abstract Builder setInterposers(List<Info> infos);

        public abstract Builder setModules(List<Info> infos);

        public abstract Builder setUjts(List<Info> infos);

        public abstract PlatformSettingsRequestInfo build();
    }
}
