package app.components

import app.di.AppFactory
import app.rating.di.AppRatingComponent

/**
 * One show method per screen, each typed to its own fragment class, so the compiler rejects
 * handing a fragment to another screen's entry point. The suppression silences the static-analysis
 * rule on function count, which this one-method-per-screen shape exceeds; every new screen adds
 * another method here.
 */
@Suppress("TooManyFunctions")
interface DashboardFragmentRouter :
    AppFactory,
    AppRatingComponent {
}
