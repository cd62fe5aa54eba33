// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle;

import android.content.Context;

import com.mparticle.identity.BaseIdentityTask;

public class MParticleOptions {

    private final Context context;
    private final String apiKey;
    private final String apiSecret;
    private final int sessionTimeout;
    private final MParticle.LogLevel logLevel;
    private final MParticle.Environment environment;
    private final AttributionListener attributionListener;

    private MParticleOptions(Builder builder) {
        context = builder.context;
        apiKey = builder.apiKey;
        apiSecret = builder.apiSecret;
        sessionTimeout = builder.sessionTimeout;
        logLevel = builder.logLevel;
        environment = builder.environment;
        attributionListener = builder.attributionListener;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public Context getContext() { return context; }
    public String getApiKey() { return apiKey; }
    public String getApiSecret() { return apiSecret; }
    public int getSessionTimeout() { return sessionTimeout; }
    public MParticle.LogLevel getLogLevel() { return logLevel; }
    public MParticle.Environment getEnvironment() { return environment; }
    public AttributionListener getAttributionListener() { return attributionListener; }

    public static class Builder {
        private final Context context;
        private String apiKey;
        private String apiSecret;
        private int sessionTimeout = 60;
        private MParticle.LogLevel logLevel = MParticle.LogLevel.DEBUG;
        private MParticle.Environment environment = MParticle.Environment.AutoDetect;
        private AttributionListener attributionListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder credentials(String apiKey, String apiSecret) {
            this.apiKey = apiKey;
            this.apiSecret = apiSecret;
            return this;
        }

        public Builder sessionTimeout(int seconds) {
            this.sessionTimeout = seconds;
            return this;
        }

        public Builder logLevel(MParticle.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * The task is dropped here, unlike mParticle, which keeps it to identify the user at
         * start.
         */
        public Builder identifyTask(BaseIdentityTask task) {
            return this;
        }

        public Builder attributionListener(AttributionListener listener) {
            this.attributionListener = listener;
            return this;
        }

        public Builder environment(MParticle.Environment environment) {
            this.environment = environment;
            return this;
        }

        public MParticleOptions build() {
            return new MParticleOptions(this);
        }
    }
}
