/*
 * Builds the FIFA Mobile deep link for each country it receives and pushes it into the view
 * model's fifaLinkSubject.
 */
package app.dashboard.model

import app.country.Country
import io.reactivex.functions.Consumer

internal class FifaLinkConsumer(private val viewModel: TagStateViewModel) : Consumer<Country> {
    override fun accept(country: Country) {
        viewModel.fifaLinkSubject.onNext(viewModel.linkHandler.buildDeepLink(country.fifaMobileScheme, ""))
    }
}
