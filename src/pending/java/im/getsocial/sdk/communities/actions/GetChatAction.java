/*
 * Fetches one chat by its ChatId by deferring the API lookup into a lambda that the inherited
 * execute helper runs, with the chat or a failure sent to the callbacks.
 */
package im.getsocial.sdk.communities.actions;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.FailureCallback;
import im.getsocial.sdk.communities.Chat;
import im.getsocial.sdk.communities.ChatId;
import im.getsocial.sdk.internal.Task;
import im.getsocial.sdk.internal.core.actions.BaseAction;

public class GetChatAction extends BaseAction {
    public final void getChat(final ChatId chatId, Callback<Chat> onSuccess, FailureCallback onFailure) {
        execute(() -> chatRequest(chatId), onSuccess, onFailure);
    }

    private Task<Chat> chatRequest(ChatId chatId) {
        return api().getChat(chatId);
    }
}
