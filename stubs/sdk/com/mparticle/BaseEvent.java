// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle;

/** What MParticle.logEvent takes. */
public abstract class BaseEvent {
}
