package app.analytics

import app.job.r_2

object LaunchState {
    /**
     * Receives true from the attribution listener when attribution reports a first launch.
     */
    val firstLaunch: r_2<Boolean> = r_2()
}
