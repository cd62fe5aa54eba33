/*
 * Resolves a web page URL from a page type. Each submitType call pushes a type into a private
 * subject, the use case resolves it, and the result is forwarded into resolvedUrl for the view to
 * observe.
 */
package app.webview

import app.di.network.Logger
import app.ui.base.DisposableViewModel
import app.webview.usecase.ResolveTypeBasedUrl
import com.lorvidex.gmr.dashboard.webview.presentation.WebViewTypeModel
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.plusAssign

class WebViewViewModel(
    resolveTypeBasedUrl: ResolveTypeBasedUrl
) : DisposableViewModel() {

    /**
     * Private, so submitType is the only way to start a resolution.
     */
    private val resolveUrlByTypeTrigger: PublishSubject<WebViewTypeModel> = PublishSubject.create()

    /**
     * Created without a value, so observers get nothing until the first URL resolves. After that,
     * each new observer gets the latest URL at once.
     */
    val resolvedUrl: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * An error from resolveTypeBasedUrl terminates this chain, so
     * later submitType calls are not resolved; the error is only logged.
     */
    init {
        disposables.plusAssign(
            resolveUrlByTypeTrigger
                .flatMapSingle { type -> resolveTypeBasedUrl(type) }
                .subscribe(
                    ResolvedUrlForwarder(resolvedUrl),
                    ResolveErrorLogger(),
                    ResolveCompletionLogger(),
                )
        )
    }

    private class ResolvedUrlForwarder(
        private val resolvedUrl: BehaviorSubject<String>
    ) : Consumer<String> {
        override fun accept(t: String) { resolvedUrl.onNext(t) }
    }

    private class ResolveErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.error(Logger.Category.Core, msg = "ViewModel subscription threw an error", t = t)
        }
    }

    private class ResolveCompletionLogger : Action {
        override fun run() = Logger.warn(Logger.Category.Core, msg = "ViewModel subscription completed")
    }

    fun submitType(type: WebViewTypeModel) { resolveUrlByTypeTrigger.onNext(type) }
}
