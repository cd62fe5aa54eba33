// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle.identity;

import java.util.HashMap;

/** The current user starts anonymous; login makes the request's identities the current user. */
public class IdentityApi {
    private volatile MParticleUser currentUser = new MParticleUser(new HashMap<>());

    public MParticleUser getCurrentUser() {
        return currentUser;
    }

    public void login(IdentityApiRequest request) {
        currentUser = new MParticleUser(new HashMap<>(request.getUserIdentities()));
    }
}
