// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle.commerce;

public class TransactionAttributes {
    private final String id;

    public TransactionAttributes(String id) {
        this.id = id;
    }

    public String getId() { return id; }
}
