/*
 * Declares the member-injection entry points that fill the @Inject fields of the three rating
 * bottom sheets.
 */
package app.rating.di

import app.rating.dialog.AppRatingDialogFragment
import app.rating.dialog.FeedbackDialogFragment
import app.rating.dialog.RateDialogFragment

interface AppRatingComponent {

    fun injectRateDialog(rateDialogFragment: RateDialogFragment)
    fun injectAppRatingDialog(appRatingDialogFragment: AppRatingDialogFragment)

    fun injectFeedbackDialog(feedbackDialogFragment: FeedbackDialogFragment)
}
