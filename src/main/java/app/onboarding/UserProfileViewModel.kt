/*
 * Drives saving the onboarding profile in two chained reactive stages. A Unit on saveDataTriggers
 * passes through debounceSearch, takes the store's data via emitAndTakeOne, then creates or
 * updates the user and completes the view step. On success the stored data is marked Remote, the
 * onboarding step moves to the tag tutorial, and the private UJT trigger starts the upload. The
 * outcome of either stage is published on statusSubject, which starts at Idle.
 */
package app.onboarding

import app.di.network.Logger
import app.device.module.TagStateRepository
import app.gmr.user.usecase.CreateUserUseCase
import app.gmr.user.usecase.Foot
import app.gmr.user.usecase.OnboardingSession
import app.gmr.user.usecase.OnboardingStep
import app.gmr.user.usecase.UpdateUserUseCase
import app.gmr.user.usecase.UserSyncUseCase
import app.personalization.PersonalizationSource
import app.personalization.PersonalizationStore
import app.personalization.UjtInfoUseCase
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.debounceSearch
import app.util.emitUnit
import app.util.ioToMainObservable
import com.google.android.ralvonia.RalvoniaKit
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.plusAssign

class UserProfileViewModel(
    @JvmField val dataStore: PersonalizationStore,
    @JvmField val createUser: CreateUserUseCase,
    @JvmField val updateUser: UpdateUserUseCase,
    @JvmField val linkTagToUser: UserSyncUseCase,
    @JvmField val userSettingsRepository: OnboardingSession,
    @JvmField val tagStateRepository: TagStateRepository,
    @JvmField val updateProfileOnUJT: UjtInfoUseCase
) : DisposableViewModel() {

    /**
     * Callers emit Unit here to request a save; every emission goes through debounceSearch before
     * any work is done.
     */
    @JvmField val saveDataTriggers: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emitted only from the success branch of the save stream, so the UJT upload starts only after
     * a save has succeeded.
     */
    private val saveDataToUJTTriggers: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Replays the latest status to new observers; it is set to Error by either stage, and to
     * Success only by the UJT stage.
     */
    @JvmField val statusSubject: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)

    init {
        // Diagnostics consent is granted each time this view model is constructed, before either
        // stream is set up.
        RalvoniaKit.getInstance().setDiagnosticsConsent(true, true)

        // The store's current data is saved: Local data creates the user, Remote data updates it;
        // a successful save below switches it to Remote.
        val saveDataStream = saveDataTriggers
                .debounceSearch()
                .flatMap { emitAndTakeOne { dataStore.subject } }
                .flatMapSingle { it.userOrCreate(createUser, updateUser, linkTagToUser, userSettingsRepository).toResult() }
                .flatMapSingle { it.toViewComplete(dataStore, userSettingsRepository, tagStateRepository) }
                .subscribe({
                    // A failed save is reported on statusSubject and leaves the store's source,
                    // the onboarding step and the UJT stage untouched.
                    if (it is Result.ErrorResult) {
                        statusSubject.onNext(StatusModel.Error(it.error))
                    } else if (it is Result.SuccessResult) {
                        // The store is read again here and only source is copied, so all other
                        // fields keep their current values; a null value skips the update.
                        val data = dataStore.subject.value
                        if (data != null) {
                            // Marking the data Remote makes the next save take the update path
                            // instead of creating the user again.
                            dataStore.subject.onNext(data.copy(source = PersonalizationSource.Remote))
                        }

                        // The step advances before the upload is triggered, so it stays at
                        // TagTutorial even if the UJT upload later fails.
                        userSettingsRepository.setOnboardingStep(OnboardingStep.TagTutorial)

                        // Continue with uploading the saved profile to the UJT
                        saveDataToUJTTriggers.emitUnit()
                    }
                }, {
                    // An error reaching this handler ends the subscription, after which further
                    // saveDataTriggers emissions start no save.
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }, {
                    Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
                })

        // Registers the subscription with the view model's disposables
        disposables.plusAssign(saveDataStream)

        // Runs once per successful save; each trigger becomes one Single from ujtLoadTag, and
        // ioToMainObservable is applied to its Result before the status is set.
        val saveDataToUJTStream = saveDataToUJTTriggers
                .flatMapSingle { it.ujtLoadTag(tagStateRepository, updateProfileOnUJT, it) }
                .ioToMainObservable()
                .subscribe({

                    if (it is Result.ErrorResult) {
                        statusSubject.onNext(StatusModel.Error(it.error))
                    } else if (it is Result.SuccessResult) {
                        // Success is posted only when both the save and the UJT upload have
                        // succeeded.
                        statusSubject.onNext(StatusModel.Success)
                    }
                }, {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }, {
                    Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
                })

        disposables.plusAssign(saveDataToUJTStream)
    }

    /**
     * Returns an [Observable] of the dominant foot from the stored data
     */
    fun getDominantFoot(): Observable<Foot> {
        // Emissions without a dominant foot are dropped, so the returned stream can stay silent
        // until the stored data has a foot set.
        return dataStore.subject
                .filter { it.dominantFoot != null }
                .map { it.dominantFoot!! }
    }
}
