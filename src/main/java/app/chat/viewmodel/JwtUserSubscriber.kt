/*
 * Handles the result of loading the JWT user. On success it builds the Salesforce chat
 * configuration with ChatConfigFactory through ioToMainSingle and hands it to
 * ChatUIConfigObserver. The subscription goes into the view model's disposables, so it is disposed
 * along with the view model's other work.
 */
package app.chat.viewmodel

import app.auth.session.UserFromJWT
import app.chat.entity.ChatConfigFactory
import app.country.ChatConfig
import app.result.Result
import app.util.ioToMainSingle
import io.reactivex.Single
import io.reactivex.functions.Consumer

class JwtUserSubscriber(
    private val viewModel: ChatViewModel,
    private val chatConfig: ChatConfig.Salesforce,
    private val openingHoursModel: OpeningHoursModel
) : Consumer<Result<*, *>> {
    override fun accept(result: Result<*, *>) {
        when (result) {
            is Result.SuccessResult<*> -> {
                // Assumes a successful result holds a UserFromJWT. Any other type throws
                // ClassCastException here.
                val userFromJwt = result.value as UserFromJWT
                // The factory runs as the Single's Callable when subscribed; if it fails,
                // JwtUserErrorLogger logs the error and chatState is not changed.
                viewModel.disposables.add(
                    Single.fromCallable(
                        ChatConfigFactory(
                            viewModel.salesForceChatInteractor,
                            chatConfig,
                            userFromJwt
                        ))
                    .ioToMainSingle()
                    .subscribe(
                        ChatUIConfigObserver(viewModel, openingHoursModel),
                        JwtUserErrorLogger()))
            }


            is Result.ErrorResult -> {
                // A failed user load is ignored.
            }
        }
    }
}
