// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle;

public class AttributionError {
    private String message;

    public AttributionError setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }
}
