/*
 * Backs the profile editor by keeping the user's personalization data in a shared store. A load
 * trigger fetches the user and writes it to the store, or writes empty local data on failure. An
 * update trigger reads one value from the store and sends it as a profile update. The formatted
 * getters and profileValidation are all derived from the store's changes, so they follow whatever
 * either flow writes. Both flows report through one status subject that starts at Idle.
 */
package app.account.management

import app.di.network.Logger
import app.gmr.user.usecase.GetUserUseCase
import app.gmr.user.usecase.UpdateUserUseCase
import app.gmr.user.usecase.User
import app.gmr.user.usecase.UserFailure
import app.onboarding.ProfileValueFormatter
import app.personalization.PersonalizationData
import app.personalization.PersonalizationSource
import app.personalization.PersonalizationStore
import app.result.Result
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.util.emitUnit
import app.util.ioToMainObservable
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The view model for the profile editor, which loads the user and sends profile updates.
 */
class ProfileEditorViewModel(

    private val dataStore: PersonalizationStore,

    private val getUser: GetUserUseCase,

    private val updateUser: UpdateUserUseCase,

    private val personalizationDataMapper: ProfileValueFormatter
) : DisposableViewModel(),
    ProfileEditorInput,
    ProfileEditorOutput {

    /**
     * Public so that ProfileEditorSettingsCallback can emit into it directly; loadUser emits into
     * it the same way.
     */
    val loadUserDataStream: PublishSubject<Unit> = PublishSubject.create()

    private val updateUserTrigger: PublishSubject<Unit> = PublishSubject.create()

    private val unusedTrigger: PublishSubject<Unit> = PublishSubject.create()

    private val status: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)

    init {
        // Each emission starts one getUser call. An error from the use case itself, or a failed
        // cast in onDataReceived, ends this subscription, and later loads then do nothing.
        disposables.add(
            loadUserDataStream
                .flatMapSingle {
                    getUser()
                }
                .subscribe(
                    ::onDataReceived,
                    { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
                    { Logger.debug(Logger.Category.Core, "ViewModel subscription completed") }
                )
        )

        disposables.add(
            updateUserTrigger
                .flatMap { dataStore.dataChanges().take(1) }
                .flatMapSingle { data -> updateUser(data.toProfile()) }
                .ioToMainObservable()
                .subscribe({ result ->
                    when (result) {
                        is Result.SuccessResult -> {
                            val user = result.value as User
                            status.onNext(StatusModel.Success)
                        }
                        is Result.ErrorResult -> {
                            val error = result.error as Failure
                            status.onNext(StatusModel.Error(error))
                        }
                    }
                }, {
                    Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it)
                }, {
                    Logger.debug(Logger.Category.Core, "ViewModel subscription completed")
                })
        )
    }

    override fun getStatus(): Observable<StatusModel> =
        status

    override fun getHeight(): Observable<String?> =
        dataStore.dataChanges()
            .map { personalizationDataMapper.formatHeight(it.height) }
            .distinctUntilChanged()

    override fun getWeight(): Observable<String?> =
        dataStore.dataChanges()
            .map { personalizationDataMapper.formatWeight(it.weight) }
            .distinctUntilChanged()

    /**
     * Triggers loading the user through [getUser].
     */
    override fun loadUser() {
        loadUserDataStream.emitUnit()
    }

    override fun getBirthday(): Observable<String?> =
        dataStore.dataChanges()
            .map { personalizationDataMapper.formatDate(it.dateOfBirth) }
            .distinctUntilChanged()

    /**
     * distinctUntilChanged acts on the whole data before mapping. Two different complete profiles
     * therefore each emit true, giving true, true rather than a single value. Each read of this
     * property builds a new chain.
     */
    override val profileValidation: Observable<Boolean>
        get() = dataStore.dataChanges()
            .distinctUntilChanged()
            .map { it.isComplete }

    override fun getGender(): Observable<String?> =
        dataStore.dataChanges()
            .map { personalizationDataMapper.formatGender(it.gender) }
            .distinctUntilChanged()

    override fun updateProfile() {
        updateUserTrigger.emitUnit()
    }

    /**
     * Stores the loaded user in [dataStore], or empty local data when loading failed.
     */
    private fun onDataReceived(result: Result<*, *>) {
        when (result) {
            is Result.SuccessResult -> {
                val user = result.value as User
                // A successful load sets Idle, not Success, so by status alone a finished load
                // looks the same as the initial state.
                status.onNext(StatusModel.Idle)
                val data = PersonalizationData(
                    gender = user.gender,
                    dominantFoot = user.dominantFoot,
                    height = user.height,
                    weight = user.weight,
                    dateOfBirth = user.dateOfBirth,
                    source = PersonalizationSource.Remote,
                    pairedWithFifa = user.pairedWithFifa
                )
                dataStore.update(data)
            }
            is Result.ErrorResult -> {
                val error = result.error as Failure
                when (error) {
                    is UserFailure.NetworkFailure -> {
                        status.onNext(StatusModel.Idle)
                    }
                    else -> {
                        status.onNext(StatusModel.Error(error))
                    }
                }
                // In both failure cases the store is overwritten with empty local data, which
                // drops any previously loaded profile. Validation and the formatted getters then
                // follow these empty values.
                with(dataStore) {
                    update(
                        data = PersonalizationData(
                            gender = null,
                            dominantFoot = null,
                            height = null,
                            weight = null,
                            dateOfBirth = null,
                            source = PersonalizationSource.Local,
                            pairedWithFifa = false
                        )
                    )
                }
            }
        }
    }
}
