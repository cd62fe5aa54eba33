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
    private val dataStore: PersonalizationStore,
    private val createUser: CreateUserUseCase,
    private val updateUser: UpdateUserUseCase,
    private val linkTagToUser: UserSyncUseCase,
    private val userSettingsRepository: OnboardingSession,
    private val tagStateRepository: TagStateRepository,
    private val updateProfileOnUJT: UjtInfoUseCase
) : DisposableViewModel() {

    private val saveDataTriggers: PublishSubject<Unit> = PublishSubject.create()
    private val saveDataToUJTTriggers: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Starts Idle; each new subscriber receives the latest status at once.
     */
    val statusSubject: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)

    init {
        // Diagnostics consent is set as soon as this view model is built, before any save is
        // triggered.
        RalvoniaKit.getInstance().setDiagnosticsConsent(true, true)

        // Only store data whose source is Local is offered to the save; a successful save below
        // switches it to Remote.
        val saveDataStream = saveDataTriggers
                .debounceSearch()
                .flatMap { emitAndTakeOne({ dataStore.observeOneTime() }, { it.source == PersonalizationSource.Local }) }
                .flatMapSingle { it.userOrCreate(createUser, updateUser, linkTagToUser, userSettingsRepository).toResult() }
                .flatMapSingle { it.toViewComplete(dataStore, userSettingsRepository, tagStateRepository) }
                .subscribe({
                    // An ErrorResult arrives as a normal item, so the stream stays alive and a
                    // later trigger can retry the save.
                    if (it is Result.ErrorResult) {
                        statusSubject.onNext(StatusModel.ErrorState(it.error))
                    } else if (it is Result.SuccessResult) {
                        // Switching the source to Remote stops this data counting as Local; an
                        // empty store is left unchanged.
                        val data = dataStore.data.value
                        if (data != null) {
                            dataStore.data.onNext(data.copy(source = PersonalizationSource.Remote))
                        }

                        // The step advances only after a successful save and before the UJT upload
                        // starts, so a failed upload does not move it back.
                        userSettingsRepository.setOnboardingStep(OnboardingStep.TagTutorial)

                        // Continue with uploading the saved profile to the UJT
                        saveDataToUJTTriggers.emitUnit()
                    }
                }, {
                    // An error here ends the subscription; later save triggers then go unheard.
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }, {
                    Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
                })

        // Registers the subscription with the view model's disposables
        compositeDisposable.plusAssign(saveDataStream)

        // This stream runs only when a save has succeeded, so Success is reported only after both
        // the save and the upload succeed.
        val saveDataToUJTStream = saveDataToUJTTriggers
                .flatMapSingle { it.ujtLoadTag(tagStateRepository, updateProfileOnUJT, it) }
                .ioToMainObservable()
                .subscribe({

                    if (it is Result.ErrorResult) {
                        statusSubject.onNext(StatusModel.ErrorState(it.error))
                    } else if (it is Result.SuccessResult) {
                        statusSubject.onNext(StatusModel.Success)
                    }
                }, {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }, {
                    Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
                })

        compositeDisposable.plusAssign(saveDataToUJTStream)
    }

    /**
     * Returns an [Observable] of the dominant foot from the stored data
     */
    fun getDominantFoot(): Observable<Foot> {
        // Values with no dominant foot are dropped instead of passed on as null.
        return dataStore.data
                .filter { it.dominantFoot != null }
                .map { it.dominantFoot!! }
    }
}
