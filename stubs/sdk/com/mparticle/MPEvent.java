// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds an event as its Builder set it; info stores a copy of the given map, or null, so later
 * changes to the caller's map don't reach the event.
 */
public class MPEvent extends BaseEvent {
    private final String eventName;
    private final MParticle.EventType eventType;
    private final Map<String, String> info;

    private MPEvent(Builder builder) {
        eventName = builder.eventName;
        eventType = builder.eventType;
        info = builder.info;
    }

    public String getEventName() { return eventName; }
    public MParticle.EventType getEventType() { return eventType; }
    public Map<String, String> getInfo() { return info; }

    public static class Builder {
        private final String eventName;
        private final MParticle.EventType eventType;
        private Map<String, String> info;

        public Builder(String eventName, MParticle.EventType eventType) {
            this.eventName = eventName;
            this.eventType = eventType;
        }

        public Builder info(Map<String, String> info) {
            this.info = info == null ? null : new HashMap<>(info);
            return this;
        }

        public MPEvent build() {
            return new MPEvent(this);
        }
    }
}
