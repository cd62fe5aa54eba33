package app.account.management

import app.actions.applySchedulers
import app.device.module.SoftwareVersions
import app.device.module.TagAttached
import app.device.module.TagFirmwareRepository
import app.device.module.TagStateRepository
import app.device.module.UjtTagAttached
import app.di.network.Logger
import app.ralvonia.connection.UjtInfo
import app.ralvonia.connection.UjtInfoCache
import app.result.Result
import app.ui.base.DisposableViewModel
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.functions.Consumer
import io.reactivex.functions.Action

class FirmwareUpdateViewModel(
  private val tagStateRepository: TagStateRepository,
  private val tagFirmwareRepository: TagFirmwareRepository,
  private val ujtInfoCache: UjtInfoCache
) : DisposableViewModel() {

  /**
   * One trigger drives two independent subscriptions: version info and the update check.
   */
  private val updatesCheckTrigger: PublishSubject<Unit> = PublishSubject.create()
  private val versionsHolder: BehaviorSubject<SoftwareVersions> = BehaviorSubject.create()
  /**
   * A PublishSubject, so a result reaches only current observers and is never replayed to later
   * ones.
   */
  private val updateAvailableHolder: PublishSubject<Boolean> = PublishSubject.create()

  init {
    val updatedVersions = updatesCheckTrigger.map { getVersionInformation() }

    disposables.add(
      updatedVersions
        .subscribe(
          Consumer { versionsHolder.onNext(it) },
          Consumer<Throwable> { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
          Action { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
        )
    )

    // Each trigger starts a new check. Results come out as each Single finishes.
    val checkForUpdate = updatesCheckTrigger
      .flatMapSingle { checkFirmware() }
      .map { it }
    disposables.add(
      checkForUpdate
        .applySchedulers()
        .subscribe(
          Consumer { result ->
            when (result) {
              // failed checks are ignored
              is Result.ErrorResult -> Unit
              is Result.SuccessResult -> updateAvailableHolder.onNext(result.value)
            }
          },
          Consumer<Throwable> { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
          Action { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
        )
    )
  }

  private fun getVersionInformation(): SoftwareVersions {
    TODO("not implemented")
  }

  private fun checkFirmware(): Single<Result<*, Boolean>> {
    // The first matching branch wins, so UjtTagAttached is tested before TagAttached. With no
    // attached tag it reports no update.
    return when (val tagInfo = tagStateRepository.tagInfo) {
      is UjtTagAttached -> {
        // Blocks the current thread until the cached or connected info is ready.
        val result: Result<*, UjtInfo> = ujtInfoCache.getCachedOrGetConnectedUjtCompletableSingle(tagInfo).blockingGet()

        tagFirmwareRepository.checkForFirmwareUpdate(tagInfo, (result as Result.SuccessResult).value)
      }
      is TagAttached -> {
        tagFirmwareRepository.checkForFirmwareUpdate(tagInfo)
      }
      else -> Single.just(Result.SuccessResult(false))
    }
  }
}
