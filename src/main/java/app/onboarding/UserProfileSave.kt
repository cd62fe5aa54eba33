package app.onboarding

import app.device.module.TagStateRepository
import app.gmr.user.usecase.CreateUserUseCase
import app.gmr.user.usecase.OnboardingSession
import app.gmr.user.usecase.UpdateUserUseCase
import app.gmr.user.usecase.UserFailure
import app.gmr.user.usecase.UserSyncUseCase
import app.personalization.PersonalizationData
import app.personalization.PersonalizationSource
import app.personalization.PersonalizationStore
import app.personalization.UjtInfoUseCase
import app.result.Result
import app.ui.base.StatusModel
import com.lorvidex.gmr.core.exception.Failure
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The save steps of [UserProfileViewModel] (EmitAndTakeOne, UnitBasedMapper, UserResultMapper, LoadTagFunction). */

/** Shows the save as running and takes the store's current data once. */
fun UserProfileViewModel.emitAndTakeOne(source: () -> Observable<PersonalizationData>): Observable<PersonalizationData> {
    statusSubject.onNext(StatusModel.Loading)
    return source().take(1)
}

/** Stores the data locally, creates (Local) or updates (Remote) the user, then links the tag to it. */
fun PersonalizationData.userOrCreate(
    createUser: CreateUserUseCase,
    updateUser: UpdateUserUseCase,
    linkTagToUser: UserSyncUseCase,
    session: OnboardingSession
): Single<Result<Failure, Unit>> {
    session.setPersonalizationData(this)
    val saved = when (source) {
        PersonalizationSource.Local -> createUser(toProfile())
        PersonalizationSource.Remote -> updateUser(toProfile())
    }
    return saved.flatMap { user ->
        when (user) {
            is Result.ErrorResult -> Single.just(Result.ErrorResult(user.error))
            is Result.SuccessResult -> linkTagToUser(user.value)
        }
    }
}

/** A failed call becomes an error result, so the save stream stays alive. */
fun Single<Result<Failure, Unit>>.toResult(): Single<Result<Failure, Unit>> =
    onErrorReturn { Result.ErrorResult(UserFailure.UnknownFailure) }

/** The outcome of the save, handed to the view on the main thread (the save itself runs off it). */
@Suppress("UNUSED_PARAMETER")
fun Result<Failure, Unit>.toViewComplete(
    dataStore: PersonalizationStore,
    session: OnboardingSession,
    tagStateRepository: TagStateRepository
): Single<Result<Failure, Unit>> = Single.just(this).observeOn(AndroidSchedulers.mainThread())

/** Writes the profile to the connected tag, off the main thread; without a tag the profile counts as missing. */
@Suppress("UNUSED_PARAMETER")
fun Unit.ujtLoadTag(
    tagStateRepository: TagStateRepository,
    updateProfileOnUJT: UjtInfoUseCase,
    trigger: Unit
): Single<Result<Failure, Unit>> = tagStateRepository.getTag()
    .flatMap { updateProfileOnUJT(it) }
    .subscribeOn(Schedulers.io())
    .onErrorReturnItem(Result.ErrorResult(UserFailure.ProfileMissingFailure))
