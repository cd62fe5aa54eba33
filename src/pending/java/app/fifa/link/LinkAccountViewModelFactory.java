package app.fifa.link;

import app.country.LoadConfigUseCase;
import app.gmr.user.usecase.GetUserUseCase;
import app.gmr.user.usecase.OnboardingSession;
import app.profile.di.GetFifaConfigUseCase;

/**
 * Builds a new FifaLinkViewModel on every get(). Field names do not follow their types:
 * routerProvider gives GetFifaConfigUseCase, repositoryProvider FifaLinkHandler, storeProvider
 * LoadConfigUseCase, preferencesProvider GetUserUseCase, and unitsProvider OnboardingSession.
 */
public final class LinkAccountViewModelFactory implements r.a.c {
    public final t.a.a<GetFifaConfigUseCase> routerProvider;
    public final t.a.a<FifaLinkHandler> repositoryProvider;
    public final t.a.a<LoadConfigUseCase> storeProvider;
    public final t.a.a<GetUserUseCase> preferencesProvider;
    public final t.a.a<OnboardingSession> unitsProvider;

    public LinkAccountViewModelFactory(t.a.a<GetFifaConfigUseCase> routerProvider, t.a.a<FifaLinkHandler> repositoryProvider, t.a.a<LoadConfigUseCase> storeProvider, t.a.a<GetUserUseCase> preferencesProvider, t.a.a<OnboardingSession> unitsProvider) {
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
        // The argument order must match the FifaLinkViewModel constructor.
        return new FifaLinkViewModel(getFifaConfigUseCase, fifaLinkHandler, loadConfigUseCase, getUserUseCase, onboardingSession);
    }
}
