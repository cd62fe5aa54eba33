package app.rating

import androidx.fragment.app.Fragment
import app.rating.repository.AppRatingEventsRepository
import com.lorvidex.gmr.dashboard.apprating.AppRatingDialogObserver

class AppRatingManager(@JvmField val eventsRepository: AppRatingEventsRepository) {


    var onCompleteCallback: (() -> Unit)? = null

    /**
     * Increments the stored dismiss count and stores the current time as the dismissal time.
     */
    fun recordDismissal() {
        eventsRepository.dismissCount++
        eventsRepository.setDismissTimeMillis(System.currentTimeMillis())
    }

    /**
     * Forgets every stored rating event, as after a sign-out.
     */
    fun invalidate() = eventsRepository.clear()

    /**
     * Shows the rating prompt over this fragment when a completion calls back while it is resumed.
     */
    fun attachDialogTo(fragment: Fragment) {
        fragment.lifecycle.addObserver(AppRatingDialogObserver(this, fragment))
    }
}
