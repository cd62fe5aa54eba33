package app.rating

import app.rating.repository.AppRatingEventsRepository

class AppRatingManager(private val eventsRepository: AppRatingEventsRepository) {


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

}
