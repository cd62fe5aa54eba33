// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle.identity;

import com.mparticle.MParticle;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries the identities the Builder collected, copied at build; a repeated customerId keeps the
 * last value.
 */
public class IdentityApiRequest {
    private final Map<MParticle.IdentityType, String> userIdentities;

    private IdentityApiRequest(Map<MParticle.IdentityType, String> userIdentities) {
        this.userIdentities = userIdentities;
    }

    public static Builder withEmptyUser() {
        return new Builder();
    }

    public Map<MParticle.IdentityType, String> getUserIdentities() {
        return userIdentities;
    }

    public static class Builder {
        private final Map<MParticle.IdentityType, String> userIdentities = new HashMap<>();

        public Builder customerId(String customerId) {
            userIdentities.put(MParticle.IdentityType.CustomerId, customerId);
            return this;
        }

        public IdentityApiRequest build() {
            return new IdentityApiRequest(new HashMap<>(userIdentities));
        }
    }
}
