// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle.identity;

import com.mparticle.MParticle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MParticleUser {
    /**
     * In this stub, attributes live only in this in-memory map, whereas the mParticle SDK also
     * persists them and uploads them with the user's data.
     */
    private final Map<String, Object> userAttributes = new ConcurrentHashMap<>();
    private final Map<MParticle.IdentityType, String> userIdentities;

    MParticleUser(Map<MParticle.IdentityType, String> userIdentities) {
        this.userIdentities = userIdentities;
    }

    public boolean setUserAttribute(String key, Object value) {
        userAttributes.put(key, value);
        return true;
    }

    public Map<String, Object> getUserAttributes() {
        return userAttributes;
    }

    public Map<MParticle.IdentityType, String> getUserIdentities() {
        return userIdentities;
    }
}
