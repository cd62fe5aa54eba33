/*
 * Receives a finished Salesforce chat UI configuration and publishes it on the view model's
 * chatState, paired with the opening hours computed before the user was loaded.
 */
package app.chat.viewmodel

import com.salesforce.android.chat.ui.ChatUIConfiguration
import io.reactivex.functions.Consumer

class ChatUIConfigObserver(
    private val viewModel: ChatViewModel,
    private val openingHoursModel: OpeningHoursModel
) : Consumer<ChatUIConfiguration> {
    override fun accept(config: ChatUIConfiguration) {
        viewModel.chatState.value =
            ChatModel.SalesforceChatModel(
                config,
                openingHoursModel)

    }
}
