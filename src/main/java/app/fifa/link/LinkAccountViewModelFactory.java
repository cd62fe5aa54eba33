/*
 * Dagger factory that reads five providers and passes their values to a new FifaLinkViewModel on
 * every get() call.
 */
package app.fifa.link;

import app.country.LoadConfigUseCase;
import app.gmr.user.usecase.GetUserUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.profile.di.GetFifaConfigUseCase;

public final class LinkAccountViewModelFactory implements dagger.internal.Factory {
    /**
     * The type of each provider, not its name, shows what it supplies: this one gives the FIFA
     * config use case, then the link handler, the config loader, the user lookup and the
     * onboarding session.
     */
    public final javax.inject.Provider<GetFifaConfigUseCase> routerProvider;
    public final javax.inject.Provider<FifaLinkHandler> repositoryProvider;
    public final javax.inject.Provider<LoadConfigUseCase> storeProvider;
    public final javax.inject.Provider<GetUserUseCase> preferencesProvider;
    public final javax.inject.Provider<OnboardingSession> unitsProvider;

    public LinkAccountViewModelFactory(javax.inject.Provider<GetFifaConfigUseCase> routerProvider, javax.inject.Provider<FifaLinkHandler> repositoryProvider, javax.inject.Provider<LoadConfigUseCase> storeProvider, javax.inject.Provider<GetUserUseCase> preferencesProvider, javax.inject.Provider<OnboardingSession> unitsProvider) {
        this.routerProvider = routerProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.preferencesProvider = preferencesProvider;
        this.unitsProvider = unitsProvider;
    }

    @Override
    public Object get() {
        GetFifaConfigUseCase getFifaConfigUseCase = routerProvider.get();
        FifaLinkHandler fifaLinkHandler = repositoryProvider.get();
        LoadConfigUseCase loadConfigUseCase = storeProvider.get();
        GetUserUseCase getUserUseCase = preferencesProvider.get();
        OnboardingSession onboardingSession = unitsProvider.get();
        // The arguments follow the view model constructor's order. Each provider is read on every
        // call, so every get() builds a new view model, with whatever scope those providers have.
        return new FifaLinkViewModel(getFifaConfigUseCase, fifaLinkHandler, loadConfigUseCase, getUserUseCase, onboardingSession);
    }
}
