package app.chat.viewmodel

import com.salesforce.android.chat.ui.ChatUIConfiguration

/**
 * The chat screen state. Idle is used when the chat config is neither Salesforce nor WebView2.
 */
sealed class ChatModel {
    object IdleChatModel : ChatModel()
    data class WebViewChatModel(
        val chatUrl: String,
        val openingHoursModel: OpeningHoursModel
    ) : ChatModel()

    data class SalesforceChatModel(
        val salesforceConfig: ChatUIConfiguration,
        val openingHoursModel: OpeningHoursModel
    ) : ChatModel()

}
