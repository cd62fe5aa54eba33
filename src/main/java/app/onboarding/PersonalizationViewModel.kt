/*
 * Loads the user's profile into the shared PersonalizationStore and exposes it as formatted texts,
 * a button state and a load status. Each Unit on refreshSubject, sent from onDone or a retry,
 * resets the status to Idle and runs getUser. On success it writes remote profile values and sets
 * the internal user id. On failure it writes an empty local profile and reports Error, unless the
 * failure was a network failure. The refresh chain ends once the extracted store value passes
 * IsValidPredicate, and its subscription is held in disposables.
 */
package app.onboarding

import app.di.network.Logger
import app.gmr.user.usecase.GetUserUseCase
import app.gmr.user.usecase.OnboardingSession
import app.gmr.user.usecase.OnboardingStep
import app.gmr.user.usecase.UserFailure
import app.ralvonia.connection.UjtInfoCache
import app.personalization.PersonalizationData
import app.personalization.PersonalizationSource
import app.personalization.PersonalizationStore
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.emitUnit
import app.util.executeAction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class PersonalizationViewModel(
    val dataStore: PersonalizationStore,
    private val getUser: GetUserUseCase,
    private val userSettingsRepository: OnboardingSession,
    private val personalizationDataMapper: ProfileValueFormatter,
    private val ujtInfoCache: UjtInfoCache,
) : DisposableViewModel(), PairingActionListener, PairingDataSource {

    /**
     * It is public so callers such as ProfileRetryAction can emit; the subscription is made in
     * init, so emissions after construction are not lost.
     */
    val refreshSubject = PublishSubject.create<Unit>()
    /**
     * It starts at Idle so a new observer of getProfileState receives the current status at once.
     */
    private val statusSubject = BehaviorSubject.createDefault<StatusModel>(StatusModel.Idle)

    init {
        userSettingsRepository.setOnboardingStep(OnboardingStep.Personalization)

        // Resetting to Idle before each request clears an earlier Error. takeUntil completes the
        // chain once the distinct extracted value passes IsValidPredicate; after that, refresh
        // signals are ignored and the completion log runs.
        refreshSubject.doOnNext {
            statusSubject.onNext(StatusModel.Idle)
        }.takeUntil(dataStore.subject.map(ProfileDataExtractor.INSTANCE).distinctUntilChanged().filter(IsValidPredicate.INSTANCE))
            .flatMapSingle {
                getUser.executeAction()
            }.subscribe({ t ->
                dataStore.update(when(t) {
                    is Result.SuccessResult -> {
                        statusSubject.onNext(StatusModel.Idle)
                        val user = t.value
                        ujtInfoCache.setInternalUserId(user.aicId)
                        PersonalizationData(
                            gender = user.gender,
                            dominantFoot = user.dominantFoot,
                            height = user.height,
                            weight = user.weight,
                            dateOfBirth = user.dateOfBirth,
                            source = PersonalizationSource.Remote,
                            pairedWithFifa = user.pairedWithFifa
                        )
                    }

                    is Result.ErrorResult -> {
                        // A network failure leaves the status at Idle; every other failure is
                        // shown as StatusModel.Error.
                        when (val error = t.error) {
                            is UserFailure.NetworkFailure -> {
                                statusSubject.onNext(StatusModel.Idle)
                            }
                            else -> statusSubject.onNext(StatusModel.Error(error))
                        }

                        // Any failure overwrites the stored profile with empty local values,
                        // discarding what was there before.
                        PersonalizationData(
                            gender = null,
                            dominantFoot = null,
                            height = null,
                            weight = null,
                            dateOfBirth = null,
                            source = PersonalizationSource.Local,
                            pairedWithFifa = false,
                        )
                    }
                })
            }, { error ->
                Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", error)
            }, {
                Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
            })
            .let { disposables.plusAssign(it) }
    }

    override fun getProfileState(): Observable<StatusModel> {
        return statusSubject
    }

    /**
     * distinctUntilChanged stops unrelated store changes from emitting the same text again.
     */
    override fun getBirthdayText() = dataStore.subject.map {
        personalizationDataMapper.formatDate(it.dateOfBirth)
    }.distinctUntilChanged()

    override fun getHeightText() = dataStore.subject.map {
        personalizationDataMapper.formatHeight(it.height)
    }.distinctUntilChanged()

    override fun getGenderText() = dataStore.subject.map {
        personalizationDataMapper.formatGender(it.gender)
    }.distinctUntilChanged()

    override fun getWeightText() = dataStore.subject.map {
        personalizationDataMapper.formatWeight(it.weight)
    }.distinctUntilChanged()

    /**
     * It reuses the extraction that ends the refresh chain, so the button state follows that same
     * value.
     */
    override fun isButtonEnabled() = dataStore.subject.map(ProfileDataExtractor.INSTANCE).distinctUntilChanged() as Observable<Boolean>

    /**
     * This triggers another profile fetch, as long as the refresh chain has not yet completed.
     */
    override fun onDone() { refreshSubject.emitUnit() }
}
