/*
 * Loads a tag's rename model once at construction, validates names and runs renames on demand,
 * reporting through subjects. renameStateHolder is the shared state. The load flow seeds it,
 * rename replaces it, the validator maps each value to nameValid, and the rename flow reads it.
 * Outcomes leave through loading, tagNameError and renameResult.
 */
package app.onboarding.pairing

import app.device.module.RalvoniaTagController
import app.device.module.TagStateRepository
import app.di.network.Logger
import app.util.applySchedulers
import app.util.debounceSearch
import app.result.Result
import app.ui.base.DisposableViewModel
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class TagRenameViewModel(
    @JvmField val tagStateRepository: TagStateRepository,
    @JvmField val tagConfigRepository: RalvoniaTagController
) : DisposableViewModel() {

    val renameTagTrigger: PublishSubject<Unit> = PublishSubject.create()
    @JvmField val renameStateHolder: BehaviorSubject<RenameTagModel> = BehaviorSubject.create()
    val renameResult: PublishSubject<Boolean> = PublishSubject.create()
    val tagNameError: PublishSubject<TagRenameError> = PublishSubject.create()
    @JvmField val loading: PublishSubject<Boolean> = PublishSubject.create()

    val nameValid: PublishSubject<Boolean> = PublishSubject.create()

    var isSettingsFlow: Boolean = false

    init {
        // A single Unit starts the chain, so the tag is looked up only once per view model.
        val loadTagFlow: Observable<RenameTagModel> = Observable.just(Unit)
            .doOnEach(ConnectionStateConsumer(this))
            .flatMapSingle(ConfigLookupMapper(this))
            .flatMap(TagLookupMapper.INSTANCE)

        disposables += loadTagFlow.applySchedulers().subscribe({ model ->
            loading.onNext(false)
            renameStateHolder.onNext(model)
        }, {
            loading.onNext(false)
            // isSettingsFlow is read when the failure arrives, so setting it after construction
            // still picks the error if done before then.
            tagNameError.onNext(if (isSettingsFlow) TagRenameError.SettingsLoadingFailed else TagRenameError.LoadingFailed)
        }, CompletionLogger())

        // Each model pushed to the holder, including those from rename, yields one validity value.
        disposables += renameStateHolder.map(NameLengthValidator.INSTANCE).subscribe({
            nameValid.onNext(it)
        }, ErrorLogger(), CompletionLogger())

        // Triggers pass through debounceSearch before the rename runs; both result cases clear
        // loading before reporting.
        val renameFlow = renameTagTrigger.debounceSearch()
            .flatMap(FirstEmissionMapper(this))
            .doOnNext(ModelUpdateConsumer(this))
            .flatMapSingle(TagNameValidationMapper(this))
        disposables += renameFlow.subscribe({ result ->
            when (result) {
                is Result.ErrorResult -> {
                    loading.onNext(false)
                    tagNameError.onNext(TagRenameError.RenamingFailed)
                }
                is Result.SuccessResult -> {
                    loading.onNext(false)
                    renameResult.onNext(result.value)
                }
            }
        }, ErrorLogger(), CompletionLogger())
    }

    fun rename(name: String) {
        // take(1) on the BehaviorSubject delivers the current model at once and completes, so
        // pushing a new one back causes no loop. The new model keeps tag and initialName and swaps
        // only the name. Before the first load, it waits for that model.
        disposables += renameStateHolder.take(1)
            .subscribe({ renameTagModel ->
                renameStateHolder.onNext(
                    RenameTagModel(
                        renameTagModel.tag,
                        renameTagModel.initialName,
                        name
                    )
                )
            }, ErrorLogger(), CompletionLogger())
    }

    class CompletionLogger : Action {
        override fun run() = Logger.dispatch(Logger.Category.Core, "ViewModel subscription completed")
    }

    class ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) =
            Logger.error(Logger.Category.Core, "ViewModel subscription threw an error", t)
    }
}
