/*
 * Each updatesCheckTrigger emission publishes the cached software versions and checks whether the
 * connected tag has a firmware update. One trigger feeds two independent subscriptions. The first
 * copies ujtInfoCache's versions into versionsHolder. The second runs checkFirmware and pushes its
 * Boolean to updateAvailableHolder on the main thread. checkFirmware turns every error signal into
 * "no update", so the subscriber only has to drop ErrorResult values.
 */
package app.account.management

import io.reactivex.android.schedulers.AndroidSchedulers
import app.device.module.SoftwareVersions
import app.device.module.TagFirmwareRepository
import app.device.module.TagStateRepository
import app.di.network.Logger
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

  val updatesCheckTrigger: PublishSubject<Unit> = PublishSubject.create()
  /**
   * Replays the last versions to late subscribers, unlike updateAvailableHolder, which reaches
   * only the subscribers present when a check finishes.
   */
  val versionsHolder: BehaviorSubject<SoftwareVersions> = BehaviorSubject.create()
  val updateAvailableHolder: PublishSubject<Boolean> = PublishSubject.create()

  init {
    // Reads the cache on the thread that emits the trigger, once per emission.
    val updatedVersions = updatesCheckTrigger.map { getVersionInformation() }

    disposables.add(
      updatedVersions
        .subscribe(
          Consumer { versionsHolder.onNext(it) },
          Consumer<Throwable> { Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", it) },
          Action { Logger.log(Logger.Category.Core, "ViewModel subscription completed") }
        )
    )

    // flatMapSingle lets checks overlap, so two quick triggers can get their answers out of order.
    val checkForUpdate = updatesCheckTrigger
      .flatMapSingle { checkFirmware() }
      .map { it }
    disposables.add(
      checkForUpdate
        // The trigger is subscribed at once: subscribed later on an io thread, it missed the screen's onStart trigger.
        .observeOn(AndroidSchedulers.mainThread())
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

  /**
   * Reads the property on each call, so every trigger picks up whatever the cache holds at that
   * moment.
   */
  private fun getVersionInformation(): SoftwareVersions = ujtInfoCache.ujtInfo

  /**
   * Asks the firmware repository about the connected tag (as the dashboard's tag-update check does):
   * true when a mandatory or optional update is there. Without a connected tag it reports no update.
   */
  private fun checkFirmware(): Single<Result<*, Boolean>> =
    tagStateRepository.getTag()
      .flatMap { tag -> tagFirmwareRepository.startFirmwareUpdate(tag, true, false) }
      .map<Result<*, Boolean>> { result ->
        when (result) {
          is Result.SuccessResult -> Result.SuccessResult(result.value.hasMandatory || result.value.hasOptional)
          is Result.ErrorResult -> result
        }
      }
      .onErrorReturnItem(Result.SuccessResult(false))
}
