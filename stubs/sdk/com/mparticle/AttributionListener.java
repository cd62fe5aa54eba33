// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle;

public interface AttributionListener {
    void onResult(AttributionResult result);

    void onError(AttributionError error);
}
