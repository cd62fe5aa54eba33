/*
 * Dagger factory that builds a FifaActivationViewModel from five providers: config and
 * link-handling use cases, a banner controller, a config loader and the onboarding session. Every
 * get reads all five providers and constructs a new view model, keeping nothing between calls.
 */
package app.config.flow;

import app.config.repo.FifaBannerController;
import app.country.LoadConfigUseCase;
import app.fifa.link.FifaLinkHandler;
import app.gmr.user.usecase.OnboardingSession;
import app.profile.di.GetFifaConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigPresenterFactory implements Factory {
    public final Provider<GetFifaConfigUseCase> appProvider;
    public final Provider<FifaLinkHandler> settingsProvider;
    public final Provider<LoadConfigUseCase> countryProvider;
    public final Provider<OnboardingSession> sessionProvider;
    public final Provider<FifaBannerController> storeProvider;

    /**
     * The parameter order puts the banner controller third and the config loader fourth, which
     * differs from the field declaration order. get passes the values in this parameter order.
     */
    public ConfigPresenterFactory(Provider<GetFifaConfigUseCase> appProvider, Provider<FifaLinkHandler> settingsProvider, Provider<FifaBannerController> storeProvider, Provider<LoadConfigUseCase> countryProvider, Provider<OnboardingSession> sessionProvider) {
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.countryProvider = countryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The values are passed in constructor-parameter order, not field order.
        return new FifaActivationViewModel(
                this.appProvider.get(),
                this.settingsProvider.get(),
                this.storeProvider.get(),
                this.countryProvider.get(),
                this.sessionProvider.get());
    }
}
