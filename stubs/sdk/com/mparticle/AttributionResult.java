// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle;

import android.os.Bundle;

public class AttributionResult {
    private Bundle parameters;

    public AttributionResult setParameters(Bundle parameters) {
        this.parameters = parameters;
        return this;
    }

    public Bundle getParameters() {
        return parameters;
    }
}
