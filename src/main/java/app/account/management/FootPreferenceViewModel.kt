/*
 * Handles the user's dominant-foot choice. The foot is written to the local personalization store
 * at once and then sent as a profile update through a private trigger. The update result is turned
 * into the status subject, which starts at Idle and is exposed through observeStatus, while
 * observeUser reads the foot back from the store's changes.
 */
package app.account.management

import app.di.network.Logger
import app.gmr.user.usecase.Foot
import app.gmr.user.usecase.UpdateUserUseCase
import app.gmr.user.usecase.User
import app.gmr.user.usecase.UserProfileUpdate
import app.personalization.PersonalizationStore
import app.ui.base.DisposableViewModel
import app.ui.base.StatusModel
import app.result.Result
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The view model for the [FootSelectionSettingsFragment].
 */
class FootPreferenceViewModel(

    private val updateUser: UpdateUserUseCase,

    private val dataStore: PersonalizationStore,
) : DisposableViewModel(), AccountStateSource {

    private val updateUserTrigger: PublishSubject<UserProfileUpdate> = PublishSubject.create()

    private val status: BehaviorSubject<StatusModel> = BehaviorSubject.createDefault(StatusModel.Idle)

    /**
     * An error from updateUser itself ends this subscription, so later selections stop being sent;
     * failures returned as Result.ErrorResult keep it alive.
     */
    init {
        // flatMapSingle does not wait for earlier updates to finish. Two quick selections
        // therefore run at the same time, and the status shows whichever result arrives last.
        disposables.add(
            updateUserTrigger
                .flatMapSingle { updateUser(it) }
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

    /**
     * Stores [foot] locally and sends it as a profile update.
     */
    fun selectFoot(foot: Foot) {
        status.onNext(StatusModel.Loading)
        // The local value is written before the remote call and is not reverted on an ErrorResult,
        // so the store can keep a foot whose update failed.
        dataStore.updateDominantFoot(foot)
        val profileUpdate = UserProfileUpdate(
            dominantFoot = foot
        )
        updateUserTrigger.onNext(profileUpdate)
    }

    override fun observeStatus(): Observable<StatusModel> =
        status

    override fun observeUser(): Observable<Foot> =
        dataStore.dataChanges()
            .filter { it.dominantFoot != null }
            .map { it.dominantFoot!! }
}
