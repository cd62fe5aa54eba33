package app.chat.viewmodel

import com.salesforce.android.chat.ui.ChatUIConfiguration

/**
 * The chat screen state. Idle is used when the chat config is neither Salesforce nor WebView.
 */
sealed class ChatModel {
    object IdleChatModel : ChatModel()
    data class WebViewChatModel(
        @JvmField val chatUrl: String,
        @JvmField val openingHoursModel: OpeningHoursModel
    ) : ChatModel()

    data class SalesforceChatModel(
        @JvmField val salesforceConfig: ChatUIConfiguration,
        @JvmField val openingHoursModel: OpeningHoursModel
    ) : ChatModel()

}
