/*
 * Dagger factory for ChatViewModel that takes a user-from-JWT use case, a chat entity parser and a
 * selected-country use case from three providers. It passes them to the view model constructor.
 */
package app.chat.viewmodel;

import app.auth.session.GetUserFromJwtUseCase;
import app.chat.entity.ChatEntityParser;
import app.country.SelectedCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModelProvider
        implements Factory<ChatViewModel> {
    /**
     * chatProvider supplies the GetUserFromJwtUseCase and userProvider the SelectedCountryUseCase;
     * the constructor binds its arguments in declaration order.
     */
    public final Provider<GetUserFromJwtUseCase> chatProvider;
    public final Provider<ChatEntityParser> chatConfigProvider;
    public final Provider<SelectedCountryUseCase> userProvider;

    public ChatViewModelProvider(Provider<GetUserFromJwtUseCase> chatViewModel,
                                 Provider<ChatEntityParser> chatEntityParselnterface2,
                                 Provider<SelectedCountryUseCase> selectedCountryGetUseCase3) {
        this.chatProvider = chatViewModel;
        this.chatConfigProvider = chatEntityParselnterface2;
        this.userProvider = selectedCountryGetUseCase3;
    }

    /**
     * Each call resolves all three providers and builds a new view model, passing the arguments in
     * the order the ChatViewModel constructor takes them.
     */
    @Override
    public ChatViewModel get() {
        GetUserFromJwtUseCase userJwt = this.chatProvider.get();
        ChatEntityParser chatEntityParser = this.chatConfigProvider.get();
        SelectedCountryUseCase countryUseCase = this.userProvider.get();

        return new ChatViewModel(userJwt, chatEntityParser, countryUseCase);
    }
}
