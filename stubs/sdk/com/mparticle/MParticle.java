// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
// The started instance records the events, the opt-out state and (through its identity API) the current user's
// attributes and identities, as the SDK would send them; deliverAttribution hands its attribution listener a result
// as an attribution kit does.
package com.mparticle;

import android.os.Bundle;

import com.mparticle.identity.IdentityApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MParticle {

    public enum LogLevel { NONE, ERROR, WARNING, DEBUG, VERBOSE, INFO }

    public enum Environment { AutoDetect, Development, Production }

    public enum EventType { Navigation, Location, Search, Transaction, UserContent, UserPreference, Social, Other }

    public enum IdentityType { CustomerId, Email, Other }

    private static volatile MParticle instance;

    private final MParticleOptions options;
    private final IdentityApi identityApi = new IdentityApi();
    private final List<BaseEvent> events = new CopyOnWriteArrayList<>();
    private volatile boolean optOut;

    private MParticle(MParticleOptions options) {
        this.options = options;
    }

    public static void start(MParticleOptions options) {
        instance = new MParticle(options);
    }

    public static MParticle getInstance() {
        return instance;
    }

    public IdentityApi Identity() {
        return identityApi;
    }

    public void logEvent(BaseEvent event) {
        if (!optOut) {
            events.add(event);
        }
    }

    public void setOptOut(Boolean optOut) {
        this.optOut = optOut;
    }

    public Boolean getOptOut() {
        return optOut;
    }

    /** The events logged while not opted out, in order. */
    public List<BaseEvent> getEvents() {
        return events;
    }

    public MParticleOptions getOptions() {
        return options;
    }

    /** An attribution kit's answer (e.g. is_first_launch, af_dp), handed to the options' listener. */
    public void deliverAttribution(Bundle parameters) {
        AttributionListener listener = options.getAttributionListener();
        if (listener != null) {
            listener.onResult(new AttributionResult().setParameters(parameters));
        }
    }
}
