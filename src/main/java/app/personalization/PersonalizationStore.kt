package app.personalization

import app.gmr.user.usecase.Foot
import io.reactivex.subjects.BehaviorSubject

class PersonalizationStore {
    /**
     * A BehaviorSubject replays the latest data to each new subscriber.
     */
    @JvmField val subject: BehaviorSubject<PersonalizationData> = BehaviorSubject.create()

    fun update(data: PersonalizationData) = subject.onNext(data)

    /** The data as it changes, the latest first (the settings' profile reads it). */
    fun dataChanges(): io.reactivex.Observable<PersonalizationData> = subject

    fun updateDominantFoot(foot: Foot) {
        // Does nothing until update has set a first value.
        subject.value?.apply {
            subject.onNext(copy(dominantFoot = foot))
        }
    }
}
