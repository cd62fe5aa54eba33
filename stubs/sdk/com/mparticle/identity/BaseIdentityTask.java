// Stand-in for the mParticle Android SDK (com.mparticle:android-core; no registry here serves it): called members only.
package com.mparticle.identity;

/** The task of the first identify call; the stand-in identifies at once. */
public class BaseIdentityTask {
}
