/*
 * Acts as an RxJava Action that, when run, calls emitUnit on the view model's refreshTrigger.
 */
package app.account.management

import app.util.emitUnit
import io.reactivex.functions.Action

class TagRefreshAction(private val viewModel: TagViewModel) : Action {
    override fun run() {
        viewModel.refreshTrigger.emitUnit()
    }
}
